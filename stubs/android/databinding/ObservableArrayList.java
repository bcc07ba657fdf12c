/*
 * An ArrayList that reports each add, set, remove and clear to its callbacks as a changed,
 * inserted or removed range. Unlike the library class, it does not override addAll(index, items)
 * or removeRange, so those changes, including subList(a, b).clear(), reach no callback.
 */
package android.databinding;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Stand-in for the databinding runtime's ObservableArrayList: an ArrayList that tells its list
 * callbacks (through baseLibrary's CallbackRegistry) of every change.
 */
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private static final int CHANGED = 0, INSERTED = 1, REMOVED = 2;

    private final CallbackRegistry<OnListChangedCallback, ObservableList, int[]> callbacks =
            new CallbackRegistry<>(new CallbackRegistry.NotifierCallback<OnListChangedCallback, ObservableList, int[]>() {
                @Override
                @SuppressWarnings("unchecked")
                public void onNotifyCallback(OnListChangedCallback callback, ObservableList sender, int kind, int[] range) {
                    if (kind == CHANGED) {
                        callback.onItemRangeChanged(sender, range[0], range[1]);
                    } else if (kind == INSERTED) {
                        callback.onItemRangeInserted(sender, range[0], range[1]);
                    } else {
                        callback.onItemRangeRemoved(sender, range[0], range[1]);
                    }
                }
            });

    private void tell(int kind, int start, int count) {
        callbacks.notifyCallbacks(this, kind, new int[] {start, count});
    }

    @Override
    public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        callbacks.remove(callback);
    }

    @Override
    public boolean add(T item) {
        super.add(item);
        tell(INSERTED, size() - 1, 1);
        return true;
    }

    @Override
    public void add(int index, T item) {
        super.add(index, item);
        tell(INSERTED, index, 1);
    }

    @Override
    public boolean addAll(Collection<? extends T> items) {
        int start = size();
        boolean added = super.addAll(items);
        if (added) {
            tell(INSERTED, start, size() - start);
        }
        return added;
    }

    @Override
    public void clear() {
        int size = size();
        super.clear();
        if (size != 0) {
            tell(REMOVED, 0, size);
        }
    }

    @Override
    public T remove(int index) {
        T removed = super.remove(index);
        tell(REMOVED, index, 1);
        return removed;
    }

    @Override
    public boolean remove(Object item) {
        int index = indexOf(item);
        if (index < 0) {
            return false;
        }
        remove(index);
        return true;
    }

    @Override
    public T set(int index, T item) {
        T old = super.set(index, item);
        tell(CHANGED, index, 1);
        return old;
    }
}
