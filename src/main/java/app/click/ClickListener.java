package app.click;

import android.view.View;

/**
 * Forwards a click to the callback together with the stored index.
 */
public final class ClickListener implements View.OnClickListener {

    /**
     * The index is fixed at construction, so each row needs its own listener instance.
     */
    public final ClickCallback callback;
    public final int i;

    public ClickListener(ClickCallback callback, int i) {
        this.callback = callback;
        this.i = i;
    }

    public interface ClickCallback {
        void onItemClick(int i, View clickedId);
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(i, v);
    }

}
