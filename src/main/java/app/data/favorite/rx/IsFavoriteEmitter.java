package app.data.favorite.rx;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import app.data.favorite.db.FavoriteDao;
import app.data.favorite.db.FavoriteDaoImpl;

import com.sydetor.blackhead.db.AppDatabase;

/**
 * Emits exactly one Boolean, true when a row with videoId exists, and then completes.
 */
public final class IsFavoriteEmitter<T> implements e.a.f_2<Boolean> {
    public final Context context;
    public final String videoId;

    @Override
    public final void a(e.a.e_2<Boolean> emitter) {
        if(emitter != null) {
            AppDatabase database = AppDatabase.getDatabase(context);
            if(database == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            FavoriteDao dao = database.getFavoriteDao();
            String id = videoId;
            // Only presence is tested; the row's fields are ignored.
            if(((FavoriteDaoImpl)dao).findById(id) == null) {
                Boolean result = false;
                ((e.a.e.e.b.b_2.a_2)emitter).a(result);
            } else {
                Boolean result = true;
                ((e.a.e.e.b.b_2.a_2)emitter).a(result);
            }
            ((e.a.e.e.b.b_2.a_2)emitter).a();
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
