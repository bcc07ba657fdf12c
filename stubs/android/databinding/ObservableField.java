package android.databinding;

/**
 * Stand-in for the databinding runtime's ObservableField: b is the value, a(value) sets it and tells
 * the registered callbacks (property id 0) when it changed. Callbacks go through baseLibrary's
 * CallbackRegistry.
 */
public class ObservableField<T> implements Observable {
    public T b;

    private final CallbackRegistry<OnPropertyChangedCallback, Observable, Void> callbacks =
            new CallbackRegistry<>(new CallbackRegistry.NotifierCallback<OnPropertyChangedCallback, Observable, Void>() {
                @Override
                public void onNotifyCallback(OnPropertyChangedCallback callback, Observable sender, int propertyId, Void unused) {
                    callback.onPropertyChanged(sender, propertyId);
                }
            });

    public void a(T value) {
        if (value != b) {
            b = value;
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
