/*
 * Binds the player screen to two models. A PlayerFragment backs the five control buttons. A
 * PlayerState supplies an observable play icon, a visibility field and a video list, which drive
 * the play/pause image, the progress bar and the recycler view. Setters and observable callbacks
 * each set a bit in mDirtyFlags; executeBindings reads and clears the mask, re-registers the
 * observables it reads and updates only the views whose bits are set. Each click listener is a
 * small reusable class whose value field is pointed at the current fragment on every rebind, and
 * most of them drive the WebPlayer held at fragment.player.player.
 */
package app.databinding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import app.home.PlayerFragment;
import app.model.Item;
import app.player.RecyclerViewKt;
import app.player.MainViewModel;
import app.player.JsFunc1Task;
import app.player.PlayerState;
import app.player.WebPlayer;

import com.sydetor.blackhead.R;

public class PlayerBinding extends BaseDetailBinding {

    /**
     * Views without binding expressions get fixed slots: the web view goes to slot 8 and the
     * controller layout to slot 9, and both are passed to the base constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.wv_player, 8);
        sViewsWithIds.put(R.id.cl_player_controller, 9);
    }

    // views
    public final ConstraintLayout mboundView0;
    public final AppCompatImageView sharebtn;

    // variables
    public FavoriteClickListener mVmSaveToFavoritesAndroidViewViewOnClickListener;
    /**
     * Each listener is created on the first pass that has a non-null fragment and is reused
     * afterwards; only its value field changes.
     */
    public PlayPauseClickListener mVmPlayPausePlayerAndroidViewViewOnClickListener;
    public ShareClickListener mVmShareVideoAndroidViewViewOnClickListener;
    public BackClickListener mVmPlayPreviousAndroidViewViewOnClickListener;
    public NextClickListener mVmPlayNextAndroidViewViewOnClickListener;
    /**
     * Dirty bits are 0x1 playIcon, 0x2 the visibility field, 0x4 videos, 0x8 viewModel, 0x10
     * listViewModel and 0x20 full rebind. The starting value -1 has every bit set until the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public PlayerBinding(DataBindingComponent bindingComponent, View root) {
        // Collects ten views. Slots 8 and 9 come from sViewsWithIds and the rest from the layout's
        // binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sViewsWithIds));
    }

    private PlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the three local field ids handled in onFieldChange: 0 playIcon, 1
        // loadingVisibility, 2 videos.
        super(bindingComponent, root, 3, (ConstraintLayout) bindings[9], (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[3], (ProgressBar) bindings[1], (RecyclerView) bindings[7],
                (WebView) bindings[8]);
        this.favoriteIcon.setTag(null);
        this.nextButton.setTag(null);
        this.playPauseButton.setTag(null);
        this.previousButton.setTag(null);
        this.progress.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sharebtn = (AppCompatImageView) bindings[2];
        this.sharebtn.setTag(null);
        this.recyclerView.setTag(null);
        // Tagging the root with this binding lets the runtime find this binding again for the same
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 is part of every mask tested in
                // executeBindings(), so it forces a full pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setViewModel(PlayerFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x8 is set, so the next pass rebuilds the click listeners but leaves the
            // observable-driven views alone unless their own bits are also set.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setListViewModel(PlayerState ListViewModel) {
        this.mListViewModel = ListViewModel;
        synchronized(this) {
            // Bit 0x10 is part of the 0x31, 0x32 and 0x34 masks, so a new PlayerState makes the
            // next pass re-read and re-register all three of its observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 are the same numbers paired with each observable in executeBindings(). Any
        // other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeListViewModelPlayIcon((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeListViewModelLoadingVisibility((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeListViewModelVideos((ObservableArrayList<Item>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeListViewModelPlayIcon(ObservableField<Integer> object, int fieldId) {
        // Only a change reported with fieldId 0 marks the bit. Returning true tells the runtime
        // that a rebind is needed.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    public final boolean onChangeListViewModelLoadingVisibility(ObservableField<Integer> object, int fieldId) {
        // Same pattern as the play icon, marking bit 0x2.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    public final boolean onChangeListViewModelVideos(ObservableArrayList<Item> object, int fieldId) {
        // Same pattern, marking bit 0x4 for the video list.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PlayerFragment viewModel = mViewModel;
        PlayerState listViewModel = mListViewModel;
        ObservableArrayList<Item> listViewModelVideos = null;
        // 0x28 combines the view-model bit 0x8 with the full-rebind bit 0x20. For example, after
        // setViewModel alone the mask is 0x8: 0x8 & 0x28 is nonzero, so the listeners are rebuilt,
        // while 0x8 & 0x37 is 0, so every observable read is skipped.
        long viewModelDirtyFlags = 0x28L & dirtyFlags;
        FavoriteClickListener vmSaveToFavoritesAndroidViewViewOnClickListener;
        ShareClickListener vmShareVideoAndroidViewViewOnClickListener;
        BackClickListener vmPlayPreviousAndroidViewViewOnClickListener;
        PlayPauseClickListener vmPlayPausePlayerAndroidViewViewOnClickListener;
        NextClickListener vmPlayNextAndroidViewViewOnClickListener;

        // With a null fragment the else branch nulls all five locals, so the buttons below receive
        // null listeners and stop reacting to clicks.
        if (viewModelDirtyFlags != 0L && viewModel != null) {
            vmSaveToFavoritesAndroidViewViewOnClickListener = mVmSaveToFavoritesAndroidViewViewOnClickListener;
            if (vmSaveToFavoritesAndroidViewViewOnClickListener == null) {
                vmSaveToFavoritesAndroidViewViewOnClickListener = new FavoriteClickListener();
                mVmSaveToFavoritesAndroidViewViewOnClickListener = vmSaveToFavoritesAndroidViewViewOnClickListener;
            }
            // Reused listeners are re-pointed at the current fragment, so a new fragment takes
            // effect without replacing the listener objects.
            vmSaveToFavoritesAndroidViewViewOnClickListener.value = viewModel;
            vmShareVideoAndroidViewViewOnClickListener = mVmShareVideoAndroidViewViewOnClickListener;
            if (vmShareVideoAndroidViewViewOnClickListener == null) {
                vmShareVideoAndroidViewViewOnClickListener = new ShareClickListener();
                mVmShareVideoAndroidViewViewOnClickListener = vmShareVideoAndroidViewViewOnClickListener;
            }
            vmShareVideoAndroidViewViewOnClickListener.value = viewModel;
            vmPlayPreviousAndroidViewViewOnClickListener = mVmPlayPreviousAndroidViewViewOnClickListener;
            if (vmPlayPreviousAndroidViewViewOnClickListener == null) {
                vmPlayPreviousAndroidViewViewOnClickListener = new BackClickListener();
                mVmPlayPreviousAndroidViewViewOnClickListener = vmPlayPreviousAndroidViewViewOnClickListener;
            }
            vmPlayPreviousAndroidViewViewOnClickListener.value = viewModel;
            vmPlayPausePlayerAndroidViewViewOnClickListener = mVmPlayPausePlayerAndroidViewViewOnClickListener;
            if (vmPlayPausePlayerAndroidViewViewOnClickListener == null) {
                vmPlayPausePlayerAndroidViewViewOnClickListener = new PlayPauseClickListener();
                mVmPlayPausePlayerAndroidViewViewOnClickListener = vmPlayPausePlayerAndroidViewViewOnClickListener;
            }
            vmPlayPausePlayerAndroidViewViewOnClickListener.value = viewModel;
            vmPlayNextAndroidViewViewOnClickListener = mVmPlayNextAndroidViewViewOnClickListener;
            if (vmPlayNextAndroidViewViewOnClickListener == null) {
                vmPlayNextAndroidViewViewOnClickListener = new NextClickListener();
                mVmPlayNextAndroidViewViewOnClickListener = vmPlayNextAndroidViewViewOnClickListener;
            }
            vmPlayNextAndroidViewViewOnClickListener.value = viewModel;
        } else {
            vmSaveToFavoritesAndroidViewViewOnClickListener = null;
            vmShareVideoAndroidViewViewOnClickListener = null;
            vmPlayPreviousAndroidViewViewOnClickListener = null;
            vmPlayPausePlayerAndroidViewViewOnClickListener = null;
            vmPlayNextAndroidViewViewOnClickListener = null;
        }

        // Both values default to 0, and safeUnbox also turns a null Integer into 0. A missing
        // PlayerState or an empty field therefore gives image resource 0 and visibility 0, which
        // is View.VISIBLE.
        int listViewModelLoadingVisibilityGet = 0;
        int listViewModelPlayIconGet;
        // 0x37 is the union of every bit that feeds the observable reads, so this whole block is
        // skipped when only the fragment changed.
        if ((0x37L & dirtyFlags) != 0L) {
            // 0x31 covers the playIcon bit, a new PlayerState and a full rebind.
            if ((dirtyFlags & 0x31L) != 0L) {
                ObservableField<Integer> listViewModelPlayIcon;
                if (listViewModel != null) {
                    listViewModelPlayIcon = listViewModel.playIcon;
                } else {
                    listViewModelPlayIcon = null;
                }
                // Registering under local id 0 makes later changes to this field reach
                // onFieldChange with that id. Registering null drops any earlier registration for
                // the id.
                updateRegistration(0, listViewModelPlayIcon);
                listViewModelPlayIconGet = ViewDataBinding.safeUnbox(listViewModelPlayIcon != null ? listViewModelPlayIcon.get() : null);
            } else {
                listViewModelPlayIconGet = 0;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                ObservableField<Integer> listViewModelLoadingVisibility;
                if (listViewModel != null) {
                    // The field read here is errorVisibility, and its value is the one applied to
                    // the progress bar below.
                    listViewModelLoadingVisibility = listViewModel.errorVisibility;
                } else {
                    listViewModelLoadingVisibility = null;
                }
                updateRegistration(1, listViewModelLoadingVisibility);
                listViewModelLoadingVisibilityGet = ViewDataBinding.safeUnbox(listViewModelLoadingVisibility != null ? listViewModelLoadingVisibility.get() : null);
            }
            // videos stays null when PlayerState is null, and that null is both registered and
            // handed to replaceItems.
            if ((dirtyFlags & 0x34L) != 0L) {
                if (listViewModel != null) {
                    listViewModelVideos = listViewModel.videos;
                }
                updateRegistration(2, listViewModelVideos);
            }
        } else {
            listViewModelPlayIconGet = 0;
        }

        // Without this guard, the null locals from the else branch would strip the buttons'
        // listeners on every pass caused only by an observable.
        if (viewModelDirtyFlags != 0L) {
            this.favoriteIcon.setOnClickListener(vmSaveToFavoritesAndroidViewViewOnClickListener);
            this.nextButton.setOnClickListener(vmPlayNextAndroidViewViewOnClickListener);
            this.playPauseButton.setOnClickListener(vmPlayPausePlayerAndroidViewViewOnClickListener);
            this.previousButton.setOnClickListener(vmPlayPreviousAndroidViewViewOnClickListener);
            this.sharebtn.setOnClickListener(vmShareVideoAndroidViewViewOnClickListener);
        }
        // Each view update repeats its read mask. A pass caused only by a video list change (0x4)
        // therefore touches just the recycler view.
        if ((dirtyFlags & 0x31L) != 0L) {
            RecyclerViewKt.setImageResource(this.playPauseButton, listViewModelPlayIconGet);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            this.progress.setVisibility(listViewModelLoadingVisibilityGet);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            // replaceItems receives the registered list itself. Later changes to that list set bit
            // 0x4 through onChangeListViewModelVideos and run this call again.
            RecyclerViewKt.replaceItems(this.recyclerView, listViewModelVideos);
        }
    }
    // Listener Stub Implementations

    public static class BackClickListener implements android.view.View.OnClickListener{
        /**
         * This is set during executeBindings(). onClick expects it to be non-null and expects
         * player.player to be a WebPlayer, or the cast throws.
         */
        public PlayerFragment value;
        @Override
        public void onClick(View arg0) {
            // Example: with three history entries, the top one is popped and the new top, the
            // second entry, is played at its index in state.videos. With a single entry nothing is
            // popped, previous stays null, and the label_player_1 message is posted instead.
            PlayerFragment fragment = value;
            Item previous = null;
            WebPlayer webPlayer = (WebPlayer) fragment.player.player;
            // drop the current item and go back to the one before it
            if (!webPlayer.history.isEmpty() && webPlayer.history.size() > 1) {
                webPlayer.history.pop();
                if (!webPlayer.history.isEmpty()) {
                    previous = webPlayer.history.peek();
                }
            }
            if (previous == null) {
                webPlayer.state.messages.setValue(R.string.label_player_1);
            } else {
                webPlayer.playAt(webPlayer.state.videos.indexOf(previous));
            }
        }
    }
    public static class FavoriteClickListener implements android.view.View.OnClickListener{
        /**
         * This is set during executeBindings(). onClick expects player.player to be a
         * WebPlayer.
         */
        public PlayerFragment value;
        @Override
        public void onClick(View arg0) {
            // Passes the player's play position and current item, both read at click time, to the
            // favorites model's toggleFavorite together with the fragment's context.
            PlayerFragment fragment = value;
            MainViewModel favorite = fragment.favorite;
            // requireContext throws IllegalStateException if the fragment is detached when the
            // click arrives.
            Context context = fragment.requireContext();
            WebPlayer webPlayer = (WebPlayer) fragment.player.player;
            favorite.toggleFavorite(context, webPlayer.playPosition, webPlayer.getCurrentItem());
        }
    }
    /**
     * Delegates to WebPlayer.playNext; the cast of fragment.player.player throws if it holds
     * another player type.
     */
    public static class NextClickListener implements android.view.View.OnClickListener{
        public PlayerFragment value;
        @Override
        public void onClick(View arg0) {
            ((WebPlayer) value.player.player).playNext();
        }
    }
    public static class PlayPauseClickListener implements android.view.View.OnClickListener{
        public PlayerFragment value;
        @Override
        public void onClick(View arg0) {
            PlayerFragment fragment = value;
            Integer playIcon = ((WebPlayer) fragment.player.player).state.playIcon.get();
            // the play icon is shown while the player is paused
            if (playIcon != null && playIcon.intValue() == R.drawable.ic_uib_btn_play) {
                WebPlayer webPlayer = (WebPlayer) fragment.player.player;
                // The icon is switched to pause before the JsFunc1Task is posted to the page.
                webPlayer.state.playIcon.set(R.drawable.ic_uib_btn_pause);
                // Resuming goes through the web view, by posting a JsFunc1Task for this player,
                // rather than through the fragment.
                webPlayer.runOnWebView(new JsFunc1Task(webPlayer));
            } else {
                // Any other icon value, including the pause icon or null, is treated as playing,
                // and the fragment pauses.
                fragment.pausePlayer();
            }
        }
    }
    public static class ShareClickListener implements android.view.View.OnClickListener{
        public PlayerFragment value;
        /**
         * This listener is attached only after value has been set to a non-null fragment. The
         * clicked view is handed to the fragment's share method.
         */
        @Override
        public void onClick(View arg0) {
            value.shareToFacebook(arg0);
        }
    }
}
