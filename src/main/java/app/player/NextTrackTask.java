/*
 * Calls WebPlayer.playNext; WebPlayer.playNextDelayed posts this task one second later.
 */
package app.player;

public final class NextTrackTask implements Runnable {
    public final WebPlayer player;

    @Override
    public final void run() {
        this.player.playNext();
    }

    public NextTrackTask(WebPlayer webPlayer) {
        this.player = webPlayer;
    }
}
