package android.support.v7.app;

import android.app.Activity;

import a.c.h.a.o;
import a.c.h.a.v;

/**
 * Stand-in for the support library's AppCompatActivity, handing on to Android's Activity; its
 * support fragment manager wraps the activity's own fragment manager.
 */
public class AppCompatActivity extends Activity {
    public o getSupportFragmentManager() {
        return new v(getFragmentManager());
    }
}
