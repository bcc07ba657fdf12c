/*
 * Binds one thing in the splash layout: the splash view's visibility follows the ListClearer's
 * visibility field. setViewModel and changes to that field set bits in mDirtyFlags under the lock
 * and request a rebind. executeBindings takes the bits, re-registers the field under local id 0
 * and applies its value.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.ListClearer;

import com.sydetor.blackhead.R;

public class SplashBinding extends BaseSplashBinding {

    /**
     * Views found by id fill slots 1 and 2; the constructor also reads slot 0, the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.splash, 1);
        sViewsWithIds.put(R.id.fl_contents_container, 2);
    }


    /**
     * Bits: 1 visibility changed, 2 ListClearer set, 8 first pass; initializeBinding replaces the
     * starting -1 with 8.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout mboundView0;

    public SplashBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the layout's views once and hands them to the real constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, here only the visibility field.
        super(bindingComponent, root, 1, (FrameLayout) bindings[2], (View) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.initializeBinding();
    }

    public void initializeBinding() {
        synchronized (this) {
            // 8 lies inside mask 11, so the first pass always sets the splash visibility.
            this.mDirtyFlags = 8L;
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

    public final boolean onViewModelVisibilityChanged(ObservableField<Integer> field, int fieldId) {
        // fieldId 0 means the field's value was set; any other id returns false and marks nothing.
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
        // Only local id 0 exists here; any other id is ignored and triggers no rebind.
        if (localFieldId != 0) {
            return false;
        } else {
            return this.onViewModelVisibilityChanged((ObservableField) object, fieldId);
        }
    }

    @Override
    public void setViewModel(ListClearer ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 falls inside mask 11, so the next pass reads the new model's visibility.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    // Applies the pending changes to the bound views.
    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ListClearer ViewModel = this.mViewModel;
        Integer visibilityGet = null;
        int androidDatabindingViewDataBindingSafeUnboxViewModelVisibilityGet = 0;
        // 11 is 8|2|1; any of the three bits means the splash visibility must be applied again.
        long dirtyFlagsAndLongD = dirtyFlags & 11L;
        ObservableField<Integer> viewModelVisibility = null;
        if (dirtyFlagsAndLongD != 0L) {


            if (ViewModel != null) {
                viewModelVisibility = ViewModel.visibility;
            }

            // Keeps local id 0 pointed at the current model's field so later sets reach
            // onFieldChange.
            this.updateRegistration(0, viewModelVisibility);

            if (viewModelVisibility != null) {
                visibilityGet = viewModelVisibility.get();
            }

            // A null model or null value unboxes to 0, which is View.VISIBLE.
            androidDatabindingViewDataBindingSafeUnboxViewModelVisibilityGet = ViewDataBinding.safeUnbox(visibilityGet);
        }

        // Uses the same mask as the block above, so the value computed there is the one applied.
        if (dirtyFlagsAndLongD != 0L) {
            this.splash.setVisibility(androidDatabindingViewDataBindingSafeUnboxViewModelVisibilityGet);
        }

    }
}
