/*
 * Reorders the favorites list when the adapter reports a drag. It moves the item from fromPosition
 * to toPosition by successive adjacent swaps, then notifies the adapter of the move and makes the
 * list visible.
 */
package app.home;

import android.view.View;

import app.play.adapter.ItemMoveListener;

public final class FavoriteMoveListener implements ItemMoveListener {

    public final FavoriteFragment owner;

    public FavoriteMoveListener(FavoriteFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // A negative position in either argument ignores the event: no swap, no notification.
        if (fromPosition >= 0 && toPosition >= 0) {
            if (fromPosition < toPosition) {
                // Bubble the moved item forward by swapping neighbours.
                int next;
                for (int i = fromPosition; i < toPosition; i = next) {
                    next = i + 1;
                    // List.set returns the old value, so this line swaps i and i + 1. Moving 1 to
                    // 3 swaps 1-2 and then 2-3, so the item ends at 3 and the old items at 2 and 3
                    // shift to 1 and 2.
                    FavoriteFragment.getFavorite(this.owner).videoList.set(i, FavoriteFragment.getFavorite(this.owner).videoList.set(next, FavoriteFragment.getFavorite(this.owner).videoList.get(i)));
                }
            } else {
                // Bubble the moved item backward by swapping neighbours.
                int last = toPosition + 1;
                // Equal positions skip the loop but still notify the adapter and set visibility.
                if (fromPosition >= last) {
                    int i = fromPosition;
                    while (true) {
                        // Swaps i with i - 1, going down to index toPosition + 1; moving 3 to 1
                        // swaps 3-2 and then 2-1.
                        FavoriteFragment.getFavorite(this.owner).videoList.set(i, FavoriteFragment.getFavorite(this.owner).videoList.set(i - 1, FavoriteFragment.getFavorite(this.owner).videoList.get(i)));
                        if (i == last) {
                            break;
                        }
                        i--;
                    }
                }
            }

            FavoriteFragment.getAdapter(this.owner).notifyItemMoved(fromPosition, toPosition);
            FavoriteFragment.getFavorite(this.owner).listVisibility.set(View.VISIBLE);
        }
    }
}
