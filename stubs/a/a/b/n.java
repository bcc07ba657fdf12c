package a.a.b;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the architecture components' MutableLiveData under its shortened name: a(owner,
 * observer) is observe, b(value) is setValue, which hands the value to every observer at once (the
 * app sets values on the main thread only).
 */
public class n<T> {
    public final List<o<? super T>> observers = new ArrayList<>();
    public T value;

    public void a(Object owner, o<? super T> observer) {
        observers.add(observer);
    }

    public void b(T value) {
        this.value = value;
        for (o<? super T> observer : new ArrayList<>(observers)) {
            observer.a(value);
        }
    }
}
