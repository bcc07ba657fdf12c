package a.b;

import android.databinding.ObservableField;

/**
 * Stand-in for the databinding runtime's ObservableField under its shortened name.
 */
public class k<T> extends ObservableField<T> {
}
