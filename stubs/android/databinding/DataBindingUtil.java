package android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the databinding runtime's DataBindingUtil: inflates a layout and binds it through the
 * app's mapper, then the mappers it depends on.
 */
public final class DataBindingUtil {
    private static final DataBinderMapper MAPPER = new com.sydetor.blackhead.DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    /** No default binding component is set in this app. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    public static ViewDataBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, null);
    }

    public static ViewDataBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent,
            DataBindingComponent component) {
        View root = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            // Only the last child added is bound, where the library binds all the children
            // together for a layout that adds several.
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(component, root, layoutId);
    }

    public static ViewDataBinding bind(DataBindingComponent component, View root, int layoutId) {
        ViewDataBinding binding = MAPPER.getDataBinder(component, root, layoutId);
        for (int i = 0; binding == null && i < MAPPER.collectDependencies().size(); i++) {
            binding = MAPPER.collectDependencies().get(i).getDataBinder(component, root, layoutId);
        }
        return binding;
    }
}
