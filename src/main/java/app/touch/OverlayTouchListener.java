/*
 * Starts a drag of the owning playlist holder whenever its view receives any touch event.
 */
package app.touch;

import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class OverlayTouchListener implements View.OnTouchListener {

    public final PlayListViewHolder owner;

    public OverlayTouchListener(PlayListViewHolder owner) {
        this.owner = owner;
    }

    /**
     * Runs on every action, including the first down, and returns false so the view's own touch
     * handling still runs; a null helper throws NullPointerException.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ItemTouchHelper callback = owner.getCallback();
        if (callback != null) {
            callback.startDrag(owner);

            return false;
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
