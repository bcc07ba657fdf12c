package app.callback;

import app.base.OnClickEvent;
import app.model.Item;

/**
 * Adds a row's favourite click and play click, each with the row's position and item, to
 * OnClickEvent.
 */
public interface ItemCallback extends OnClickEvent {


    void onFavoriteClick(int position, Item item);

    void onPlayClick(int position, Item item);
}
