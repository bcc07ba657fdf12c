package app.play.adapter;

/**
 * Told when a row is dragged from one position to another.
 */
public interface ItemMoveListener {
    void onItemMove(int fromPosition, int toPosition);
}
