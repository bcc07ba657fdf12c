/*
 * Abstract binding base for the favourites screen: keeps the empty-state view and the download
 * list as final fields, plus two public variables, a MainViewModel in mFavoriteViewModel and a
 * FavoriteFragment in mMainViewModel. FavoriteBinding implements both setters, reading the
 * MainViewModel's observable fields for the views and the fragment for click handlers.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.home.FavoriteFragment;
import app.player.MainViewModel;

public abstract class BaseFavoriteBinding extends ViewDataBinding {

    public final View includeEmptyView;

    public final RecyclerView listDownloads;


    public MainViewModel mFavoriteViewModel;
    public FavoriteFragment mMainViewModel;

    public BaseFavoriteBinding(Object bindingComponent, View view, int localFieldCount, View include_emptyView, ConstraintLayout ll_favorite_top, RecyclerView list_downloads, TextView tv_favorite_label) {
        super(bindingComponent, view, localFieldCount);
        this.includeEmptyView = include_emptyView;

        this.listDownloads = list_downloads;

    }

    public abstract void setMainViewModel(FavoriteFragment MainViewModel);

    public abstract void setFavoriteViewModel(MainViewModel FavoriteViewModel);
}
