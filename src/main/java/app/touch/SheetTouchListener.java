/*
 * Starts a drag of the target favorite holder whenever its view receives any touch event.
 */
package app.touch;

import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SheetTouchListener implements View.OnTouchListener {

    public final FavoriteViewHolder target;

    public SheetTouchListener(FavoriteViewHolder target) {
        this.target = target;
    }

    /**
     * Runs on every action, including the first down, and returns false so the view's own touch
     * handling still runs; a null helper throws NullPointerException.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ItemTouchHelper callback = target.getCallback();
        if (callback != null) {
            callback.startDrag(target);
            return false;
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
