/*
 * Abstract binding base for the splash layout: keeps the splash view, set once in the constructor,
 * and a public ListClearer whose visibility field SplashBinding applies to that view.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.ListClearer;

public abstract class BaseSplashBinding extends ViewDataBinding {

    public ListClearer mViewModel;


    public BaseSplashBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout fl_contents_container, View splash) {
        super(bindingComponent, view, localFieldCount);
        this.splash = splash;
    }

    public abstract void setViewModel(ListClearer viewModel);

    public final View splash;
}
