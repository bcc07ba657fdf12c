package a.c.i.a;

import android.support.v7.app.AppCompatActivity;

import a.c.h.a.o;

/**
 * Stand-in for the support library's AppCompatActivity under its shortened name: d() is
 * getSupportFragmentManager.
 */
public class m extends AppCompatActivity {
    public o d() {
        return getSupportFragmentManager();
    }
}
