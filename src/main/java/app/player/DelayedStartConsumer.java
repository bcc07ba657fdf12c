/*
 * Forwards each change of the observed LiveData to MainPresenter.scheduleStart and ignores the
 * value that was emitted.
 */
package app.player;

import android.arch.lifecycle.Observer;

public final class DelayedStartConsumer<T> implements Observer {
    public final MainPresenter presenter;

    public DelayedStartConsumer(MainPresenter mainPresenter) {
        this.presenter = mainPresenter;
    }

    @Override
    public void onChanged(Object o) {
        this.presenter.scheduleStart();
    }
}
