/*
 * Abstract binding base for the detail screen. Its view fields are final and fixed once in the
 * constructor, so views are never looked up again after construction. Two public bound variables,
 * a PlayerState and a PlayerFragment, sit beside them and are filled by concrete subclasses
 * through the two abstract setters. The first three constructor arguments pass unchanged to
 * ViewDataBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import app.home.PlayerFragment;
import app.player.PlayerState;

/**
 * Base for the detail layout binding: keeps the favorite, next, play/pause and previous icons, the
 * progress bar, the list and the web view.
 */
public abstract class BaseDetailBinding extends ViewDataBinding {

    public final AppCompatImageView favoriteIcon;

    public final AppCompatImageView nextButton;

    public final AppCompatImageView playPauseButton;

    public final AppCompatImageView previousButton;

    public final ProgressBar progress;

    public final RecyclerView recyclerView;

    public final WebView web;


    public PlayerState mListViewModel;
    public PlayerFragment mViewModel;

    /**
     * Receives views that the concrete binding has already found and stores them as given, with no
     * null checks.
     */
    public BaseDetailBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout ll_play_top, AppCompatImageView favorite_icon, AppCompatImageView next_button, AppCompatImageView play_pause_button, AppCompatImageView previous_button, ProgressBar progress, RecyclerView recyclerView, WebView web) {
        super(bindingComponent, view, localFieldCount);
        this.favoriteIcon = favorite_icon;
        this.nextButton = next_button;
        this.playPauseButton = play_pause_button;
        this.previousButton = previous_button;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.web = web;

    }

    /**
     * Only declared here; the concrete detail binding decides how a PlayerState reaches
     * mListViewModel and the views.
     */
    public abstract void setListViewModel(PlayerState ListViewModel);

    public abstract void setViewModel(PlayerFragment PlayerViewModel);
}
