/*
 * An Rx consumer that casts each emitted value to String and shows it in its TextView; a
 * non-String value throws ClassCastException.
 */
package app.play.adapter;

import android.widget.TextView;

import io.reactivex.functions.Consumer;

public final class TextViewConsumer<T> implements Consumer {
    public final TextView textView;

    public TextViewConsumer(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void accept(Object obj) {
        this.textView.setText((String) obj);
    }
}
