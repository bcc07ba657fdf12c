package app.main.core.base;

import android.support.v4.app.DialogFragment;

import app.config.AppConfig;
import app.config.HostActivityContext;

public class BaseActivity extends DialogFragment{
    public HostActivityContext interactionListener;
    public LibConfig config;
    public AppConfig ratingInteraction;
    @Override
    public void onDestroyView() {
        // super.onDestroyView() completes before initViews, so subclass setup runs after the base.
        super.onDestroyView();
        initViews();
    }

    // Subclasses must override this; the base body throws.
    public void initViews() {
        throw null;
    }
}
