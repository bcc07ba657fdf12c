package a.b;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Stand-in for the databinding runtime's DataBindingUtil under its shortened name: a(...) is
 * inflate, b the default binding component (none is set in this app).
 */
public final class f_2 {
    public static DataBindingComponent b;

    private f_2() {
    }

    public static ViewDataBinding a(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, b);
    }
}
