/*
 * Binds the policy dialog layout to a PolicyDialog. Setting the model raises a dirty bit, and
 * executeBindings attaches two click listeners whose value field points at that dialog. A click on
 * the text view stores the checkbox state under a preference key, opens a PlayerFragment for the
 * dialog's items and position through the host navigator, and dismisses. A click on the root
 * layout stores false under the same key and dismisses.
 */
package app.databinding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.prefs.PrefsKt;
import app.home.MainNavigator;
import app.home.PlayerFragment;
import app.dialogs.PolicyDialog;
import app.config.HostActivityContext;
import app.model.Item;

import com.sydetor.blackhead.R;

import java.util.ArrayList;

public class PolicyDialogBinding extends PolicyBindingBase {

    /**
     * Only the checkbox gets a fixed slot, 2; slots 0 and 1, the root and the text view, come from
     * the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds
            = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cb_policy_dlg, 2);
    }

    // views
    public final ConstraintLayout mboundView0;
    public final TextView mboundView1;

    // variables
    public PolicyDialogBinding.PolicyAcceptListener mVmShowPolicyAndroidViewViewOnClickListener;
    public PolicyDialogBinding.PolicyDeclineListener mVmDeclinePolicyAndroidViewViewOnClickListener;
    /**
     * Dirty bits are 0x1 view model and 0x2 full rebind. The starting value -1 holds until the
     * constructor's invalidateAll sets 0x2.
     */
    public long mDirtyFlags = -1L;

    public PolicyDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private PolicyDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[2]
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
    public void setViewModel(PolicyDialog ViewModel) {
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
        PolicyDialog viewModel = this.mViewModel;
        PolicyDialogBinding.PolicyAcceptListener vmShowPolicyAndroidViewViewOnClickListener = null;
        // 0x3 covers both bits, so either setViewModel or invalidateAll makes this pass rewire the
        // listeners.
        long viewModelDirtyFlags = dirtyFlags & 0x3L;
        PolicyDialogBinding.PolicyDeclineListener vmDeclinePolicyAndroidViewViewOnClickListener;

        // The accept local starts null and the decline local is nulled in the else branch. With a
        // null dialog both views therefore receive null listeners, and clicks do nothing.
        if (viewModelDirtyFlags != 0L && viewModel != null) {
            vmShowPolicyAndroidViewViewOnClickListener = mVmShowPolicyAndroidViewViewOnClickListener;
            if (vmShowPolicyAndroidViewViewOnClickListener == null) {
                vmShowPolicyAndroidViewViewOnClickListener = new PolicyAcceptListener();
                mVmShowPolicyAndroidViewViewOnClickListener = vmShowPolicyAndroidViewViewOnClickListener;
            }
            vmShowPolicyAndroidViewViewOnClickListener.value = viewModel;
            vmDeclinePolicyAndroidViewViewOnClickListener = mVmDeclinePolicyAndroidViewViewOnClickListener;
            if (vmDeclinePolicyAndroidViewViewOnClickListener == null) {
                vmDeclinePolicyAndroidViewViewOnClickListener = new PolicyDeclineListener();
                mVmDeclinePolicyAndroidViewViewOnClickListener = vmDeclinePolicyAndroidViewViewOnClickListener;
            }
            vmDeclinePolicyAndroidViewViewOnClickListener.value = viewModel;
        } else {
            vmDeclinePolicyAndroidViewViewOnClickListener = null;
        }

        if (viewModelDirtyFlags != 0L) {
            // The decline listener goes on the root layout, and the accept listener goes on the
            // text view, mboundView1.
            this.mboundView0.setOnClickListener(vmDeclinePolicyAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(vmShowPolicyAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations

    public static class PolicyAcceptListener implements android.view.View.OnClickListener{
        public PolicyDialog value;
        @Override
        public void onClick(View arg0) {
            PolicyDialog dialog = value;
            // requireContext throws if the dialog is no longer attached when the click lands.
            Context context = dialog.requireContext();
            PolicyBindingBase binding = dialog.binding;
            CheckBox cbPolicyDlg = binding.cbPolicyDlg;
            boolean checked = cbPolicyDlg.isChecked();
            // The stored value is the checkbox state at click time, so accepting with the box
            // cleared writes false, the same value declining writes.
            PrefsKt.putPref(PrefsKt.getDefaultPrefs(context), "KEY_6", checked);
            HostActivityContext fragmentInteraction = dialog.interactionListener;
            ArrayList<Item> items = dialog.items;
            PlayerFragment player = PlayerFragment.newInstance(items, dialog.position);
            ((MainNavigator) fragmentInteraction).showFragment(player);
            dialog.dismiss();
        }
    }
    public static class PolicyDeclineListener implements android.view.View.OnClickListener{
        public PolicyDialog value;
        @Override
        public void onClick(View arg0) {
            PolicyDialog dialog = value;
            Context context = dialog.requireContext();
            // Declining writes false under the same key whatever the checkbox shows.
            PrefsKt.putPref(PrefsKt.getDefaultPrefs(context), "KEY_6", false);
            dialog.dismiss();
        }
    }
}
