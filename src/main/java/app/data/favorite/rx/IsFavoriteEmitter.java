/*
 * Answers whether one video id is stored as a favorite. On subscription it looks the id up with
 * findById, emits true if a row comes back and false otherwise, then completes.
 */
package app.data.favorite.rx;

import android.content.Context;

import app.data.favorite.db.FavoriteDao;
import app.data.favorite.db.FavoriteDaoImpl;

import com.sydetor.blackhead.db.AppDatabase;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

public final class IsFavoriteEmitter<T> implements ObservableOnSubscribe<Boolean> {
    public final Context context;
    public final String videoId;

    @Override
    public final void subscribe(ObservableEmitter<Boolean> emitter) {
        // A null emitter throws instead of emitting.
        if(emitter != null) {
            AppDatabase database = AppDatabase.getDatabase(context);
            if(database == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            FavoriteDao dao = database.getFavoriteDao();
            String id = videoId;
            // Runs on the subscribing thread. An exception here is passed to the subscriber's
            // onError by Observable.create rather than escaping.
            if(((FavoriteDaoImpl)dao).findById(id) == null) {
                Boolean result = false;
                emitter.onNext(result);
            } else {
                Boolean result = true;
                emitter.onNext(result);
            }
            emitter.onComplete();
        } else {
            Intrinsics.checkNotNullParameter(null, "emitter");
            throw null;
        }
    }

    public IsFavoriteEmitter(final Context context, final String videoId) {
        this.context = context;
        this.videoId = videoId;
    }
}
