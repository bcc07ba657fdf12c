/*
 * Recolors PlayerFragment's favorite icon whenever the favoriteStates LiveData it is registered on
 * emits a value.
 */
package app.home;

import android.arch.lifecycle.Observer;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;

import com.sydetor.blackhead.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tints the binding's favoriteIcon from each Boolean favorite state: color_de4400 when true,
 * color_c1c1c1 when false.
 */
public final class TintObserver<T> implements Observer {

    public final PlayerFragment fragment;

    public TintObserver(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        // A null value throws NullPointerException instead of counting as false, and a non-Boolean
        // value fails the cast.
        Boolean isFav = (Boolean) obj;
        if (isFav == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(isFav, "it!!");
        if (isFav) {
            // SRC_IN keeps the icon's shape from its alpha and fills it with the chosen color;
            // requireContext throws if the fragment is not attached.
            PlayerFragment.getBinding(fragment).favoriteIcon.setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.color_de4400), PorterDuff.Mode.SRC_IN);
        } else {
            PlayerFragment.getBinding(fragment).favoriteIcon.setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.color_c1c1c1), PorterDuff.Mode.SRC_IN);
        }
    }
}
