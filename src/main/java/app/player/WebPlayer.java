/*
 * Drives video playback in a WebView page by posting Runnables that call the page's JavaScript,
 * and turns player callbacks into PlayerState updates. playPosition indexes state.videos. playAt
 * and playNext move it and post LoadVideoTask, and onPlayerStateChanged reacts to each reported
 * state. webView must be assigned before anything posts to it.
 */
package app.player;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import app.config.ColorProvider;
import app.model.Item;
import app.player2.AssetInterceptor;
import app.player2.PlayerBridge;

import com.sydetor.blackhead.R;

import unnamed.JsInvoker;

import fi.iki.elonen.NanoHTTPD;

import kotlin.jvm.internal.Intrinsics;

import java.util.Stack;

public final class WebPlayer implements ColorProvider {
    public WebView webView;
    public AssetInterceptor server;
    public int playPosition;
    public PlayerBridge bridge;
    public final PlayerState state;
    public int serverPort = 8080;
    /**
     * Holds items that reached the playing state, with no two equal video ids next to each other.
     */
    public Stack<Item> history = new Stack<>();

    public Item getCurrentItem() {
        // Throws IndexOutOfBoundsException when playPosition is outside state.videos, for example
        // on an empty list.
        Item item = state.videos.get(playPosition);
        Intrinsics.checkExpressionValueIsNotNull(item, "dataSet[playPosition]");
        return item;
    }

    /**
     * Every posted task goes through here, so a null webView makes the post throw.
     */
    public WebView getWebView() {
        WebView webView2 = this.webView;
        if (webView2 != null) {
            return webView2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("wvPlayer");
        throw null;
    }

    @Override
    public void onBuffering(int bufferingProgress) {
    }

    @Override
    public void onDurationChanged(int duration) {
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
    }

    public void playNextDelayed(int errorCode) {
        // The Handler binds to the calling thread's looper, so this must run on a thread that has
        // one. The next track starts after 1000 ms.
        new Handler().postDelayed(new NextTrackTask(this), 1000L);
    }

    public void showPlayButton() {
        state.playIcon.set(R.drawable.ic_uib_btn_play);
        runOnWebView(new JsFunc2Task(this));
    }

    public void reloadPage() {
        runOnWebView(new ReloadPageTask(this));
    }

    public WebPlayer(PlayerState playerState) {
        this.state = playerState;
    }

    public void stopServer() {
        // Clearing server makes ReloadPageTask fall back, and a second call does nothing.
        NanoHTTPD localServer = this.server;
        if (localServer != null) {
            localServer.stop();
            this.server = null;
        }
    }

    public void playNext() {
        // Example: with 3 videos and playPosition 2, 2 >= 2 posts label_player_2 and stays put,
        // while at position 1 it plays index 2. An empty list also gives the message.
        if (this.playPosition >= this.state.videos.size() - 1) {
            this.state.messages.setValue(R.string.label_player_2);
            return;
        }
        playAt(this.playPosition + 1);
    }

    public void playAt(int position) {
        // Negative positions are ignored. An index past the end passes here and fails later in
        // LoadVideoTask's getCurrentItem.
        if (position >= 0) {
            this.playPosition = position;
            this.state.playIcon.set(R.drawable.ic_uib_btn_play);
            runOnWebView(new LoadVideoTask(this));
        }
    }

    public void runOnWebView(Runnable runnable) {
        if (runnable != null) {
            // Posted tasks run on the WebView's thread in call order, so the state update below
            // runs before the JavaScript calls.
            getWebView().post(runnable);
        } else {
            Intrinsics.checkNotNullParameter(null, "runnable");
            throw null;
        }
    }

    @Override
    public void onPlayerStateChanged(int playbackState) {
        // STATE_ENDED is checked first, then the numeric states. States 5 and -1, and any value no
        // branch matches, get only this state update.
        runOnWebView(new StateUpdateTask(this, playbackState));
        if (playbackState == PlayerBridge.STATE_ENDED) {
            showPlayButton();
            runOnWebView(new JsInvoker(0, this));
            playNext();
        } else if (playbackState == 3) {
            this.state.errorVisibility.set(View.GONE);
            runOnWebView(new JsInvoker(1, this));
        } else if (playbackState == 5 || playbackState == -1) {
        } else {
            if (playbackState == 2) {
                this.state.playIcon.set(R.drawable.ic_uib_btn_play);
            } else if (playbackState == 1) {
                this.state.playIcon.set(R.drawable.ic_uib_btn_pause);
                Item current = getCurrentItem();
                if (current != null) {
                    // remember the item unless it is already on top of the history
                    if (this.history.isEmpty()) {
                        this.history.push(current);
                    } else if (!TextUtils.equals(this.history.peek().videoId, current.videoId)) {
                        this.history.push(current);
                    }
                    this.state.errorVisibility.set(View.GONE);
                    runOnWebView(new JsInvoker(2, this));
                    return;
                }
                Intrinsics.checkNotNullParameter(null, "prev");
                throw null;
            }
        }
    }
}
