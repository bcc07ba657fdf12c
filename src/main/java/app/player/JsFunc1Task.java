/*
 * Calls the page's JavaScript func1 by loading a javascript: URL into the WebPlayer's WebView.
 */
package app.player;

public final class JsFunc1Task implements Runnable {
    public final WebPlayer player;

    @Override
    public final void run() {
        this.player.getWebView().loadUrl("javascript:func1()");
    }

    public JsFunc1Task(WebPlayer webPlayer) {
        this.player = webPlayer;
    }
}
