/*
 * Loads every favorite row and emits the rows once as a list of Items, then completes. Each
 * Profile from getAll is copied field by field into a new Item, and the list is reversed before it
 * is emitted.
 */
package app.data.favorite.rx;

import android.content.Context;

import app.data.favorite.db.FavoriteDao;
import app.data.favorite.db.FavoriteDaoImpl;
import app.model.Item;
import app.model.Profile;

import com.sydetor.blackhead.db.AppDatabase;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;

public final class LoadFavoritesEmitter<T> implements ObservableOnSubscribe<ArrayList<Item>> {
    public final Context context;

    @Override
    public final void subscribe(ObservableEmitter<ArrayList<Item>> emitter) {
        if(emitter != null) {
            // A new list is built on each subscription, so subscribers never share one.
            ArrayList<Item> favorites = new ArrayList<>();
            AppDatabase database = AppDatabase.getDatabase(context);
            if(database == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            FavoriteDao dao = database.getFavoriteDao();

            for(Profile profile : ((FavoriteDaoImpl)dao).getAll()) {
                Item item = new Item();
                item.videoId = profile.videoId;
                item.title = profile.title;
                item.thumbnail = profile.thumbnail;
                item.keyIndex = profile.keyIndex;
                // The primitive long is boxed into the Item's Long.
                item.duration = profile.duration;
                favorites.add(item);
            }

            // Example: rows read as a, b, c are emitted as [c, b, a]. An empty table still emits
            // an empty list.
            Collections.reverse(favorites);
            emitter.onNext(favorites);
            emitter.onComplete();
        } else {
            Intrinsics.checkNotNullParameter(null, "emitter");
            throw null;
        }
    }

    public LoadFavoritesEmitter(final Context context) {
        this.context = context;
    }
}
