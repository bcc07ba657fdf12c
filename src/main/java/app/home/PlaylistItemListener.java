package app.home;

import android.content.Context;

import app.callback.ItemCallback;
import app.model.Item;
import app.player.MainViewModel;
import app.player.WebPlayer;

import kotlin.jvm.internal.Intrinsics;

/**
 * onFavoriteClick toggles the favorite of the item at position, and onPlayClick shows the play
 * button and then plays that position. Both throw on a null item.
 */
public final class PlaylistItemListener implements ItemCallback {

    public final PlayerFragment fragment;

    public PlaylistItemListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFavoriteClick(int position, Item item) {
        if (item != null) {
         MainViewModel viewModel =   PlayerFragment.getFavorite(fragment);
            Context requireContext = fragment.requireContext();
           viewModel.toggleFavorite(requireContext,position, item);
        } else {
            Intrinsics.checkNotNullParameter(null, "model");
            throw null;
        }
    }

    @Override
    public void onPlayClick(int position, Item item) {
        if (item != null) {
            ((WebPlayer) PlayerFragment.getPlayer(fragment).player).showPlayButton();
            ((WebPlayer) PlayerFragment.getPlayer(fragment).player).playAt(position);
        } else {
            Intrinsics.checkNotNullParameter(null, "model");
            throw null;
        }
    }
}
