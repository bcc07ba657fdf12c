/*
 * Holds the splash's visibility for a bound layout and toggles the window's full-screen flag:
 * prepare adds it and clear removes it, so the two calls pair up on the same activity.
 */
package app.ads;

import android.databinding.ObservableField;
import android.view.WindowManager;

import com.sydetor.blackhead.view.MainActivity;

/**
 * The splash's view model: visibility shows or hides the splash; while it shows, the window is
 * full screen (prepare), and clear gives the status bar back.
 */
public final class ListClearer {
    /**
     * Null until first set.
     */
    public final ObservableField<Integer> visibility = new ObservableField<>();

    public void prepare(MainActivity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void clear(MainActivity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
