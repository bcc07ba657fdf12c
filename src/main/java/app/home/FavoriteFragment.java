/*
 * Shows the favorites list. onCreateView builds a fresh MainViewModel, inflates the layout, binds
 * both the view model and the fragment to it, and wires a PlayAdapter with drag and swipe handling
 * to the RecyclerView. The listeners built in the constructor reach this fragment's favorite and
 * adapter fields through the static accessors, so they must fire only after onCreateView has set
 * those fields. Removal and clear events from the view model are observed with this fragment as
 * lifecycle owner, and loadFavorites then asks the view model to reload its videos.
 */
package app.home;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.main.core.base.BaseFragment;
import app.play.adapter.PlayAdapter;
import app.play.adapter.SwipeCallback;
import app.databinding.BaseFavoriteBinding;
import app.player.MainViewModel;

import com.sydetor.blackhead.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class FavoriteFragment extends BaseFragment {

    public MainViewModel favorite;

    public PlayAdapter<Object> adapter;

    public BaseFavoriteBinding binding;
    /**
     * Cleared by onDestroyView and initViews, each time only when it is non-null.
     */
    public HashMap viewCache;
    public static final FavoriteFragment NONE = null;
    /**
     * Built once when the class loads and returned by getInstance.
     */
    public static final FavoriteFragment INSTANCE = new FavoriteFragment();

    /**
     * Created in the constructor and registered against the view model's clearEvents in
     * onCreateView.
     */
    public final Observer<Void> saveObserver;

    /**
     * Removes the item at each emitted position from the favorites list.
     */
    public final Observer<Integer> itemRemovedObserver;
    /**
     * Given to the adapter as its moveListener, so drag moves reorder videoList.
     */
    public final FavoriteMoveListener itemMoveListener;
    /**
     * Passed to the adapter constructor as its item callback.
     */
    public final FavoriteActionListener favoriteActionListener;

    /**
     * These accessors throw while the field is unset, which holds until onCreateView has created
     * the view.
     */
    public static final MainViewModel getFavorite(FavoriteFragment fragment) {
        MainViewModel favorite = fragment.favorite;
        if (favorite != null) {
            return favorite;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("favorite");
            throw null;
        }
    }

    /**
     * Same throwing rule as getFavorite; the move and removal listeners use it to notify the
     * adapter.
     */
    public static final PlayAdapter getAdapter(FavoriteFragment fragment) {
        PlayAdapter<Object> adapter = fragment.adapter;
        if (adapter != null) {
            return adapter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    /**
     * Needs onCreateView to have run first; requireContext throws if the fragment is not attached
     * to a context.
     */
    public final void loadFavorites() {
        MainViewModel favorite = this.favorite;
        if (favorite == null) {
            Intrinsics.throwUninitializedPropertyAccessException("favorite");
            throw null;
        }

        Context context = this.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        favorite.reloadVideos(context);
    }

    public static final FavoriteFragment getInstance() {
        return INSTANCE;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null inflater throws before any field is touched.
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        }
        // Each view creation replaces the view model, and the listeners read the new one on their
        // next event.
        this.favorite = new MainViewModel();
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_favorite, container, false);
        Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(\u2026vorite, container, false)");
        this.binding = (BaseFavoriteBinding) inflated;
        BaseFavoriteBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        MainViewModel favorite = this.favorite;
        if (favorite == null) {
            Intrinsics.throwUninitializedPropertyAccessException("favorite");
            throw null;
        }

        binding.setFavoriteViewModel(favorite);
        // The fragment itself is bound as the main view model variable, so the layout can call
        // into it.
        binding.setMainViewModel(this);
        Activity activity = this.requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(applicationContext, "requireActivity().applicationContext");
        // The application context goes to the adapter, so the adapter keeps no reference to the
        // activity.
        this.adapter = new PlayAdapter<>(applicationContext, 1, this.favoriteActionListener);
        PlayAdapter<Object> adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        // Stable ids keep row identity across the move and change notifications the listeners
        // send.
        adapter.setHasStableIds(true);
        // Drag moves go to FavoriteMoveListener, which reorders videoList before it notifies this
        // adapter.
        adapter.moveListener = this.itemMoveListener;
        RecyclerView favoriteList = binding.listDownloads;
        Intrinsics.checkExpressionValueIsNotNull(favoriteList, "binding.rvFavoriteList");
        favoriteList.setAdapter(adapter);

        Context context = this.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        // The swipe callback and the touch helper are tied to the same adapter, which also keeps
        // the helper in touchHelper.
        SwipeCallback swipeCallback = new SwipeCallback(adapter, context, 3, 0);
        ItemTouchHelper touchHelper = new ItemTouchHelper(swipeCallback);
        touchHelper.attachToRecyclerView(binding.listDownloads);
        adapter.touchHelper = touchHelper;

        // Both observers are tied to this fragment's lifecycle, so they stop getting events once
        // it is destroyed.
        favorite.favoritePositionEvents.observe(this, this.itemRemovedObserver);
        favorite.clearEvents.observe(this, this.saveObserver);
        // The reload comes last, after the adapter and observers exist, so the list and listeners
        // are ready when data arrives.
        this.loadFavorites();
        return binding.getRoot();
    }

    /**
     * Only clears the view cache; the views themselves are set up in onCreateView.
     */
    @Override
    public void initViews() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * The listeners are built here, not in onCreateView, so the same instances survive a rebuilt
     * view; each holds this fragment and reads its fields when an event arrives.
     */
    public FavoriteFragment() {
        this.saveObserver = new ShareListConsumer(this);
        this.itemRemovedObserver = new ItemRemovedObserver<>(this);
        this.itemMoveListener = new FavoriteMoveListener(this);
        this.favoriteActionListener = new FavoriteActionListener(this);
    }
}
