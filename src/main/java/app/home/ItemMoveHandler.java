/*
 * Applies a drag reported by the playlist adapter to the PlayerFragment. It moves one entry of the
 * player's videos list, tells the adapter about the move, and keeps the play position and the
 * selected row on the moved item.
 */
package app.home;

import app.play.adapter.ItemMoveListener;
import app.player.WebPlayer;

public final class ItemMoveHandler implements ItemMoveListener {

    public final PlayerFragment fragment;

    public ItemMoveHandler(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemMove(int from, int to) {
        // Negative positions are ignored entirely, with no list change and no adapter
        // notification.
        if (from >= 0 && to >= 0) {
            if (from < to) {
                int index = from;
                while (index < to) {
                    // set returns the old value at index + 1, so each step swaps two neighbours;
                    // for from = 1, to = 3 the item bubbles from 1 to 2 to 3.
                    PlayerFragment.getPlayer(fragment).videos.set(index, PlayerFragment.getPlayer(fragment).videos.set(index + 1, PlayerFragment.getPlayer(fragment).videos.get(index)));
                    index++;
                }
            } else {
                int index = from;
                // This is true only when from > to, so from == to makes no swaps; for from = 3, to
                // = 1 the swaps are (3,2) then (2,1).
                if (index >= to + 1) {
                    while (true) {
                        PlayerFragment.getPlayer(fragment).videos.set(index, PlayerFragment.getPlayer(fragment).videos.set(index - 1, PlayerFragment.getPlayer(fragment).videos.get(index)));
                        if (index == to + 1) {
                            break;
                        }
                        index--;
                    }
                }
            }
            PlayerFragment.getAdapter(fragment).notifyItemMoved(from, to);
            // For a one-step move such as from = 2, to = 3, the item that was at 3 now sits at 2,
            // and the second branch sets playPosition to from.
            if (from == ((WebPlayer) PlayerFragment.getPlayer(fragment).player).playPosition) {
                ((WebPlayer) PlayerFragment.getPlayer(fragment).player).playPosition = to;
                PlayerFragment.getAdapter(fragment).selectedPosition = ((WebPlayer) PlayerFragment.getPlayer(fragment).player).playPosition;
            } else if (to == ((WebPlayer) PlayerFragment.getPlayer(fragment).player).playPosition) {
                ((WebPlayer) PlayerFragment.getPlayer(fragment).player).playPosition = from;
                PlayerFragment.getAdapter(fragment).selectedPosition = ((WebPlayer) PlayerFragment.getPlayer(fragment).player).playPosition;
            }
        }
    }
}
