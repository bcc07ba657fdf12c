package app.player;

import com.sydetor.blackhead.ob.LoadLib;

import fi.iki.elonen.NanoHTTPD;

public final class ReloadPageTask implements Runnable {
    public final WebPlayer player;

    @Override
    public final void run() {
        NanoHTTPD localServer = this.player.server;
        if (localServer == null) {
            // With no server, for example after stopServer, the page comes from
            // LoadLib.instance.arg14().
            this.player.getWebView().loadUrl(LoadLib.instance.arg14());
        } else if (localServer.isAlive()) {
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
