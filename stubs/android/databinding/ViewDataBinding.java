package android.databinding;

import android.util.SparseIntArray;
import android.view.Choreographer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the databinding runtime's ViewDataBinding: the generated bindings' base. A rebind
 * waits for the next frame.
 */
public abstract class ViewDataBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View mRoot;
    private final Object[] registered;
    private final Object[] listeners;
    private final Choreographer choreographer = Choreographer.getInstance();
    private boolean pendingRebind;
    private boolean executing;
    /**
     * Runs the bindings on the next frame even if the root is detached, while the library waits
     * until the root attaches.
     */
    private final Choreographer.FrameCallback rebind = frameTime -> {
        synchronized (this) {
            pendingRebind = false;
        }
        executePendingBindings();
    };

    /**
     * bindingComponent is ignored here, while the library keeps it for the generated bindings.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mRoot = root;
        this.registered = new Object[localFieldCount];
        this.listeners = new Object[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    /** Nothing observes a binding's own properties in this app. */
    public void notifyPropertyChanged(int fieldId) {
    }

    protected void requestRebind() {
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        choreographer.postFrameCallback(rebind);
    }

    public boolean hasPendingBindings() {
        // Always false here, while the library leaves it abstract for each generated binding;
        // unless a subclass overrides it, executePendingBindings never reaches executeBindings.
        return false;
    }

    protected void executeBindings() {
    }

    public void invalidateAll() {
    }

    public void executePendingBindings() {
        if (executing) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        executeBindings();
        executing = false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /** For an observable value */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        if (registered[localFieldId] == observable) {
            return false;
        }
        unregister(localFieldId);
        if (observable != null) {
            // This callback holds the binding strongly, while the library's listeners reach the
            // binding through a weak reference.
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    handleFieldChange(localFieldId, sender, propertyId);
                }
            };
            observable.addOnPropertyChangedCallback(callback);
            registered[localFieldId] = observable;
            listeners[localFieldId] = callback;
        }
        return true;
    }

    /** For an observable list */
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected boolean updateRegistration(int localFieldId, ObservableList list) {
        if (registered[localFieldId] == list) {
            return false;
        }
        unregister(localFieldId);
        if (list != null) {
            ObservableList.OnListChangedCallback callback = new ObservableList.OnListChangedCallback() {
                @Override
                public void onChanged(ObservableList sender) {
                    handleFieldChange(localFieldId, sender, 0);
                }

                @Override
                public void onItemRangeChanged(ObservableList sender, int start, int count) {
                    handleFieldChange(localFieldId, sender, 0);
                }

                @Override
                public void onItemRangeInserted(ObservableList sender, int start, int count) {
                    handleFieldChange(localFieldId, sender, 0);
                }

                @Override
                public void onItemRangeMoved(ObservableList sender, int from, int to, int count) {
                    handleFieldChange(localFieldId, sender, 0);
                }

                @Override
                public void onItemRangeRemoved(ObservableList sender, int start, int count) {
                    handleFieldChange(localFieldId, sender, 0);
                }
            };
            list.addOnListChangedCallback(callback);
            registered[localFieldId] = list;
            listeners[localFieldId] = callback;
        }
        return true;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private void unregister(int localFieldId) {
        Object old = registered[localFieldId];
        if (old instanceof Observable) {
            ((Observable) old).removeOnPropertyChangedCallback((Observable.OnPropertyChangedCallback) listeners[localFieldId]);
        } else if (old instanceof ObservableList) {
            ((ObservableList) old).removeOnListChangedCallback((ObservableList.OnListChangedCallback) listeners[localFieldId]);
        }
        registered[localFieldId] = null;
        listeners[localFieldId] = null;
    }

    public static int safeUnbox(Integer value) {
        return value == null ? 0 : value;
    }

    public static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent,
            DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, component);
    }

    /**
     * The root tagged "layout/..." is slot 0, a view tagged "binding_N" slot N, and a view whose id
     * is in viewsWithIds the slot given there.
     */
    public static Object[] mapBindings(Object bindingComponent, View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        boolean bound = false;
        if (isRoot && tag instanceof String && ((String) tag).startsWith("layout")) {
            // The root takes slot 0 whatever digits end its layout tag, while the library reads
            // the slot from the digits after the last underscore.
            bindings[0] = view;
            bound = true;
        } else if (tag instanceof String && ((String) tag).startsWith(BINDING_TAG_PREFIX)) {
            // A later view with the same tag replaces the slot, while the library keeps the first.
            bindings[Integer.parseInt(((String) tag).substring(BINDING_TAG_PREFIX.length()))] = view;
            bound = true;
        }
        if (!bound && viewsWithIds != null && view.getId() != View.NO_ID) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }
}
