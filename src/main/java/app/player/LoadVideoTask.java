package app.player;

import android.webkit.WebView;

public final class LoadVideoTask implements Runnable {
    public final WebPlayer player;

    @Override
    public final void run() {
        WebView webView = this.player.getWebView();
        // func3 gets the current item's video id first, and only then does func4(0) run.
        webView.loadUrl("javascript:func3('" + this.player.getCurrentItem().videoId + "')");
        this.player.getWebView().loadUrl("javascript:func4(0)");
    }

    public LoadVideoTask(WebPlayer webPlayer) {
        this.player = webPlayer;
    }
}
