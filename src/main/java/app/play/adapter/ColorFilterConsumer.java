/*
 * An Rx consumer that turns a Boolean favourite result into an image tint. BaseViewHolder hands it
 * to the isFavorite stream, which delivers on the main thread. True applies color_de4400, and
 * false applies color_c1c1c1.
 */
package app.play.adapter;

import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;

import com.sydetor.blackhead.R;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ColorFilterConsumer<T> implements Consumer {
    public final BaseViewHolder viewHolder;
    public final AppCompatImageView imageView;

    public ColorFilterConsumer(BaseViewHolder viewHolder, AppCompatImageView imageView) {
        this.viewHolder = viewHolder;
        this.imageView = imageView;
    }

    @Override
    public void accept(Object obj) {
        Intrinsics.checkExpressionValueIsNotNull(obj, "it");
        // The value must be a Boolean; any other type throws ClassCastException.
        if (((Boolean) obj).booleanValue()) {
            // SRC_IN keeps the image's alpha shape and replaces its pixels with the resolved
            // colour.
            this.imageView.setColorFilter(ContextCompat.getColor(this.viewHolder.getContext(), R.color.color_de4400), PorterDuff.Mode.SRC_IN);
        } else {
            this.imageView.setColorFilter(ContextCompat.getColor(this.viewHolder.getContext(), R.color.color_c1c1c1), PorterDuff.Mode.SRC_IN);
        }
    }
}
