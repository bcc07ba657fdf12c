/*
 * Hands callers RxJava sources for the favorite store. Each method checks its arguments as soon as
 * it is called and throws on null. The database work lives in an emitter or Action that runs only
 * when the result is subscribed to, on the subscribing thread. Lookups return an Observable that
 * emits once and completes; writes return a Completable that completes or errors.
 */
package app.data.favorite.rx;

import android.content.Context;

import app.model.Item;

import io.reactivex.Completable;
import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FavoriteRepository {

    /**
     * Emits true when a row with this video id exists, otherwise false.
     */
    public final Observable<Boolean> isFavorite(final Context context, final String id) {
        if(context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        if(id == null) {
            Intrinsics.checkNotNullParameter(null, "id");
            throw null;
        }
        Observable observable = Observable.create(new IsFavoriteEmitter(context, id));
        // Throws if create returned null; the string is only message text.
        Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.create<Boolea\u2026r.onComplete()\n\n        }");
        return observable;
    }

    /**
     * Emits one list of every favorite as Items, in reverse of the query's row order; an empty
     * table gives an empty list.
     */
    public final Observable<ArrayList<Item>> loadFavorites(final Context context) {
        if(context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        Observable observable = Observable.create(new LoadFavoritesEmitter(context));
        Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.create { emit\u2026er.onComplete()\n        }");
        return observable;
    }

    /**
     * When run, the action reverses models in place before inserting, so the caller's list is left
     * reversed. Example: [a, b, c] becomes [c, b, a] and inserts c, then b, then a. Running the
     * same Completable again reverses the list back.
     */
    public final Completable insertFavorites(final Context context, final ArrayList<Item> models) {
        if(context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        if(models == null) {
            Intrinsics.checkNotNullParameter(null, "models");
            throw null;
        }
        Completable completable = Completable.fromAction(new InsertAllFavoritesAction(models, context));
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {\u2026)\n            }\n        }");
        return completable;
    }

    /**
     * Replaces any stored row with the same video id. A null field in insertModel makes the
     * Completable fail with nothing written.
     */
    public final Completable insertFavorite(final Context context, final Item insertModel) {
        if(context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        if(insertModel == null) {
            Intrinsics.checkNotNullParameter(null, "insertModel");
            throw null;
        }
        Completable completable = Completable.fromAction(new InsertFavoriteAction(insertModel, context));
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {\u2026).insert(model)\n        }");
        return completable;
    }

    /**
     * Completes after every favorite row is deleted.
     */
    public final Completable deleteAllFavorites(final Context context) {
        if(context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        Completable completable = Completable.fromAction(new DeleteAllFavoritesAction(context));
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {\u2026o().deleteAll()\n        }");
        return completable;
    }

    /**
     * Deletion matches deleteModel.videoId against videoid. A null video id fails only when the
     * action runs.
     */
    public final Completable deleteFavorite(final Context context, final Item deleteModel) {
        if(context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        if(deleteModel == null) {
            Intrinsics.checkNotNullParameter(null, "deleteModel");
            throw null;
        }
        Completable completable = Completable.fromAction(new DeleteFavoriteAction(context, deleteModel));
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {\u2026odel.videoid!!)\n        }");
        return completable;
    }
}
