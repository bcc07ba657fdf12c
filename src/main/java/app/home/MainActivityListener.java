/*
 * Holds the main activity as the host activity context; onAction does nothing.
 */
package app.home;

import com.sydetor.blackhead.view.MainActivity;
import app.config.HostActivityContext;

public final class MainActivityListener implements HostActivityContext {

    public final MainActivity activity;

    public void onAction() {
    }

    public MainActivityListener(MainActivity activity) {
        this.activity = activity;
    }
}
