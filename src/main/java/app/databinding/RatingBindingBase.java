/*
 * Abstract binding base for the second rating dialog layout. It holds the Rating2Dialog model that
 * RatingDialogBinding2 binds through setViewModel, and passes the root and local field count on to
 * ViewDataBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import app.dialogs.Rating2Dialog;

public abstract class RatingBindingBase extends ViewDataBinding {

    public RatingBindingBase(Object bindingComponent, View root, int localFieldCount
             ,TextView tvRating2Dlg1
            ,TextView tvRating2Dlg2
            ) {
        super(bindingComponent, root, localFieldCount);
    }

    // variables
    public Rating2Dialog mViewModel;

    public abstract void setViewModel(Rating2Dialog ViewModel);
}
