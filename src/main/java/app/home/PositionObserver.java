package app.home;

import android.support.v7.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import android.arch.lifecycle.Observer;

public final class PositionObserver<T> implements Observer {

    public final HomeFragment owner;

    @Override
    public void onChanged(Object value) {
        Integer position = (Integer) value;
        RecyclerView.a_2 adapter = HomeFragment.getAdapter(this.owner);
        if (position == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(position, "position!!");
        adapter.b(position.intValue());
    }

    public PositionObserver(HomeFragment owner) {
        this.owner = owner;
    }
}
