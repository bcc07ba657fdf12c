package app.data.favorite.rx;

import android.content.Context;

import app.data.favorite.db.FavoriteDaoImpl;
import app.model.Item;
import app.model.Profile;

import com.sydetor.blackhead.db.AppDatabase;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

/**
 * Copies one Item into a Profile and writes it. An existing row with the same key is replaced.
 */
public final class InsertFavoriteAction implements Action {
    public final Item favorite;
    public final Context context;

    @Override
    public final void run() {
        // Every field is checked before the database is fetched, so a missing field fails run with
        // nothing written. Mapping: key to name (videoid), weight to timestamp, label to title,
        // detail to token, code to url.
        Profile profile = new Profile();
        String value = favorite.key;
        if(value == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            profile.name = value;
            Long weight = favorite.weight;
            if(weight == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                profile.timestamp = weight.longValue();
                value = favorite.label;
                if(value == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    profile.title = value;
                    value = favorite.detail;
                    if(value == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    } else {
                        profile.token = value;
                        value = favorite.code;
                        if(value == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        } else {
                            profile.url = value;
                            AppDatabase database = AppDatabase.getDatabase(context);
                            if(database == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            ((FavoriteDaoImpl)database.getFavoriteDao()).insert(profile);
                        }
                    }
                }
            }
        }
    }

    public InsertFavoriteAction(final Item favorite, final Context context) {
        this.favorite = favorite;
        this.context = context;
    }
}
