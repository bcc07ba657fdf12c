package android.arch.lifecycle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the architecture components' MutableLiveData (served only as an AAR): setValue hands
 * the value to every observer at once (the app sets values on the main thread only). The owner is
 * not tracked.
 */
public class MutableLiveData<T> {
    public final List<Observer<? super T>> observers = new ArrayList<>();
    public T value;

    public void observe(Object owner, Observer<? super T> observer) {
        // Unlike LiveData, a value that is already set is not delivered on observe.
        observers.add(observer);
    }

    public void setValue(T value) {
        this.value = value;
        for (Observer<? super T> observer : new ArrayList<>(observers)) {
            observer.onChanged(value);
        }
    }
}
