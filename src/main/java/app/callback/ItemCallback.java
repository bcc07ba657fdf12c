package app.callback;

import app.base.OnClickEvent;
import app.model.Item;

/**
 * Adds insert and remove notices, each with a count and the item, to OnClickEvent.
 */
public interface ItemCallback extends OnClickEvent {


    void onItemInserted(int count, Item item);

    void onItemRemoved(int count, Item item);
}
