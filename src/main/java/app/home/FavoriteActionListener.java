/*
 * Item callback for the favorites adapter that only stores its owning fragment.
 */
package app.home;

import app.callback.ItemCallbackBase;

public final class FavoriteActionListener implements ItemCallbackBase {

    public final FavoriteFragment owner;

    public FavoriteActionListener(FavoriteFragment owner) {
        this.owner = owner;
    }
}
