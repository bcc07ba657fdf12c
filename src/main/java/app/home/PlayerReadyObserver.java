package app.home;

import android.arch.lifecycle.Observer;
import android.content.Context;

import app.player.MainViewModel;
import app.player.WebPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerReadyObserver<T> implements Observer {

    public final PlayerFragment fragment;

    public PlayerReadyObserver(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The event value is ignored. Each event scrolls to the play position, marks it as selected in
     * the adapter, and then queries the favorite state of the current item by its video id.
     */
    @Override
    public void onChanged(Object obj) {
        PlayerFragment.scrollToCurrent(fragment);
        PlayerFragment.getAdapter(fragment).selectedPosition = ((WebPlayer) PlayerFragment.getPlayer(fragment).player).playPosition;
        PlayerFragment.getAdapter(fragment).notifyDataSetChanged();
        MainViewModel viewModel =PlayerFragment.getFavorite(fragment);
        Context requireContext = fragment.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
        String str =((WebPlayer) PlayerFragment.getPlayer(fragment).player).getCurrentItem().videoId;
        // A current item without a video id throws before the query runs.
        if(str ==null){
            Intrinsics.throwNpe();
            throw null;
        }
        viewModel.queryFavorite(requireContext, str);
    }
}
