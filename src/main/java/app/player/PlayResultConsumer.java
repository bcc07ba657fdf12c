/*
 * Decides on the main thread what a favorite toggle does, using the context, position and item
 * passed in by MainViewModel.toggleFavorite. A true result delegates to removeFavorite, which
 * deletes the item and later calls FavoriteAddToast. A false result inserts the item directly and
 * later calls FavoriteRemoveToast. Either path ends with the position emitted on
 * favoritePositionEvents and a toast.
 */
package app.player;

import android.content.Context;

import app.model.Item;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

/**
 * Receives the isFavorite result started by toggleFavorite and picks which repository
 * call runs next.
 */
public final class PlayResultConsumer<T> implements Consumer {
    public final MainViewModel viewModel;
    public final Context context;
    public final int position;
    public final Item model;

    @Override
    public void accept(Object o) {
        Boolean isFavorite = (Boolean) o;
        // A null result throws here rather than being read as false.
        Intrinsics.checkExpressionValueIsNotNull(isFavorite, "it");
        // true goes to removeFavorite. false calls insertFavorite here, with FavoriteRemoveToast as
        // the callback.
        if (isFavorite.booleanValue()) {
            this.viewModel.removeFavorite(this.context, this.position, this.model);
        } else {
            MainViewModel viewModel = this.viewModel;
            Context context = this.context;
            int position = this.position;
            Item model = this.model;
            // The constructor does not check its arguments, so a null context or model is caught
            // here before insertFavorite runs.
            if (context == null) {
                Intrinsics.checkNotNullParameter(null, "context");
                throw null;
            }
            if (model == null) {
                Intrinsics.checkNotNullParameter(null, "model");
                throw null;
            }
            viewModel.repository.insertFavorite(context, model).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FavoriteRemoveToast(viewModel, position, context));
        }
    }

    public PlayResultConsumer(MainViewModel mainViewModel, Context context, int position, Item model) {
        this.viewModel = mainViewModel;
        this.context = context;
        this.position = position;
        this.model = model;
    }
}
