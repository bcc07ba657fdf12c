/*
 * Unlike the library class, it has only the no-argument constructor, so a starting value must come
 * through set.
 */
package android.databinding;

/**
 * Stand-in for the databinding runtime's ObservableField: set(value) tells the registered callbacks
 * (property id 0) when the value changed. Callbacks go through baseLibrary's CallbackRegistry.
 */
public class ObservableField<T> implements Observable {
    private T mValue;

    private final CallbackRegistry<OnPropertyChangedCallback, Observable, Void> callbacks =
            new CallbackRegistry<>(new CallbackRegistry.NotifierCallback<OnPropertyChangedCallback, Observable, Void>() {
                @Override
                public void onNotifyCallback(OnPropertyChangedCallback callback, Observable sender, int propertyId, Void unused) {
                    callback.onPropertyChanged(sender, propertyId);
                }
            });

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            callbacks.notifyCallbacks(this, 0, null);
        }
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }
}
