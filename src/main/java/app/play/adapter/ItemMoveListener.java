package app.play.adapter;

/**
 * Callback that receives two int arguments, i and i2.
 */
public interface ItemMoveListener {
    void onItemMove(int i, int i2);
}
