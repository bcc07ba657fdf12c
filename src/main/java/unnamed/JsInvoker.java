/*
 * Runs one of three JavaScript calls in the WebView of the WebPlayer held as host, chosen by kind.
 */
package unnamed;

import android.webkit.WebView;

import app.player.WebPlayer;

public final class JsInvoker implements Runnable {
    public final int kind;
    public final Object host;

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                // host must be a WebPlayer for every kind, or the cast throws ClassCastException.
                WebPlayer player = (WebPlayer)this.host;
                WebView webView = player.getWebView();
                // Kinds 0 and 2 call the same page function, func5, and differ only in its
                // argument, 0 or 1.
                webView.loadUrl("javascript:func5(0)");
                return;
            case 1:
                player = (WebPlayer)this.host;
                webView = player.getWebView();
                webView.loadUrl("javascript:func1()");
                return;
            case 2:
                player = (WebPlayer)this.host;
                webView = player.getWebView();
                webView.loadUrl("javascript:func5(1)");
                player = (WebPlayer)this.host;
                // Only kind 2 also emits on state.playingEvents, after the script has been
                // requested.
                player.state.playingEvents.setValue(null);
                return;
            default:
                // Any kind other than 0, 1 or 2 throws.
                throw null;
        }
    }

    public JsInvoker(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }
}
