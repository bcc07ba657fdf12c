package app.play.adapter;

import android.widget.TextView;

public final class TextViewConsumer<T> implements e.a.d.b_2 {
    public final TextView $textView;

    public TextViewConsumer(TextView textView) {
        this.$textView = textView;
    }

    @Override
    public void accept(Object obj) {
        // The value must be a String; any other type fails the cast.
        this.$textView.setText((String) obj);
    }
}
