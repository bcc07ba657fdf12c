package app.player;

/**
 * Ignores the Void payload. Any event on closeSignal schedules the delayed start.
 */
public final class DelayedStartConsumer<T> implements a.a.b.o {
    public final MainPresenter presenter;

    public DelayedStartConsumer(MainPresenter mainPresenter) {
        this.presenter = mainPresenter;
    }

    @Override
    public void a(Object o) {
        Void it = (Void) o;
        this.presenter.scheduleStart();
    }
}
