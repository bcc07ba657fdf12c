/*
 * Shows a playlist next to a WebView-based player and keeps the two in step. newInstance packs the
 * items and start index into arguments, and onCreate reads them back. onCreateView builds a fresh
 * PlayerState and MainViewModel, binds the layout, and connects the list adapter, drag handling
 * and LiveData observers. It then copies the items into the player, restarts its local asset
 * server and loads the player page with a JavaScript bridge. The companion classes in this package
 * reach the fragment's state through its static getters. onPause and onDestroy act on the player
 * made in onCreateView, so both throw if that view was never built.
 */
package app.home;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.main.core.base.BaseFragment;
import app.main.core.base.LibConfig;
import app.play.adapter.PlayAdapter;
import app.play.adapter.SwipeCallback;
import app.databinding.BaseDetailBinding;
import app.model.Item;
import app.player.MainViewModel;
import app.player.PlayerState;
import app.player.WebPlayer;
import app.player2.AssetInterceptor;
import app.player2.PlayerBridge;
import app.scroll.ShareHelper;

import com.sydetor.blackhead.R;
import com.sydetor.blackhead.utils.SnappingLinearLayoutManager;

import unnamed.ResultConsumer;

import fi.iki.elonen.NanoHTTPD;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Player screen with a playlist RecyclerView and a WebView player. The arguments carry the
 * playlist under "param1" and the start index under "param2". onCreateView wires up the views, the
 * observers and the player page.
 */
public final class PlayerFragment extends BaseFragment {

    /**
     * Created in onCreateView; ItemMoveHandler and PlayerReadyObserver reach it through getAdapter
     * to move rows, set selectedPosition and redraw.
     */
    public PlayAdapter<Object> adapter;

    /**
     * Holds the videos list and, in its player field, the object that every use in this file casts
     * to WebPlayer; anything else there would throw ClassCastException on first use.
     */
    public PlayerState player;

    /**
     * Source of the two favorite LiveData streams observed in onCreateView; PlayerReadyObserver
     * queries favorites through it and PlaylistItemListener toggles them.
     */
    public MainViewModel favorite;

    /**
     * The binding for fragment_player, giving access to recyclerView, web and favoriteIcon.
     */
    public BaseDetailBinding binding;

    /**
     * Set only in onCreate from the "param1" argument, and appended to the player's videos on each
     * onCreateView.
     */
    public ArrayList<Item> playlist;

    /**
     * Applied to the WebPlayer on each onCreateView, so a rebuilt view starts again from this
     * index rather than the last played one.
     */
    public int startIndex;

    /**
     * Cleared in onDestroyView and initViews; both skip the clear while it is null.
     */
    public HashMap viewCache;

    /**
     * These observers and listeners are created once per fragment. In onCreateView they are
     * registered with this fragment as owner.
     */
    public final Observer<Integer> stateObserver = new ResultConsumer<>(2, this);

    /**
     * Like stateObserver, this is a ResultConsumer bound to this fragment; the three differ only
     * in their first constructor argument.
     */
    public final Observer<Integer> messageObserver = new ResultConsumer<>(0, this);

    public final Observer<Integer> favoriteIdObserver = new ResultConsumer<>(1, this);

    /**
     * Registered on favoriteStates, and it recolors favoriteIcon from each value.
     */
    public final Observer<Boolean> favoriteStateObserver = new TintObserver<>(this);

    /**
     * Registered on playingEvents; each value scrolls to and highlights the current row, then
     * queries that item's favorite state.
     */
    public final Observer<Void> playingObserver = new PlayerReadyObserver<>(this);

    /**
     * Set as the adapter's moveListener, so drags reorder the player's videos rather than the
     * playlist field.
     */
    public final ItemMoveHandler itemMoveListener = new ItemMoveHandler(this);

    /**
     * Passed to the PlayAdapter constructor, so play and favorite taps on rows reach the WebPlayer
     * and MainViewModel.
     */
    public final PlaylistItemListener itemClickListener = new PlaylistItemListener(this);

    /**
     * Each static getter returns its field or throws if the field is still null, that is before
     * onCreateView has created it. Observers and listeners use these getters, so an early event
     * fails at once instead of acting on partial state.
     */
    public static final PlayAdapter getAdapter(PlayerFragment playerFragment) {
        PlayAdapter<Object> playAdapter = playerFragment.adapter;
        if (playAdapter != null) {
            return playAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    public static final BaseDetailBinding getBinding(PlayerFragment playerFragment) {
        BaseDetailBinding baseDetailBinding = playerFragment.binding;
        if (baseDetailBinding != null) {
            return baseDetailBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public static final MainViewModel getFavorite(PlayerFragment playerFragment) {
        MainViewModel mainViewModel = playerFragment.favorite;
        if (mainViewModel != null) {
            return mainViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("favorite");
        throw null;
    }

    public static final PlayerState getPlayer(PlayerFragment playerFragment) {
        PlayerState playerState = playerFragment.player;
        if (playerState != null) {
            return playerState;
        }
        Intrinsics.throwUninitializedPropertyAccessException("player");
        throw null;
    }

    /**
     * Uses the same throw-on-unset checks as the getters, binding first and then player, and
     * smoothly scrolls the list to the WebPlayer's playPosition.
     */
    public static final void scrollToCurrent(PlayerFragment playerFragment) {
        BaseDetailBinding baseDetailBinding = playerFragment.binding;
        if (baseDetailBinding != null) {
            RecyclerView recyclerView = baseDetailBinding.recyclerView;
            PlayerState playerState = playerFragment.player;
            if (playerState != null) {
                recyclerView.smoothScrollToPosition(((WebPlayer) playerState.player).playPosition);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Calls showPlayButton on every pause of the fragment, for example when the activity goes to
     * the background.
     */
    @Override
    public void onPause() {
        super.onPause();

        PlayerState playerState = this.player;
        if (playerState != null) {
            ((WebPlayer) playerState.player).showPlayButton();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
    }

    /**
     * Makes the same showPlayButton call as onPause, for callers outside the lifecycle; it throws
     * if onCreateView has not yet created the player.
     */
    public final void pausePlayer() {
        PlayerState playerState = this.player;
        if (playerState != null) {
            ((WebPlayer) playerState.player).showPlayButton();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
    }

    /**
     * Runs after the base call. Stops the WebPlayer server, which onCreateView restarts with a new
     * AssetInterceptor.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        // If onCreateView never ran, player is still null and this throws while the fragment is
        // being destroyed.
        PlayerState playerState = this.player;
        if (playerState != null) {
            ((WebPlayer) playerState.player).stopServer();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
    }

    @Override
    public void onDestroyView() {
        // Only the view cache is cleared; adapter, binding and player keep pointing at the old
        // objects, which onDestroy relies on to stop the server.
        super.onDestroyView();

        if (this.viewCache != null) {
            HashMap hashMap = this.viewCache;
            if (hashMap != null) {
                hashMap.clear();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // A null inflater throws before any state is created.
        if (layoutInflater == null) {
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        }

        // Replaces any earlier PlayerState and MainViewModel, so a view created again starts from
        // startIndex with the argument items, not the last play position or order.
        player = new PlayerState();
        favorite = new MainViewModel();

        // attachToParent is false because the framework attaches the returned root to the
        // container itself, and attaching it here as well would fail.
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_player, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(…player, container, false)");
        // The layout's generated binding must be a BaseDetailBinding, otherwise this cast throws.
        binding = (BaseDetailBinding) inflated;
        BaseDetailBinding baseDetailBinding = binding;
        if (baseDetailBinding != null) {
            // Exposes the fragment and the PlayerState to the layout's two binding variables.
            baseDetailBinding.setViewModel(this);
            BaseDetailBinding baseDetailBinding2 = binding;
            if (baseDetailBinding2 != null) {
                PlayerState playerState = this.player;
                if (playerState != null) {
                    baseDetailBinding2.setListViewModel(playerState);
                    // The host must be a MainNavigator or the cast throws; the status bar becomes
                    // color_000000 on every API level, unlike MainNavigator.applyStatusBarColor,
                    // which uses color_statusbar from API 23.
                    Activity activity = ((MainNavigator) getInteractionListener()).activity;
                    int color = ContextCompat.getColor(activity, R.color.color_000000);
                    Window window = activity.getWindow();
                    // The bar background flag must be on and translucency off for
                    // setStatusBarColor to apply.
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    Intrinsics.checkExpressionValueIsNotNull(window, "window");
                    window.setStatusBarColor(color);
                    // The adapter is given the application context rather than the activity.
                    Context applicationContext = requireActivity().getApplicationContext();
                    Intrinsics.checkExpressionValueIsNotNull(applicationContext, "requireActivity().applicationContext");
                    adapter = new PlayAdapter<>(applicationContext, 2, itemClickListener);
                    RecyclerView.Adapter recyclerAdapter = this.adapter;
                    if (recyclerAdapter != null) {
                        // This must come before setAdapter below, because RecyclerView.Adapter
                        // throws if stable ids are changed once observers are registered, and
                        // setAdapter registers one.
                        recyclerAdapter.setHasStableIds(true);
                        baseDetailBinding = binding;
                        if (baseDetailBinding != null) {
                            RecyclerView recyclerView = baseDetailBinding.recyclerView;
                            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.rvPlayerList");
                            Context requireContext = requireContext();
                            Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
                            // The list uses SnappingLinearLayoutManager, which scrollToCurrent's
                            // smoothScrollToPosition goes through.
                            recyclerView.setLayoutManager(new SnappingLinearLayoutManager(requireContext));
                            PlayAdapter<Object> playAdapter = this.adapter;
                            if (playAdapter != null) {
                                // Drags reported by the adapter go to ItemMoveHandler, which swaps
                                // entries in the player's videos and then calls notifyItemMoved.
                                playAdapter.moveListener =itemMoveListener;
                                BaseDetailBinding baseDetailBinding3 = binding;
                                if (baseDetailBinding3 != null) {
                                    RecyclerView recyclerView2 = baseDetailBinding3.recyclerView;
                                    Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "binding.rvPlayerList");
                                    PlayAdapter<Object> playAdapter2 = this.adapter;
                                    if (playAdapter2 != null) {
                                        recyclerView2.setAdapter(playAdapter2);
                                        PlayAdapter<Object> adapter2 = this.adapter;
                                        if (adapter2 != null) {
                                            Context requireContext2 = requireContext();
                                            Intrinsics.checkExpressionValueIsNotNull(requireContext2, "requireContext()");
                                            // The SwipeCallback is attached to the list and stored
                                            // on the adapter as touchHelper, so the adapter can
                                            // reach it later.
                                            ItemTouchHelper touchHelper = new ItemTouchHelper(new SwipeCallback(adapter2, requireContext2, 3, 0));
                                            BaseDetailBinding baseDetailBinding4 = binding;
                                            if (baseDetailBinding4 != null) {
                                                // Attaching lets ItemTouchHelper receive drag and
                                                // swipe gestures on the list.
                                                touchHelper.attachToRecyclerView(baseDetailBinding4.recyclerView);
                                                PlayAdapter<Object> playAdapter3 = this.adapter;
                                                if (playAdapter3 != null) {
                                                    playAdapter3.touchHelper = touchHelper;
                                                    PlayerState playerState2 = this.player;
                                                    if (playerState2 != null) {
                                                        // Each observe uses the fragment as LifecycleOwner,
                                                        // so values arrive only while it is at least
                                                        // started, and the observers are removed when it is
                                                        // destroyed. Because PlayerState and MainViewModel
                                                        // are new on each onCreateView, the observers are
                                                        // registered on the new instances each time.
                                                        playerState2.playingEvents.observe(this, this.playingObserver);
                                                        PlayerState playerState3 = this.player;
                                                        if (playerState3 != null) {
                                                            playerState3.messages.observe(this, this.messageObserver);
                                                            PlayerState playerState4 = this.player;
                                                            if (playerState4 != null) {
                                                                playerState4.playbackStates.observe(this, this.stateObserver);
                                                                MainViewModel mainViewModel = this.favorite;
                                                                if (mainViewModel != null) {
                                                                    mainViewModel.favoritePositionEvents.observe(this, this.favoriteIdObserver);
                                                                    MainViewModel mainViewModel2 = this.favorite;
                                                                    if (mainViewModel2 != null) {
                                                                        mainViewModel2.favoriteStates.observe(this, this.favoriteStateObserver);
                                                                        PlayerState playerState5 = this.player;
                                                                        // LiveData holds deliveries until the fragment
                                                                        // starts, so playPosition and videos are set here
                                                                        // before any observer runs.
                                                                        if (playerState5 != null) {
                                                                            ((WebPlayer) playerState5.player).playPosition = this.startIndex;
                                                                            ArrayList<Item> items = this.playlist;
                                                                            if (items == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("param1");
                                                                                throw null;
                                                                            }
                                                                            // The items go into the player's videos, the list
                                                                            // that ItemMoveHandler reorders.
                                                                            playerState5.videos.addAll(items);
                                                                            PlayerState playerState6 = this.player;
                                                                            if (playerState6 != null) {
                                                                                Context requireContext3 = requireContext();
                                                                                Intrinsics.checkExpressionValueIsNotNull(requireContext3, "requireContext()");
                                                                                WebPlayer webPlayer = (WebPlayer) playerState6.player;
                                                                                // stopServer runs before a new AssetInterceptor is
                                                                                // created on webPlayer.serverPort, and the new server is
                                                                                // started right after.
                                                                                webPlayer.stopServer();
                                                                                // The new server gets the current context and the
                                                                                // WebPlayer's serverPort.
                                                                                webPlayer.server = new AssetInterceptor(requireContext3, webPlayer.serverPort);
                                                                                try {
                                                                                    NanoHTTPD server = webPlayer.server;
                                                                                    if (server == null) {
                                                                                        Intrinsics.throwNpe();
                                                                                        throw null;
                                                                                    }
                                                                                    // NanoHTTPD.start opens the listening socket and
                                                                                    // throws IOException when it cannot, for example if
                                                                                    // the port is taken. The exception is only printed,
                                                                                    // so setup goes on and the page still reloads
                                                                                    // without a running server.
                                                                                    server.start();
                                                                                } catch (IOException e) {
                                                                                    e.printStackTrace();
                                                                                }
                                                                                PlayerState playerState7 = this.player;
                                                                                if (playerState7 != null) {
                                                                                    BaseDetailBinding baseDetailBinding5 = binding;
                                                                                    if (baseDetailBinding5 != null) {
                                                                                        WebView webView = baseDetailBinding5.web;
                                                                                        Intrinsics.checkExpressionValueIsNotNull(webView, "binding.wvPlayer");
                                                                                        WebPlayer webPlayer2 = (WebPlayer) playerState7.player;
                                                                                        webPlayer2.webView = webView;
                                                                                        // The bridge wraps this same WebPlayer, so calls
                                                                                        // from page script act on the player that the
                                                                                        // fragment controls.
                                                                                        webPlayer2.bridge = new PlayerBridge(webPlayer2);
                                                                                        WebView playerWebView = webPlayer2.getWebView();
                                                                                        PlayerBridge bridge = webPlayer2.bridge;
                                                                                        if (bridge == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("youtubeIframeInterface");
                                                                                            throw null;
                                                                                        }
                                                                                        // Pages loaded from now on can call the bridge's
                                                                                        // JavaScript-interface methods through the global
                                                                                        // name Android. An added interface becomes visible
                                                                                        // only after the next page load, which is why
                                                                                        // reloadPage comes last.
                                                                                        playerWebView.addJavascriptInterface(bridge, "Android");
                                                                                        WebSettings settings = webPlayer2.getWebView().getSettings();
                                                                                        Intrinsics.checkExpressionValueIsNotNull(settings, "webSettings");
                                                                                        // JavaScript must be on for the page and the bridge.
                                                                                        // setMediaPlaybackRequiresUserGesture(false) lets
                                                                                        // the page start media without a tap, and DOM
                                                                                        // storage and script-opened windows are enabled for
                                                                                        // the page's own scripts.
                                                                                        settings.setJavaScriptEnabled(true);
                                                                                        settings.setMediaPlaybackRequiresUserGesture(false);
                                                                                        settings.setDomStorageEnabled(true);
                                                                                        settings.setJavaScriptCanOpenWindowsAutomatically(true);
                                                                                        // The player page is loaded only now, with the
                                                                                        // server started, the bridge added and the settings
                                                                                        // in place.
                                                                                        PlayerState playerState8 = this.player;
                                                                                        if (playerState8 != null) {
                                                                                            ((WebPlayer) playerState8.player).reloadPage();
                                                                                            baseDetailBinding2 = binding;
                                                                                            if (baseDetailBinding2 != null) {
                                                                                                return baseDetailBinding2.getRoot();
                                                                                            }
                                                                                            // Each throw from here down names the field whose
                                                                                            // null check failed; they are reached only if a
                                                                                            // field set just above is still null.
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("player");
                                                                                        throw null;
                                                                                    }
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                Intrinsics.throwUninitializedPropertyAccessException("player");
                                                                                throw null;
                                                                            }
                                                                            Intrinsics.throwUninitializedPropertyAccessException("player");
                                                                            throw null;
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("player");
                                                                            throw null;
                                                                        }
                                                                    }
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("favorite");
                                                                throw null;
                                                            }
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("player");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("player");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Reads the playlist and the start index from the arguments. Without arguments both stay
        // unset and onCreateView throws on the missing playlist. A missing "param2" gives getInt's
        // default of 0.
        Bundle arguments = getArguments();
        if (arguments != null) {
            ArrayList parcelableArrayList = arguments.getParcelableArrayList("param1");
            // If arguments exist but have no "param1", getParcelableArrayList returns null and
            // this check throws IllegalStateException in onCreate.
            Intrinsics.checkExpressionValueIsNotNull(parcelableArrayList, "it.getParcelableArrayList<PlayModel>(ARG_DATASET)");
            playlist = parcelableArrayList;
            startIndex = arguments.getInt("param2");
        }
    }

    /**
     * Sends the share message from the base class's config through ShareHelper.share with this
     * fragment's context; view only has to be non-null, and a missing config throws with the name
     * "fbHandler".
     */
    public final void shareToFacebook(View view) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }

        Context requireContext = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
        LibConfig libConfig = config;
        if (libConfig != null) {
            ShareHelper.share(requireContext, libConfig.getShareMessage());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fbHandler");
            throw null;
        }
    }

    /**
     * The keys "param1" and "param2" must match the ones read in onCreate. A null list throws
     * before any fragment is created.
     */
    public static final PlayerFragment newInstance(ArrayList<Item> items, int startIndex) {
        if (items != null) {
            PlayerFragment playerFragment = new PlayerFragment();

            // The framework saves arguments with fragment state, so passing the data here lets it
            // be restored when the fragment is recreated.
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("param1", items);
            bundle.putInt("param2", startIndex);
            playerFragment.setArguments(bundle);
            return playerFragment;

        }

        Intrinsics.checkNotNullParameter(null, "param1");
        throw null;
    }

    /**
     * Performs the same cache clear as onDestroyView.
     */
    @Override
    public void initViews() {
        if (this.viewCache != null) {
            HashMap hashMap = this.viewCache;
            if (hashMap != null) {
                hashMap.clear();
            }
        }
    }
}
