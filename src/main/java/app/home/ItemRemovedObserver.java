/*
 * Observes removal positions from the favorites view model. It removes the item at that index from
 * videoList, notifies the adapter for that position, and shows the empty view once the list is
 * empty.
 */
package app.home;

import android.arch.lifecycle.Observer;
import android.databinding.ObservableArrayList;
import android.view.View;

import app.model.Item;

import kotlin.jvm.internal.Intrinsics;

public final class ItemRemovedObserver<T> implements Observer {

    public final FavoriteFragment owner;

    @Override
    public void onChanged(Object value) {
        Integer position = (Integer) value;
        ObservableArrayList<Item> videoList = FavoriteFragment.getFavorite(this.owner).videoList;
        // A null position throws a NullPointerException instead of being skipped.
        if (position == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(position, "it!!");
        // intValue selects remove(int), so this removes by index rather than looking for an equal
        // Integer element.
        videoList.remove(position.intValue());
        FavoriteFragment.getAdapter(this.owner).notifyItemChanged(position.intValue());
        // Emptying the list shows the empty view.
        if (FavoriteFragment.getFavorite(this.owner).videoList.size() == 0) {
            FavoriteFragment.getFavorite(this.owner).emptyVisibility.set(View.VISIBLE);
        }
    }

    public ItemRemovedObserver(FavoriteFragment owner) {
        this.owner = owner;
    }
}
