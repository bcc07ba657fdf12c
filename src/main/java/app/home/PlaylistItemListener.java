package app.home;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.callback.ItemCallback;
import app.model.Item;
import app.player.MainViewModel;
import app.player.WebPlayer;

/**
 * onItemInserted toggles the favorite of the item at i, and onItemRemoved shows the play button
 * and then plays position i. Both throw on a null item.
 */
public final class PlaylistItemListener implements ItemCallback {

    public final PlayerFragment fragment;

    public PlaylistItemListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemInserted(int i, Item item) {
        if (item != null) {
         MainViewModel vl =   PlayerFragment.getFavorite(fragment);
            Context requireContext = fragment.requireContext();
           vl.toggleFavorite(requireContext,i, item);
        } else {
            Intrinsics.checkNotNullParameter(null, "model");
            throw null;
        }
    }

    @Override
    public void onItemRemoved(int i, Item item) {
        if (item != null) {
            ((WebPlayer) PlayerFragment.getPlayer(fragment).player).showPlayButton();
            ((WebPlayer) PlayerFragment.getPlayer(fragment).player).playAt(i);
        } else {
            Intrinsics.checkNotNullParameter(null, "model");
            throw null;
        }
    }
}
