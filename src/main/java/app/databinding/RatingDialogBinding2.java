/*
 * Binds the second rating dialog to a Rating2Dialog. setViewModel raises a dirty bit, and
 * executeBindings attaches two listeners whose value field points at that dialog. A click on the
 * root layout just dismisses. A click on the text view opens the store details page for this app's
 * package through a VIEW intent and then dismisses. Nothing is observed, so rebinds come only from
 * setViewModel and invalidateAll.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.dialogs.Rating2Dialog;

import com.sydetor.blackhead.R;

public class RatingDialogBinding2 extends RatingBindingBase {
    /**
     * The two rating text views get fixed slots 2 and 3 and are passed to the base constructor;
     * slots 0 and 1 come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_rating2_dlg_1, 2);
        sViewsWithIds.put(R.id.tv_rating2_dlg_2, 3);
    }

    public final ConstraintLayout mboundView0;
    public final TextView mboundView1;

    // variables
    public RatingDialogBinding2.RatingStoreListener mVmShowRateOnAppStoreAndroidViewViewOnClickListener;
    public RatingDialogBinding2.RatingLaterListener mVmShowRatingLaterAndroidViewViewOnClickListener;
    /**
     * Dirty bits are 0x1 view model and 0x2 full rebind. The constructor's invalidateAll replaces
     * the starting -1 with 0x2.
     */
    public long mDirtyFlags = -1L;

    public RatingDialogBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private RatingDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public void setViewModel(Rating2Dialog ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Rating2Dialog viewModel = this.mViewModel;
        RatingDialogBinding2.RatingLaterListener vmShowRatingLaterAndroidViewViewOnClickListener = null;
        // Example: after setViewModel the mask is 0x1, and 0x1 & 0x3 is 1, so both listeners are
        // refreshed. With no dirty bits the guard below leaves the views untouched.
        long viewModelDirtyFlags = dirtyFlags & 0x3L;
        RatingDialogBinding2.RatingStoreListener vmShowRateOnAppStoreAndroidViewViewOnClickListener;

        // The later listener starts null and the store listener is nulled in the else branch, so a
        // null dialog clears both views' listeners.
        if (viewModelDirtyFlags != 0L && viewModel != null) {
            vmShowRatingLaterAndroidViewViewOnClickListener = mVmShowRatingLaterAndroidViewViewOnClickListener;
            if (vmShowRatingLaterAndroidViewViewOnClickListener == null) {
                vmShowRatingLaterAndroidViewViewOnClickListener = new RatingLaterListener();
                mVmShowRatingLaterAndroidViewViewOnClickListener = vmShowRatingLaterAndroidViewViewOnClickListener;
            }
            vmShowRatingLaterAndroidViewViewOnClickListener.value = viewModel;
            vmShowRateOnAppStoreAndroidViewViewOnClickListener = mVmShowRateOnAppStoreAndroidViewViewOnClickListener;
            if (vmShowRateOnAppStoreAndroidViewViewOnClickListener == null) {
                vmShowRateOnAppStoreAndroidViewViewOnClickListener = new RatingStoreListener();
                mVmShowRateOnAppStoreAndroidViewViewOnClickListener = vmShowRateOnAppStoreAndroidViewViewOnClickListener;
            }
            vmShowRateOnAppStoreAndroidViewViewOnClickListener.value = viewModel;
        } else {
            vmShowRateOnAppStoreAndroidViewViewOnClickListener = null;
        }

        if (viewModelDirtyFlags != 0L) {
            // The root layout gets the dismiss-only listener, and mboundView1 gets the store
            // listener.
            this.mboundView0.setOnClickListener(vmShowRatingLaterAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(vmShowRateOnAppStoreAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations

    public static class RatingLaterListener implements android.view.View.OnClickListener{
        public Rating2Dialog value;
        @Override
        public void onClick(View arg0) {
            // value is set before this listener is attached, so it is non-null when clicked.
            value.dismiss();
        }
    }
    public static class RatingStoreListener implements android.view.View.OnClickListener{
        public Rating2Dialog value;
        @Override
        public void onClick(View arg0) {
            Rating2Dialog dialog = value;
            Context context = dialog.requireContext();
            try {
                // The market scheme with the app's own package name asks the system for an app
                // that can show this app's store listing.
                Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                // startActivity throws ActivityNotFoundException when no app handles the URI. The
                // catch swallows that and any other exception, so the click still reaches dismiss.
                context.startActivity(new Intent("android.intent.action.VIEW", uri));
            } catch (Exception e) {
                // the store link could not be opened
            }
            dialog.dismiss();
        }
    }
}
