package unnamed;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.widget.Toast;

import app.player.MainViewModel;
import app.player.WebPlayer;
import app.player2.PlayerBridge;
import app.home.PlayerFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Callback whose behaviour is fixed by kind at construction; every branch casts target to
 * PlayerFragment.
 */
public final class ResultConsumer<T> implements Observer {
    public final int kind;
    public final Object target;

    @Override
    public final void onChanged(Object data) {
        int kind = this.kind;
        if(kind != 0) {
            Integer value;
            if(kind != 1) {
                if(kind != 2) {
                    // Only kinds 0, 1 and 2 are handled; any other kind throws a
                    // NullPointerException.
                    throw null;
                } else {
                    value = (Integer)data;
                    int ended = PlayerBridge.getSTATE_ENDED();
                    // Ended, paused (2) and playing (1) each set the adapter's enabled flag and
                    // then pass selectedPosition to b. A null value or any other state changes
                    // nothing.
                    if(value != null && value.intValue() == ended) {
                        PlayerFragment.getAdapter((PlayerFragment)this.target).enabled = false;
                        PlayerFragment.getAdapter((PlayerFragment)this.target).notifyItemChanged(PlayerFragment.getAdapter((PlayerFragment)this.target).selectedPosition);
                    } else {
                        // the paused and playing states are compared by their constant values
                        PlayerBridge.getSTATE_PAUSED();
                        if(value != null && value.intValue() == 2) {
                            PlayerFragment.getAdapter((PlayerFragment)this.target).enabled = false;
                            PlayerFragment.getAdapter((PlayerFragment)this.target).notifyItemChanged(PlayerFragment.getAdapter((PlayerFragment)this.target).selectedPosition);
                        } else {
                            PlayerBridge.getSTATE_PLAYING();
                            if(value != null && value.intValue() == 1) {
                                PlayerFragment.getAdapter((PlayerFragment)this.target).enabled = true;
                                PlayerFragment.getAdapter((PlayerFragment)this.target).notifyItemChanged(PlayerFragment.getAdapter((PlayerFragment)this.target).selectedPosition);
                            }
                        }
                    }
                }
            } else {
                value = (Integer)data;
                MainViewModel viewModel = PlayerFragment.getFavorite((PlayerFragment)this.target);
                Context context = ((PlayerFragment)this.target).requireContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
                // The id comes from the item currently in the web player, not from the position in
                // data. A null id throws, and nothing is queried.
                String id = ((WebPlayer)PlayerFragment.getPlayer((PlayerFragment)this.target).player).getCurrentItem().videoId;
                if(id != null) {
                    viewModel.queryFavorite(context, id);
                    // value is unboxed only here, so a null position throws after the favourite
                    // state has already been queried.
                    PlayerFragment.getAdapter((PlayerFragment)this.target).notifyItemChanged(value.intValue());
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        } else {
            Integer messageValue = (Integer)data;
            Context context = ((PlayerFragment)this.target).requireContext();
            PlayerFragment fragment = (PlayerFragment)this.target;
            if(messageValue != null) {
                int messageId = messageValue;
                // messageValue is a string resource id.
                Toast.makeText(context, fragment.getResources().getString(messageId), Toast.LENGTH_SHORT).show();
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }

    }

    public ResultConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
