package app.player;

import com.sydetor.blackhead.R;

import android.arch.lifecycle.MutableLiveData;
import a.b.k;
import app.config.ColorProvider;
import app.model.Item;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observable state for one player. Constructing it also creates its WebPlayer.
 */
public final class PlayerState {
    public final a.b.j_2<Item> videos = new a.b.j_2<>();
    public final k<Integer> errorVisibility = new k<>();
    public final k<Integer> playIcon = new k<>();
    public final MutableLiveData<Void> clearEvents = new MutableLiveData<>();
    public final MutableLiveData<Integer> messages = new MutableLiveData<>();
    public final MutableLiveData<Integer> playbackStates = new MutableLiveData<>();
    public final ColorProvider player;

    public PlayerState() {
        Intrinsics.checkExpressionValueIsNotNull(PlayerState.class.getSimpleName(), "javaClass.simpleName");
        this.playIcon.a(Integer.valueOf(R.drawable.ic_uib_btn_play));
        // Field initializers have already run, so WebPlayer receives a fully built state. The play
        // icon is set before this line.
        this.player = new WebPlayer(this);
    }
}
