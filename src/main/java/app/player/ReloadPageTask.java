package app.player;

import com.sydetor.blackhead.ob.LoadLib;

public final class ReloadPageTask implements Runnable {
    public final WebPlayer player;

    @Override
    public final void run() {
        d.a.a.b_2 localServer = this.player.engine;
        if (localServer == null) {
            // With no engine, for example after stopEngine, the page comes from
            // LoadLib.instance.arg14().
            this.player.getWebView().loadUrl(LoadLib.instance.arg14());
        } else if (localServer.i != null && localServer.k != null && !localServer.i.isClosed() && localServer.k.isAlive()) {
            // the local server socket is open and its thread still running
            this.player.getWebView().loadUrl("http://localhost:" + this.player.serverPort);
        } else {
            // Otherwise the same fallback page is loaded.
            this.player.getWebView().loadUrl(LoadLib.instance.arg14());
        }
    }

    public ReloadPageTask(WebPlayer webPlayer) {
        this.player = webPlayer;
    }
}
