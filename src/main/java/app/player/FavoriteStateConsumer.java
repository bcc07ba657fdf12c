package app.player;

/**
 * Forwards the isFavorite result from queryFavorite to favoriteStates unchanged.
 */
public final class FavoriteStateConsumer<T> implements e.a.d.b_2 {
    public final MainViewModel viewModel;

    public FavoriteStateConsumer(MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
    }

    @Override
    public void accept(Object o) {
        Boolean it = (Boolean) o;
        this.viewModel.getFavoriteStates().b(it);
    }
}
