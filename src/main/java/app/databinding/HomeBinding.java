/*
 * Shows a PageModel's items and loading visibility in the home layout and routes two icon clicks
 * to a HomeFragment. Setters and field callbacks only set bits in mDirtyFlags under the lock and
 * request a rebind. executeBindings takes and clears those bits and updates the views whose masks
 * they hit. The items list and the loadingVisibility field are observed under local ids 0 and 1.
 * The two click handlers are created once and re-pointed at the current fragment.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import app.config.HostActivityContext;
import app.home.FavoriteFragment;
import app.home.HomeFragment;
import app.home.MainNavigator;
import app.model.Item;
import app.player.PageModel;
import app.player.RecyclerViewKt;

import com.sydetor.blackhead.R;

public class HomeBinding extends BaseHomeBinding {

    /**
     * Views found by id go to slots 4 and 5; the constructor also reads slots 0 to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.include_loading, 4);
        sViewsWithIds.put(R.id.cl_home_top, 5);
    }

    public final ConstraintLayout mboundView0;
    public final AppCompatImageView mboundView1;
    public final AppCompatImageView mboundView2;
    /**
     * Bits: 1 items changed, 2 loadingVisibility changed, 4 PageModel set, 8 HomeFragment set, 16
     * first pass; initializeBinding replaces the starting -1 with 16.
     */
    public long mDirtyFlags = -1L;
    public OpenClickHandler HandlerOpenOnClickHomeFragmentViewOnClickListener;
    public RefreshClickHandler HandlerShareOnClickHomeFragmentViewOnClickListener;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the layout's views once and hands them to the real constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }

    /**
     * Slots: 0 root, 1 and 2 the two icons, 3 the list, 4 loading view, 5 top layout; the 2 passed
     * up is the count of observed fields. Tags are cleared and the binding is stored on the root
     * under R.id.dataBinding.
     */
    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[5], (View) bindings[4], (RecyclerView) bindings[3]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.list.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last so the first pass finds every view field assigned.
        this.initializeBinding();
    }

    public void initializeBinding() {
        synchronized (this) {
            // Bit 16 is part of every mask in executeBindings(), so the first pass sets every view.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    // Whether any bound value changed since the last binding pass.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }

        }
        return false;
    }

    @Override
    public void setListViewModel(PageModel ListViewModel) {
        this.mListViewModel = ListViewModel;
        synchronized (this) {
            // Bit 4 hits masks 21 and 22 but not 24: a new PageModel re-reads items and loading
            // visibility and leaves the handlers as they are.
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(HomeFragment MainViewModel) {
        this.mViewModel = MainViewModel;
        synchronized (this) {
            // Bit 8 only hits mask 24, so a new fragment re-points the handlers and changes
            // nothing else.
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    public final boolean onItemsChanged(ObservableList<Item> field, int fieldId) {
        // List changes arrive with fieldId 0; bit 1 sends the items back to appendItems on the
        // next pass.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onRefreshCountChanged(ObservableField<Integer> field, int fieldId) {
        // Bit 2 redoes only includeLoading's visibility. For example, setting loadingVisibility to
        // GONE makes 2 & 22 non-zero, while 2 & 21 stays zero.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    // Marks the flag of the observed field that changed.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the order used in executeBindings(): 0 items, 1 loadingVisibility.
        switch (localFieldId) {
            case 0:
                return this.onItemsChanged((ObservableList) object, fieldId);
            case 1:
                return this.onRefreshCountChanged((ObservableField) object, fieldId);
            default:
                // Unknown local ids mark nothing and cause no rebind.
                return false;
        }
    }

    // Applies the pending changes to the bound views.
    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Taking and clearing the bits in one locked step means bits set during the pass schedule
        // a new pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PageModel listViewModel = this.mListViewModel;
        HomeFragment ViewModel = this.mViewModel;
        ObservableList<Item> listViewModelItems = null;
        // 23 is 16|4|2|1, every bit that depends on the PageModel.
        long dirtyFlagsAndLong0x17L = dirtyFlags & 23L;
        int modelRefreshCountGetVisibility = 0;
        if (dirtyFlagsAndLong0x17L != 0L) {

            // 21 is 16|4|1: the first pass, a new PageModel, or a change inside items.
            if ((dirtyFlags & 21L) != 0L) {
                if (listViewModel != null) {
                    listViewModelItems = listViewModel.items;
                }

                this.updateRegistration(0, listViewModelItems);
            }

            ObservableField<Integer> modelRefreshCount = null;

            // 22 is 16|4|2: the first pass, a new PageModel, or a changed loadingVisibility.
            if ((dirtyFlags & 22L) != 0L) {
                if (listViewModel != null) {
                    modelRefreshCount = listViewModel.loadingVisibility;
                }

                this.updateRegistration(1, modelRefreshCount);

                Integer modelRefreshCountGet = null;
                if (modelRefreshCount != null) {
                    modelRefreshCountGet = modelRefreshCount.get();
                }

                // A null PageModel or null value unboxes to 0, View.VISIBLE, so the loading view
                // shows.
                modelRefreshCountGetVisibility = ViewDataBinding.safeUnbox(modelRefreshCountGet);
            }
        }

        HomeBinding.OpenClickHandler androidViewViewOnClickListenerOpen = null;
        HomeBinding.RefreshClickHandler androidViewViewOnClickListenerShare = null;
        // 24 is 16|8, so handlers are touched only on the first pass or after a new fragment.
        long dirtyFlagsAndLong0x18L = dirtyFlags & 24L;
        // A null fragment leaves both handlers null, so the icons get null listeners below.
        if (dirtyFlagsAndLong0x18L != 0L && ViewModel != null) {
            androidViewViewOnClickListenerOpen = this.HandlerOpenOnClickHomeFragmentViewOnClickListener;
            if (this.HandlerOpenOnClickHomeFragmentViewOnClickListener == null) {
                androidViewViewOnClickListenerOpen = new OpenClickHandler();
                this.HandlerOpenOnClickHomeFragmentViewOnClickListener = androidViewViewOnClickListenerOpen;
            }

            androidViewViewOnClickListenerOpen.fragment = ViewModel;
            androidViewViewOnClickListenerShare = this.HandlerShareOnClickHomeFragmentViewOnClickListener;
            if (this.HandlerShareOnClickHomeFragmentViewOnClickListener == null) {
                androidViewViewOnClickListenerShare = new RefreshClickHandler();
                this.HandlerShareOnClickHomeFragmentViewOnClickListener = androidViewViewOnClickListenerShare;
            }

            androidViewViewOnClickListenerShare.fragment = ViewModel;
        }

        // ANDing with 22 gives the same result as dirtyFlags & 22, because all of 22's bits lie
        // inside 23.
        if ((dirtyFlagsAndLong0x17L & 22L) != 0L) {
            this.includeLoading.setVisibility(modelRefreshCountGetVisibility);
        }

        if (dirtyFlagsAndLong0x18L != 0L) {
            // The first icon opens favourites; the second calls the fragment's share handler.
            this.mboundView1.setOnClickListener(androidViewViewOnClickListenerOpen);
            this.mboundView2.setOnClickListener(androidViewViewOnClickListenerShare);
        }

        if ((dirtyFlagsAndLong0x17L & 21L) != 0L) {
            // Runs when items changed or a PageModel was set; the items are null if the PageModel
            // is null.
            RecyclerViewKt.appendItems(this.list, listViewModelItems);
        }

    }

    /**
     * Asks the host to show the FavoriteFragment from FavoriteFragment.getInstance(); the host
     * listener must be a MainNavigator or the cast throws.
     */
    public static class OpenClickHandler implements View.OnClickListener {
        public HomeFragment fragment;

        @Override
        public void onClick(View view) {
            HostActivityContext hostContext = fragment.getInteractionListener();
            FavoriteFragment favoriteFragment = FavoriteFragment.getInstance();
            ((MainNavigator) hostContext).showFragment(favoriteFragment);
        }
    }

    /**
     * Forwards the click, with its view, to HomeFragment.onShareClick.
     */
    public static class RefreshClickHandler implements View.OnClickListener {
        public HomeFragment fragment;

        @Override
        public void onClick(View view) {
            fragment.onShareClick(view);
        }
    }
}
