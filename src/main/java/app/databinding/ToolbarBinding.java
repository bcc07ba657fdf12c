/*
 * Observes no fields and only attaches click handlers bound to a FinishDialog. setViewModel sets
 * bit 1 and requests a rebind. executeBindings then creates each of four handlers once, points
 * them at the current dialog, and sets them on the share icon, the root and two text views. Three
 * of the clicks dismiss the dialog, one of them also finishing the host activity, and the share
 * icon calls the dialog's sendFeedback.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.dialogs.FinishDialog;

import com.sydetor.blackhead.R;

public class ToolbarBinding extends BaseToolbarBinding {

    /**
     * Null because no view is looked up by id; mapBindings finds all four views from their tags.
     */
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 1 FinishDialog set, 2 first pass; initializeBinding replaces the starting -1 with 2.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final TextView mboundView2;
    public final TextView mboundView3;
    /**
     * Holds the FinishClickHandler, which only dismisses the dialog and is set on mboundView3.
     */
    public FinishClickHandler HandlerDismissOnClickDialogViewOnClickListener;
    /**
     * Holds the DismissClickHandler, which dismisses and finishes the activity and is set on
     * mboundView2.
     */
    public DismissClickHandler HandlerFinishOnClickDialogViewOnClickListener;
    public HideClickHandler HandlerHideOnClickDialogViewOnClickListener;
    public ShareClickHandler HandlerShareOnClickDialogViewOnClickListener;

    public ToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the layout's views once and hands them to the real constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; slot 1 is the share icon, 0 the root, 2 and 3 the text views.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1]);
        this.shareIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.initializeBinding();
    }

    public void initializeBinding() {
        synchronized (this) {
            // Bit 2 lies inside mask 3, so the first pass sets all four listeners, null ones if no
            // dialog has been given yet.
            this.mDirtyFlags = 2L;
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
    public void setViewModel(FinishDialog ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 reruns the listener block so the handlers are re-pointed at the new dialog.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    // No observed fields in this layout.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields there is nothing to mark, so no rebind is ever requested from
        // here.
        return  false;
    }

    // Applies the pending changes to the bound views.
    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        FinishDialog ViewModel = this.mViewModel;
        ToolbarBinding.FinishClickHandler androidViewViewOnClickListenerDismiss = null;
        ToolbarBinding.DismissClickHandler androidViewViewOnClickListenerFinish = null;
        ToolbarBinding.HideClickHandler androidViewViewOnClickListenerHide = null;
        ToolbarBinding.ShareClickHandler androidViewViewOnClickListenerShare = null;
        // 3 is 2|1: the first pass or a new dialog.
        long dirtyFlagsAndLongD = dirtyFlags & 3L;

        // Each handler is created at most once and then reused; only its dialog field is replaced.
        if (dirtyFlagsAndLongD != 0L && ViewModel != null) {
            androidViewViewOnClickListenerDismiss = this.HandlerDismissOnClickDialogViewOnClickListener;
            if (this.HandlerDismissOnClickDialogViewOnClickListener == null) {
                androidViewViewOnClickListenerDismiss = new FinishClickHandler();
                this.HandlerDismissOnClickDialogViewOnClickListener = androidViewViewOnClickListenerDismiss;
            }

            androidViewViewOnClickListenerDismiss.dialog = ViewModel;
            androidViewViewOnClickListenerFinish = this.HandlerFinishOnClickDialogViewOnClickListener;
            if (this.HandlerFinishOnClickDialogViewOnClickListener == null) {
                androidViewViewOnClickListenerFinish = new DismissClickHandler();
                this.HandlerFinishOnClickDialogViewOnClickListener = androidViewViewOnClickListenerFinish;
            }

            androidViewViewOnClickListenerFinish.dialog = ViewModel;
            androidViewViewOnClickListenerHide = this.HandlerHideOnClickDialogViewOnClickListener;
            if (this.HandlerHideOnClickDialogViewOnClickListener == null) {
                androidViewViewOnClickListenerHide = new HideClickHandler();
                this.HandlerHideOnClickDialogViewOnClickListener = androidViewViewOnClickListenerHide;
            }

            androidViewViewOnClickListenerHide.dialog = ViewModel;
            androidViewViewOnClickListenerShare = this.HandlerShareOnClickDialogViewOnClickListener;
            if (this.HandlerShareOnClickDialogViewOnClickListener == null) {
                androidViewViewOnClickListenerShare = new ShareClickHandler();
                this.HandlerShareOnClickDialogViewOnClickListener = androidViewViewOnClickListenerShare;
            }

            androidViewViewOnClickListenerShare.dialog = ViewModel;
        }

        // With a null dialog all four listeners are null, which clears clicks on the share icon,
        // the root and both text views.
        if (dirtyFlagsAndLongD != 0L) {
            this.shareIcon.setOnClickListener(androidViewViewOnClickListenerShare);
            this.mboundView0.setOnClickListener(androidViewViewOnClickListenerHide);
            this.mboundView2.setOnClickListener(androidViewViewOnClickListenerFinish);
            this.mboundView3.setOnClickListener(androidViewViewOnClickListenerDismiss);
        }

    }

    /**
     * Dismisses the dialog only; it is attached to mboundView3.
     */
    public static class FinishClickHandler implements View.OnClickListener {
        public FinishDialog dialog;

        @Override
        public void onClick(View view) {
            dialog.dismiss();
        }
    }

    /**
     * Dismisses first, then finishes the activity that hosts the dialog, obtained through
     * requireActivity.
     */
    public static class DismissClickHandler implements View.OnClickListener {
        public FinishDialog dialog;

        @Override
        public void onClick(View view) {
            dialog.dismiss();
            dialog.requireActivity().finish();
        }
    }

    /**
     * Attached to the root layout; it dismisses the dialog.
     */
    public static class HideClickHandler implements View.OnClickListener {
        public FinishDialog dialog;

        @Override
        public void onClick(View view) {
            dialog.dismiss();
        }
    }

    /**
     * Passes the clicked view on to the dialog's sendFeedback.
     */
    public static class ShareClickHandler implements View.OnClickListener {
        public FinishDialog dialog;

        @Override
        public void onClick(View view) {
            dialog.sendFeedback(view);
        }
    }
}
