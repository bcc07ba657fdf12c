package app.player;

/**
 * Runs the delayed work from scheduleStart: hides the clearer view, clears it, then shows the rate
 * prompt if needed.
 */
public final class DelayedStartTask implements Runnable {
    public final MainPresenter presenter;

    @Override
    public final void run() {
        this.presenter.clearer.visibility.set(Integer.valueOf(8));
        MainPresenter mainPresenter = this.presenter;
        mainPresenter.clearer.clear(mainPresenter.activity);
        MainPresenter mainPresenter2 = this.presenter;
        mainPresenter2.store.showRatePromptIfNeeded(mainPresenter2.activity);
    }

    public DelayedStartTask(MainPresenter mainPresenter) {
        this.presenter = mainPresenter;
    }
}
