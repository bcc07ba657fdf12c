package app.touch;

import a.c.i.g.a.h_2;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class OverlayTouchListener implements View.OnTouchListener {

    public final PlayListViewHolder owner;

    public OverlayTouchListener(PlayListViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        h_2 callback = owner.getCallback();
        if (callback != null) {
            callback.b(owner);

            return false;
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
