package app.main.core.base;

import a.c.h.a.e_2;

import app.config.AppConfig;
import app.config.HostActivityContext;

public class BaseActivity extends e_2{
    public HostActivityContext viewModel;
    public LibConfig config;
    public AppConfig repository;
    @Override
    public void y() {
        // super.y() completes before initViews, so subclass setup runs after the base.
        super.y();
        initViews();
    }

    // Subclasses must override this; the base body throws.
    public void initViews() {
        throw null;
    }
}
