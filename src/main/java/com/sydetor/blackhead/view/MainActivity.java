/*
 * Wires the app at start: onCreate puts the HTTP client and keys into RequestRegistry, builds the
 * navigator and presenter, binds the splash layout to presenter.clearer, adds the home screen and
 * starts the ad and the notice scheduling. onAttachFragment gives each attached screen the shared
 * navigator and config, and onBackPressed sends back between the home screen, the finish dialog
 * and the back stack.
 */
package com.sydetor.blackhead.view;

import android.app.Fragment;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;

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

import com.sydetor.blackhead.R;

import okhttp3.OkHttpClient;

/**
 * The app's start: the splash over the home screen, the ad, the notices, the search client, and
 * the navigator, LibConfig and rating helper handed to every fragment and dialog it hosts.
 */
public final class MainActivity extends AppCompatActivity {
    public final LibConfig config = new LibConfig();
    public MainPresenter presenter;
    public MainNavigator navigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, so both are in place before the home screen is added below.
        RequestRegistry.marker = new HttpClient(new OkHttpClient.Builder());
        RequestRegistry.defaultKeys = new ApiKeys();
        navigator = new MainNavigator(this);
        // The binding below reads presenter.clearer, so the presenter must exist before inflation.
        presenter = new MainPresenter(this);
        // Inflated without a parent and then set as the content view, so the layout's root becomes
        // the whole content.
        BaseSplashBinding binding = (BaseSplashBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_main, null, false);
        binding.setViewModel(presenter.clearer);
        setContentView(binding.getRoot());
        navigator.applyStatusBarColor();
        // onBackPressed compares the top screen with HomeFragment.getInstance() by identity, so
        // the same instance must be added here.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_contents_container, HomeFragment.getInstance()).commit();
        presenter.adManager.loadAd(this);
        presenter.noticeScheduler.scheduleNotice(this);
        presenter.noticeScheduler.rescheduleNotice(this);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        // Every screen gets the same navigator and config instances, so state kept on config is
        // shared among them.
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).setInteractionListener(navigator);
            ((BaseFragment) fragment).config = config;
        } else if (fragment instanceof BaseActivity) {
            ((BaseActivity) fragment).interactionListener = navigator;
            ((BaseActivity) fragment).config = config;
            ((BaseActivity) fragment).ratingInteraction = presenter.ratePrompt;
        }
    }

    /**
     * Back on the home screen asks before leaving (FinishDialog), back on that dialog closes it, and
     * elsewhere back returns to the screen before, telling a dialog screen's own dialog first.
     */
    @Override
    public void onBackPressed() {
        // The top screen is whatever occupies fl_contents_container at this moment.
        Fragment top = getFragmentManager().findFragmentById(R.id.fl_contents_container);
        FinishDialog finish = FinishDialog.Companion.getInstance();
        if (top == finish) {
            finish.dismiss();
        } else if (top == HomeFragment.getInstance()) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_contents_container, finish).commit();
        } else {
            if (top instanceof DialogFragment && ((DialogFragment) top).getDialog() != null) {
                ((DialogFragment) top).getDialog().onBackPressed();
            }
            // With nothing left to pop, the default back behaviour finishes the activity.
            if (!getFragmentManager().popBackStackImmediate()) {
                super.onBackPressed();
            }
        }
    }
}
