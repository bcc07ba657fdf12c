/*
 * Shows the home list. onCreateView creates a PageModel for search results and a MainViewModel for
 * favorites, binds the fragment and the page model to the layout, and attaches a PlayAdapter and a
 * scroll listener to the RecyclerView. It then resets the page model and starts a search for a
 * query from LoadLib on a new thread, and PageLoadConsumer handles the results on the main thread.
 * The listeners built in the constructor reach the fragment's fields through the static accessors,
 * which throw until onCreateView has set them; onShareClick also needs the inherited config.
 */
package app.home;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.main.core.base.BaseFragment;
import app.main.core.base.LibConfig;
import app.play.adapter.PlayAdapter;
import app.databinding.BaseHomeBinding;
import app.player.MainViewModel;
import app.player.PageLoadConsumer;
import app.player.PageModel;
import app.player.SearchSource;
import app.scroll.ShareHelper;

import com.sydetor.blackhead.R;
import com.sydetor.blackhead.ob.LoadLib;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class HomeFragment extends BaseFragment {

    public MainViewModel favorite;

    /**
     * Holds the query, the items, and the loading and empty visibility that onCreateView resets
     * before each load.
     */
    public PageModel search;

    public PlayAdapter<Object> adapter;

    public BaseHomeBinding binding;
    public HashMap viewCache;
    public static final HomeFragment NONE = null;
    public static final HomeFragment INSTANCE = new HomeFragment();

    /**
     * Redraws one adapter row for each position posted by the favorites view model.
     */
    public final Observer<Integer> positionObserver;
    /**
     * Item callback handed to the adapter in onCreateView.
     */
    public final ItemClickListener itemClickListener;
    /**
     * Added to the list in onCreateView to react to scrolling.
     */
    public final LoadMoreScrollListener scrollListener;

    /**
     * The listeners use this to reach the page model; it throws before onCreateView has created
     * it.
     */
    public static final PageModel getSearch(HomeFragment fragment) {
        PageModel search = fragment.search;
        if (search != null) {
            return search;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("search");
            throw null;
        }
    }

    /**
     * Throws until onCreateView has created the favorites view model.
     */
    public static final MainViewModel getFavorite(HomeFragment fragment) {
        MainViewModel favorite = fragment.favorite;
        if (favorite != null) {
            return favorite;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("favorite");
            throw null;
        }
    }

    /**
     * PositionObserver uses this; it throws until onCreateView has built the adapter.
     */
    public static final PlayAdapter getAdapter(HomeFragment fragment) {
        PlayAdapter<Object> adapter = fragment.adapter;
        if (adapter != null) {
            return adapter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    /**
     * Throws until onCreateView has inflated the binding.
     */
    public static final BaseHomeBinding getBinding(HomeFragment fragment) {
        BaseHomeBinding binding = fragment.binding;
        if (binding != null) {
            return binding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public static final HomeFragment getInstance() {
        return INSTANCE;
    }

    /**
     * Shares the message from the inherited config through ShareHelper. A null view throws first,
     * and so does an unset config.
     */
    public final void onShareClick(View view) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        Context context = this.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        // config must be set before a click arrives, or this throws.
        LibConfig libConfig = this.config;
        if (libConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fbHandler");
            throw null;
        }

        ShareHelper.share(context, libConfig.getShareMessage());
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
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        }
        // Both models are recreated on every view creation, which drops any earlier search state.
        this.search = new PageModel();
        this.favorite = new MainViewModel();
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(\u2026t_home, container, false)");
        this.binding = (BaseHomeBinding) inflated;
        BaseHomeBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The fragment itself is bound as the layout's view model, so layout expressions can call
        // its public methods.
        binding.setViewModel(this);
        PageModel search = this.search;
        if (search == null) {
            Intrinsics.throwUninitializedPropertyAccessException("search");
            throw null;
        }

        // The layout shows the page model's list and its visibility flags.
        binding.setListViewModel(search);
        Activity activity = this.requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(applicationContext, "requireActivity().applicationContext");
        this.adapter = new PlayAdapter<>(applicationContext, 2, this.itemClickListener);
        PlayAdapter<Object> adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        // Stable ids keep rows identified while PositionObserver redraws single positions.
        adapter.setHasStableIds(true);
        RecyclerView recyclerView = binding.list;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.rvHomeList");
        recyclerView.setAdapter(adapter);
        // The scroll listener is added rather than set, so it runs alongside any other scroll
        // listeners.
        binding.list.addOnScrollListener(this.scrollListener);
        MainViewModel favorite = this.favorite;
        if (favorite == null) {
            Intrinsics.throwUninitializedPropertyAccessException("favorite");
            throw null;
        }

        // Tied to this fragment's lifecycle, so the observer stops once the fragment is destroyed.
        favorite.favoritePositionEvents.observe(this, this.positionObserver);

        // The query comes from LoadLib, and a null result throws before the list is reset.
        String query = LoadLib.INSTANCE.arg13();
        if (query == null) {
            Intrinsics.checkNotNullParameter(null, "query");
            throw null;
        }
        // Reset the list state, then load the results off the main thread.
        search.currentQuery = "";
        // The progress shows and the empty view hides while loading.
        search.loadingVisibility.set(View.VISIBLE);
        search.emptyVisibility.set(View.GONE);
        // Clearing before the load keeps the new results from joining items from an earlier load.
        search.items.clear();
        // SearchSource runs on a new thread for each call, and PageLoadConsumer applies the result
        // on the main thread, so the page model's list is updated from the UI thread.
        Observable.create(new SearchSource(search, query)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PageLoadConsumer(search));
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        // Only clears the view cache; views are built in onCreateView.
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * The listeners are built once per instance and read the fragment's fields when called, so
     * they keep working across rebuilt views.
     */
    public HomeFragment() {
        this.positionObserver = new PositionObserver<>(this);
        this.itemClickListener = new ItemClickListener(this);
        this.scrollListener = new LoadMoreScrollListener(this);
    }
}
