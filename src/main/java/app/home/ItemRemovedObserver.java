package app.home;

import app.model.Item;

import kotlin.jvm.internal.Intrinsics;

import android.arch.lifecycle.Observer;

public final class ItemRemovedObserver<T> implements Observer {

    public final FavoriteFragment owner;

    @Override
    public void onChanged(Object value) {
        Integer it = (Integer) value;
        a.b.j_2<Item> videoList = FavoriteFragment.getFavorite(this.owner).videoList;
        if (it == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(it, "it!!");
        videoList.remove(it.intValue());
        FavoriteFragment.getAdapter(this.owner).b(it.intValue());
        // Emptying the list sets emptyVisibility to 0 (View.VISIBLE).
        if (FavoriteFragment.getFavorite(this.owner).videoList.size() == 0) {
            FavoriteFragment.getFavorite(this.owner).emptyVisibility.a(Integer.valueOf(0));
        }
    }

    public ItemRemovedObserver(FavoriteFragment owner) {
        this.owner = owner;
    }
}
