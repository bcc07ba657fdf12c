package com.sydetor.blackhead.view;

import android.app.Fragment;
import android.os.Bundle;

import a.c.h.a.b_2;
import a.c.h.a.e_2;
import a.c.h.a.v;
import a.c.i.a.m;

import app.config2.ApiKeys;
import app.databinding.BaseSplashBinding;
import app.dialogs.FinishDialog;
import app.home.HomeFragment;
import app.home.MainNavigator;
import app.http.HttpClient;
import app.http.request.RequestRegistry;
import app.main.core.base.BaseActivity;
import app.main.core.base.BaseFragment;
import app.main.core.base.LibConfig;
import app.player.MainPresenter;

import android.databinding.DataBindingUtil;

import com.sydetor.blackhead.R;

import okhttp3.OkHttpClient;

/**
 * The app's start: the splash over the home screen, the ad, the notices, the search client, and
 * the navigator, LibConfig and rating helper handed to every fragment and dialog it hosts.
 */
public final class MainActivity extends m {
    public final LibConfig config = new LibConfig();
    public MainPresenter presenter;
    public MainNavigator navigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RequestRegistry.marker = new HttpClient(new OkHttpClient.Builder());
        RequestRegistry.defaultLoader = new ApiKeys();
        navigator = new MainNavigator(this);
        presenter = new MainPresenter(this);
        BaseSplashBinding binding = (BaseSplashBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_main, null, false);
        binding.setViewModel(presenter.clearer);
        setContentView(binding.getRoot());
        navigator.applyStatusBarColor();
        new b_2((v) d()).a(R.id.fl_contents_container, HomeFragment.getInstance()).a();
        presenter.loader.loadAd(this);
        presenter.reloader.scheduleNotice(this);
        presenter.reloader.rescheduleNotice(this);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).setInteractionListener(navigator);
            ((BaseFragment) fragment).config = config;
        } else if (fragment instanceof BaseActivity) {
            ((BaseActivity) fragment).viewModel = navigator;
            ((BaseActivity) fragment).config = config;
            ((BaseActivity) fragment).repository = presenter.store;
        }
    }

    /**
     * Back on the home screen asks before leaving (FinishDialog), back on that dialog closes it, and
     * elsewhere back returns to the screen before, telling a dialog screen's own dialog first.
     */
    @Override
    public void onBackPressed() {
        Fragment top = getFragmentManager().findFragmentById(R.id.fl_contents_container);
        FinishDialog finish = FinishDialog.Companion.getInstance();
        if (top == finish) {
            finish.d(false);
        } else if (top == HomeFragment.getInstance()) {
            new b_2((v) d()).a(R.id.fl_contents_container, finish).a();
        } else {
            if (top instanceof e_2 && ((e_2) top).dialog != null) {
                ((e_2) top).dialog.onBackPressed();
            }
            if (!getFragmentManager().popBackStackImmediate()) {
                super.onBackPressed();
            }
        }
    }
}
