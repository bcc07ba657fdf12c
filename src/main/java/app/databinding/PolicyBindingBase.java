/*
 * Abstract binding base for the policy dialog layout. It keeps the dialog's checkbox, which
 * PolicyAcceptListener reads, and the PolicyDialog model that PolicyDialogBinding binds through
 * setViewModel.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.CheckBox;

import app.dialogs.PolicyDialog;

public abstract class PolicyBindingBase extends ViewDataBinding {

    public PolicyBindingBase(Object bindingComponent, View root, int localFieldCount
             ,CheckBox cbPolicyDlg
            ) {
        super(bindingComponent, root, localFieldCount);
        this.cbPolicyDlg = cbPolicyDlg;
    }

    // views
    public final CheckBox cbPolicyDlg;
    // variables
    public PolicyDialog mViewModel;

    public abstract void setViewModel(PolicyDialog ViewModel);
}
