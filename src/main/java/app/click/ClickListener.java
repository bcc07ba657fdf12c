package app.click;

import android.view.View;

/**
 * Forwards a click to the callback together with the stored source id.
 */
public final class ClickListener implements View.OnClickListener {

    /**
     * The source id is fixed at construction, so each clickable view needs its own listener.
     */
    public final ClickCallback callback;
    public final int sourceId;

    public ClickListener(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    public interface ClickCallback {
        void onItemClick(int sourceId, View view);
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(sourceId, v);
    }

}
