package app.player;

import com.sydetor.blackhead.R;

import a.a.b.n;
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
    public final n<Void> clearEvents = new n<>();
    public final n<Integer> messages = new n<>();
    public final n<Integer> playbackStates = new n<>();
    public final ColorProvider player;

    public PlayerState() {
        Intrinsics.checkExpressionValueIsNotNull(PlayerState.class.getSimpleName(), "javaClass.simpleName");
        this.playIcon.a(Integer.valueOf(R.drawable.ic_uib_btn_play));
        // Field initializers have already run, so WebPlayer receives a fully built state. The play
        // icon is set before this line.
        this.player = new WebPlayer(this);
    }
}
