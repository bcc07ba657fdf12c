/*
 * Exposes methods to page JavaScript through @JavascriptInterface and forwards each one to the
 * callback. Every forwarding method casts the callback to WebPlayer, so a callback of any other
 * type makes those calls throw ClassCastException. The ready signal starts playback at the
 * player's stored position. State, time, duration, size and error reports each map to a matching
 * player method.
 */
package app.player2;

import android.webkit.JavascriptInterface;

import app.player.WebPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerBridge {
    /**
     * State codes are 0 for ended, 1 for playing and 2 for paused; only ended has a constant, and
     * the other two come from their getters.
     */
    public static final int STATE_ENDED = 0;

    public final PlayerCallback callback;


    public PlayerBridge(PlayerCallback iframeCallback) {
        if (iframeCallback == null) {
            Intrinsics.checkNotNullParameter(null, "iframeCallback");
            throw null;
        } else {
            this.callback = iframeCallback;
        }
    }

    /**
     * WebView invokes these methods on its own background thread, not the UI thread.
     */
    @JavascriptInterface
    public final void onPlayerReady() {
        WebPlayer player = (WebPlayer) callback;

        player.playAt(player.playPosition);
    }

    @JavascriptInterface
    public final void onPlayerStateChange(int state) {
        (( WebPlayer) callback).onPlayerStateChanged(state);

    }

    /**
     * Despite the getter-like name, the page pushes the current position here, and it is passed on
     * as buffering progress.
     */
    @JavascriptInterface
    public final void getCurrentTime(int position) {
        (( WebPlayer) callback).onBuffering(position);
    }

    @JavascriptInterface
    public final void getDuration(int duration) {
        (( WebPlayer) callback).onDurationChanged(duration);
    }

    @JavascriptInterface
    public final void setPlayerSize(int width, int height){
        (( WebPlayer) callback).onVideoSizeChanged(width, height);

    }

    /**
     * The error code goes straight to playNextDelayed; no other handling happens here.
     */
    @JavascriptInterface
    public final void onPlayerError(int code) {
        (( WebPlayer) callback).playNextDelayed(code);

    }

    public static final int getSTATE_ENDED() {
        return STATE_ENDED;
    }

    public static final int getSTATE_PLAYING() {
        return 1;
    }

    public static final int getSTATE_PAUSED() {
        return 2;
    }

    public interface PlayerCallback {
        void onBuffering(int bufferingProgress);

        void onDurationChanged(int duration);

        void onVideoSizeChanged(int width, int height);

        void onPlayerStateChanged(int playbackState);
    }
}
