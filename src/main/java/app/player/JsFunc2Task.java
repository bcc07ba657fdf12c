/*
 * Calls the page's func2 through a javascript: URL. WebPlayer.showPlayButton posts this task to
 * the WebView.
 */
package app.player;

public final class JsFunc2Task implements Runnable {
    public final WebPlayer player;

    @Override
    public final void run() {
        this.player.getWebView().loadUrl("javascript:func2()");
    }

    public JsFunc2Task(WebPlayer webPlayer) {
        this.player = webPlayer;
    }
}
