/*
 * Publishes a playback state on PlayerState.playbackStates. WebPlayer posts this task to the
 * WebView, so setValue runs on the main thread.
 */
package app.player;

public final class StateUpdateTask implements Runnable {
    public final WebPlayer player;
    public final int state;

    @Override
    public final void run() {
        this.player.state.playbackStates.setValue(this.state);
    }

    public StateUpdateTask(WebPlayer webPlayer, int state) {
        this.player = webPlayer;
        this.state = state;
    }
}
