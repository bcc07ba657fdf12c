package app.data.favorite.rx;

import android.content.Context;

import app.model.Item;

import java.util.ArrayList;

/**
 * Each method rejects a null argument at once. The database work lives in the emitter or action
 * object, so building the result touches no database.
 */
public final class FavoriteRepository {

    /**
     * The id must equal a stored videoid exactly to count as a favorite.
     */
    public final e.a.d_2<Boolean> isFavorite(final Context context, final String id) {
        if(context == null) {
            f.d.b.g_2.a("context");
            throw null;
        }
        if(id == null) {
            f.d.b.g_2.a("id");
            throw null;
        }
        e.a.d_2 observable = e.a.d_2.a(new IsFavoriteEmitter(context, id));
        f.d.b.g_2.a(observable, "Observable.create<Boolea\u2026r.onComplete()\n\n        }");
        return observable;
    }

    public final e.a.d_2<ArrayList<Item>> loadFavorites(final Context context) {
        if(context == null) {
            f.d.b.g_2.a("context");
            throw null;
        }
        e.a.d_2 observable = e.a.d_2.a(new LoadFavoritesEmitter(context));
        f.d.b.g_2.a(observable, "Observable.create { emit\u2026er.onComplete()\n        }");
        return observable;
    }

    /**
     * The action reverses models in place when it runs, so the caller's list order changes.
     */
    public final e.a.a_2 insertFavorites(final Context context, final ArrayList<Item> models) {
        if(context == null) {
            f.d.b.g_2.a("context");
            throw null;
        }
        if(models == null) {
            f.d.b.g_2.a("models");
            throw null;
        }
        e.a.a_2 completable = e.a.a_2.a(new InsertAllFavoritesAction(models, context));
        f.d.b.g_2.a(completable, "Completable.fromAction {\u2026)\n            }\n        }");
        return completable;
    }

    public final e.a.a_2 insertFavorite(final Context context, final Item insertModel) {
        if(context == null) {
            f.d.b.g_2.a("context");
            throw null;
        }
        if(insertModel == null) {
            f.d.b.g_2.a("insertModel");
            throw null;
        }
        e.a.a_2 completable = e.a.a_2.a(new InsertFavoriteAction(insertModel, context));
        f.d.b.g_2.a(completable, "Completable.fromAction {\u2026).insert(model)\n        }");
        return completable;
    }

    public final e.a.a_2 deleteAllFavorites(final Context context) {
        if(context == null) {
            f.d.b.g_2.a("context");
            throw null;
        }
        e.a.a_2 completable = e.a.a_2.a(new DeleteAllFavoritesAction(context));
        f.d.b.g_2.a(completable, "Completable.fromAction {\u2026o().deleteAll()\n        }");
        return completable;
    }

    /**
     * Deletion matches deleteModel.key against videoid. A null key fails only when the action
     * runs.
     */
    public final e.a.a_2 deleteFavorite(final Context context, final Item deleteModel) {
        if(context == null) {
            f.d.b.g_2.a("context");
            throw null;
        }
        if(deleteModel == null) {
            f.d.b.g_2.a("deleteModel");
            throw null;
        }
        e.a.a_2 completable = e.a.a_2.a(new DeleteFavoriteAction(context, deleteModel));
        f.d.b.g_2.a(completable, "Completable.fromAction {\u2026odel.videoid!!)\n        }");
        return completable;
    }
}
