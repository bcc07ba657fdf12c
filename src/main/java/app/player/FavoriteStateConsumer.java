/*
 * Receives the isFavorite result from MainViewModel.queryFavorite on the main thread and publishes
 * it on favoriteStates. A non-Boolean value throws ClassCastException.
 */
package app.player;

import io.reactivex.functions.Consumer;

public final class FavoriteStateConsumer<T> implements Consumer {
    public final MainViewModel viewModel;

    public FavoriteStateConsumer(MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
    }

    @Override
    public void accept(Object o) {
        Boolean isFavorite = (Boolean) o;
        this.viewModel.getFavoriteStates().setValue(isFavorite);
    }
}
