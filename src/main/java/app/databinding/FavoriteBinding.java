/*
 * Keeps the favourites layout in step with a MainViewModel and sends its button clicks to a
 * FavoriteFragment. Setters and observable-field callbacks only OR a bit into mDirtyFlags under
 * the binding's lock and ask for a rebind. executeBindings later takes and clears those flags in
 * one step and updates only the views whose mask overlaps them. Three observed fields of the view
 * model are registered under local ids 0 to 2, so their changes come back through onFieldChange.
 * Click handlers are made once, reused, and re-pointed at the current fragment on each pass that
 * needs them.
 */
package app.databinding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.home.FavoriteFragment;
import app.home.MainNavigator;
import app.model.Item;
import app.player.ObserverHolder;
import app.player.MainViewModel;
import app.player.RecyclerViewKt;

import com.sydetor.blackhead.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FavoriteBinding extends BaseFavoriteBinding {

    /**
     * Views found by id land in slots 4 to 6 of the array mapBindings returns; the constructor
     * reads slots 0 to 3 as well.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.include_emptyView, 4);
        sViewsWithIds.put(R.id.ll_favorite_top, 5);
        sViewsWithIds.put(R.id.tv_favorite_label, 6);
    }

    public final ConstraintLayout mboundView0;
    public final AppCompatImageView backButton;
    public final TextView addFavoriteButton;
    /**
     * Bits: 1 emptyVisibility changed, 2 videoList changed, 4 listVisibility changed, 8
     * MainViewModel set, 16 FavoriteFragment set, 32 first pass. initializeBinding replaces the
     * starting -1 with 32 before any pass runs.
     */
    public long mDirtyFlags = -1L;
    /**
     * Created on first need in executeBindings and kept for the binding's lifetime; afterwards
     * only its fragment field changes.
     */
    public FavoriteAddHandler HandlersOnClickAddViewsViewOnClickListener;
    public BackClickHandler HandlersOnClickBackClearViewViewOnClickListener;

    public FavoriteBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the layout's views once and hands them to the real constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sViewsWithIds));
    }

    /**
     * Slot order: 0 root layout, 1 back button, 2 add button, 3 list, 4 empty view, 5 top layout,
     * 6 label; the 3 passed up is the count of observed fields. Each bound view's tag is cleared,
     * and the binding is stored on the root under R.id.dataBinding so it can be found from the
     * view.
     */
    private FavoriteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (View) bindings[4], (ConstraintLayout) bindings[5], (RecyclerView) bindings[3], (TextView) bindings[6]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backButton = (AppCompatImageView) bindings[1];
        this.backButton.setTag(null);
        this.addFavoriteButton = (TextView) bindings[2];
        this.addFavoriteButton.setTag(null);
        this.listDownloads.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every view field is assigned, because it schedules the first pass,
        // which reads them.
        this.initializeBinding();
    }

    public void initializeBinding() {
        synchronized (this) {
            // Bit 32 is part of every mask in executeBindings(), so the first pass sets every view.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    // Whether any bound value changed since the last binding pass.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the first-pass bit 32.
            if (this.mDirtyFlags != 0L) {
                return true;
            }

        }
        return false;
    }

    @Override
    public void setFavoriteViewModel(MainViewModel FavoriteViewModel) {
        this.mFavoriteViewModel = FavoriteViewModel;
        synchronized (this) {
            // Bit 8 overlaps masks 41, 42 and 44, so the next pass re-reads and re-registers all
            // three observed fields of the new view model. It leaves the click handlers alone,
            // because 8 & 48 is 0.
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setMainViewModel(FavoriteFragment MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized (this) {
            // Bit 16 only overlaps mask 48, so a new fragment re-points the click handlers without
            // touching visibilities or the list.
            this.mDirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    public final boolean onFavoriteCountChanged(ObservableField<Integer> field, int fieldId) {
        // ObservableField reports a set value with fieldId 0, which marks bit 4. Of the view masks
        // only 44 shares that bit, so only the add button's visibility is redone; other ids return
        // false and mark nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onItemsChanged(ObservableList<Item> field, int fieldId) {
        // Marks bit 2 so the next pass hands the list to replaceItems again. For example, adding
        // one item sets bit 2: 2 & 42 is non-zero, while 2 & 41 and 2 & 44 are zero.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onFavoriteStateChanged(ObservableField<Integer> field, int fieldId) {
        // Marks bit 1 for the empty view's visibility; returning true is what makes the caller
        // request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    // Marks the flag of the observed field that changed.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the order used in executeBindings(): 0 emptyVisibility, 1 videoList, 2
        // listVisibility.
        switch (localFieldId) {
            case 0:
                return this.onFavoriteStateChanged((ObservableField) object, fieldId);
            case 1:
                return this.onItemsChanged((ObservableList) object, fieldId);
            case 2:
                return this.onFavoriteCountChanged((ObservableField) object, fieldId);
            default:
                // Unknown local ids mark nothing and trigger no rebind.
                return false;
        }
    }

    // Applies the pending changes to the bound views.
    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Copying and clearing under the lock means changes that arrive during the pass set fresh
        // bits and cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Both default to 0, which is View.VISIBLE, and each is applied only when its own mask is
        // hit.
        int favoriteStateViewVisibility = 0;
        int mainFavoriteCountGetVisibility = 0;
        MainViewModel mainFavoriteViewModel = this.mFavoriteViewModel;
        ObservableList<Item> favoriteViewModelVideoList = null;
        FavoriteFragment mainMainViewModel = this.mMainViewModel;

        // 47 is 32|8|4|2|1, so all view-model reads are skipped when only the fragment bit 16 is
        // set.
        if ((dirtyFlags & 47L) != 0L) {
            // 41 is 32|8|1: the first pass, a new view model, or a changed emptyVisibility.
            if ((dirtyFlags & 41L) != 0L) {
                ObservableField<Integer> viewVisibility = null;
                if (mainFavoriteViewModel != null) {
                    viewVisibility = mainFavoriteViewModel.emptyVisibility;
                }

                // Points local id 0 at the current field so later sets on it reach onFieldChange;
                // null is passed when there is no view model.
                this.updateRegistration(0, viewVisibility);

                Integer viewVisibilityGet = null;
                if (viewVisibility != null) {
                    viewVisibilityGet = viewVisibility.get();
                }

                // safeUnbox turns a null Integer into 0, so a missing view model or an unset field
                // shows the empty view.
                favoriteStateViewVisibility = ViewDataBinding.safeUnbox(viewVisibilityGet);
            }

            // 42 is 32|8|2: the first pass, a new view model, or a change inside videoList.
            if ((dirtyFlags & 42L) != 0L) {
                if (mainFavoriteViewModel != null) {
                    favoriteViewModelVideoList = mainFavoriteViewModel.videoList;
                }

                this.updateRegistration(1, favoriteViewModelVideoList);
            }

            // 44 is 32|8|4; listVisibility drives the add button, not the list itself.
            if ((dirtyFlags & 44L) != 0L) {
                ObservableField<Integer> mainFavoriteCount = null;
                if (mainFavoriteViewModel != null) {
                    mainFavoriteCount = mainFavoriteViewModel.listVisibility;
                }

                this.updateRegistration(2, mainFavoriteCount);

                Integer mainFavoriteCountGet = null;
                if (mainFavoriteCount != null) {
                    mainFavoriteCountGet = mainFavoriteCount.get();
                }

                mainFavoriteCountGetVisibility = ViewDataBinding.safeUnbox(mainFavoriteCountGet);
            }
        }

        FavoriteBinding.FavoriteAddHandler androidViewViewOnClickListenerAdd = null;
        FavoriteBinding.BackClickHandler androidViewViewOnClickListenerBack = null;
        // 48 is 32|16, so click handlers are touched only on the first pass or after a new
        // fragment.
        long dirtyFlagsAndLong0x30L = dirtyFlags & 48L;


        // With a null fragment both handlers stay null, and the block below then sets null
        // listeners on both buttons.
        if (dirtyFlagsAndLong0x30L != 0L && mainMainViewModel != null) {
            androidViewViewOnClickListenerBack = this.HandlersOnClickBackClearViewViewOnClickListener;
            if (this.HandlersOnClickBackClearViewViewOnClickListener == null) {
                androidViewViewOnClickListenerBack = new BackClickHandler();
                this.HandlersOnClickBackClearViewViewOnClickListener = androidViewViewOnClickListenerBack;
            }

            // The reused handler is re-pointed on each such pass so it always acts on the latest
            // fragment.
            androidViewViewOnClickListenerBack.fragment = mainMainViewModel;
            androidViewViewOnClickListenerAdd = this.HandlersOnClickAddViewsViewOnClickListener;
            if (this.HandlersOnClickAddViewsViewOnClickListener == null) {
                androidViewViewOnClickListenerAdd = new FavoriteAddHandler();
                this.HandlersOnClickAddViewsViewOnClickListener = androidViewViewOnClickListenerAdd;
            }

            androidViewViewOnClickListenerAdd.fragment = mainMainViewModel;
        }


        if ((dirtyFlags & 41L) != 0L) {
            this.includeEmptyView.setVisibility(favoriteStateViewVisibility);
        }


        if (dirtyFlagsAndLong0x30L != 0L) {
            // The back button gets BackClickHandler and the add button gets FavoriteAddHandler.
            this.backButton.setOnClickListener(androidViewViewOnClickListenerBack);
            this.addFavoriteButton.setOnClickListener(androidViewViewOnClickListenerAdd);
        }

        if ((dirtyFlags & 44L) != 0L) {
            this.addFavoriteButton.setVisibility(mainFavoriteCountGetVisibility);
        }

        if ((dirtyFlags & 42L) != 0L) {
            // Hands the list to RecyclerViewKt.replaceItems, or null when no view model is set.
            RecyclerViewKt.replaceItems(this.listDownloads, favoriteViewModelVideoList);
        }
    }

    /**
     * Casts the fragment's interaction listener to MainNavigator and calls onBackPressed on its
     * activity; a listener of any other type makes the cast throw ClassCastException.
     */
    public static class BackClickHandler implements View.OnClickListener {
        public FavoriteFragment fragment;

        @Override
        public void onClick(View view) {
            ((MainNavigator) fragment.getInteractionListener()).activity.onBackPressed();
        }
    }

    /**
     * First hides the add button through listVisibility. It then deletes all favourites and
     * delivers the result to an ObserverHolder built on the same view model.
     */
    public static class FavoriteAddHandler implements View.OnClickListener {
        public FavoriteFragment fragment;

        @Override
        public void onClick(View view) {
            // fragment is non-null here, because executeBindings only attaches this handler after
            // setting it from a non-null fragment.
            FavoriteFragment favoriteFragment = fragment;
            MainViewModel favorite = favoriteFragment.favorite;
            // Hides the view before the list is loaded again.
            favorite.listVisibility.set(View.GONE);
            // When fragment.favorite is the view model bound here, the set above goes through
            // local id 2 to onFavoriteCountChanged, and the next pass hides addFavoriteButton.
            MainViewModel favoriteViewModel = favoriteFragment.favorite;
            Context context = favoriteFragment.requireContext();
            // subscribeOn moves the delete to an IO thread, and observeOn brings the result back
            // to the main thread, where view changes must happen.
            favoriteViewModel.repository.deleteAllFavorites(context).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObserverHolder(favoriteViewModel));
        }
    }
}
