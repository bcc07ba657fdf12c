package android.support.v7.app;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentManagerImpl;

/**
 * Stand-in for the support library's AppCompatActivity, handing on to Android's Activity; its
 * support fragment manager wraps the activity's own fragment manager.
 */
public class AppCompatActivity extends Activity {
    public FragmentManager getSupportFragmentManager() {
        // A new wrapper comes back on each call, while AppCompatActivity keeps one manager.
        return new FragmentManagerImpl(getFragmentManager());
    }
}
