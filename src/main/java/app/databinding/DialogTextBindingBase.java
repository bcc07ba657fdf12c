/*
 * Abstract data-binding base for a dialog layout with two text views. It keeps the dialogText view
 * and the Rating1Dialog model, which a concrete subclass binds through setViewModel.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import app.dialogs.Rating1Dialog;

public abstract class DialogTextBindingBase extends ViewDataBinding {

    public DialogTextBindingBase(Object bindingComponent, View root, int localFieldCount
             ,TextView ratingMessage
            ,TextView dialogText
            ) {
        super(bindingComponent, root, localFieldCount);
        this.dialogText = dialogText;
    }

    // views
    public final TextView dialogText;
    // variables
    public Rating1Dialog mViewModel;

    public abstract void setViewModel(Rating1Dialog ViewModel);
}
