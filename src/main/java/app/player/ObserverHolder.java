/*
 * Fires MainViewModel.clearEvents with a null value, so observers get a change with no payload.
 */
package app.player;

import io.reactivex.functions.Action;

public final class ObserverHolder implements Action {
    public final MainViewModel viewModel;

    @Override
    public final void run() {
        this.viewModel.clearEvents.setValue(null);
    }

    public ObserverHolder(MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
    }
}
