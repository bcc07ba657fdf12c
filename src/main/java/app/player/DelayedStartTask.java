/*
 * Runs after MainPresenter's delay. It hides the clearer's view, clears it against the activity,
 * then lets the rate prompt decide whether to show.
 */
package app.player;

import android.view.View;

public final class DelayedStartTask implements Runnable {
    public final MainPresenter presenter;

    @Override
    public final void run() {
        this.presenter.clearer.visibility.set(View.GONE);
        this.presenter.clearer.clear(this.presenter.activity);
        this.presenter.ratePrompt.showRatePromptIfNeeded(this.presenter.activity);
    }

    public DelayedStartTask(MainPresenter presenter) {
        this.presenter = presenter;
    }
}
