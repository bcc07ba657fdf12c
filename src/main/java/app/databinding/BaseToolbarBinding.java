package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import app.dialogs.FinishDialog;

/**
 * Base for the toolbar layout binding: keeps the share icon and the FinishDialog that its click
 * handlers act on.
 */
public abstract class BaseToolbarBinding extends ViewDataBinding {

    public final AppCompatImageView shareIcon;



    public FinishDialog mViewModel;

    public BaseToolbarBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView share_icon) {
        super(bindingComponent, view, localFieldCount);
        this.shareIcon = share_icon;

    }

    public abstract void setViewModel(FinishDialog ViewModel);
}
