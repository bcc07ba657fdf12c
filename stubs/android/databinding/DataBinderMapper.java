package android.databinding;

import android.view.View;

import java.util.List;

/**
 * Stand-in for the databinding runtime's DataBinderMapper: finds the binding class of a layout.
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    public abstract List<DataBinderMapper> collectDependencies();
}
