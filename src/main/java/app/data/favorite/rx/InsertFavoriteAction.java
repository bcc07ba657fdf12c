package app.data.favorite.rx;

import android.content.Context;

import app.data.favorite.db.FavoriteDaoImpl;
import app.model.Item;
import app.model.Profile;

import com.sydetor.blackhead.db.AppDatabase;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

/**
 * Copies one Item into a Profile and writes it. An existing row with the same video id is replaced.
 */
public final class InsertFavoriteAction implements Action {
    public final Item favorite;
    public final Context context;

    @Override
    public final void run() {
        // Every field is checked before the database is fetched, so a missing field fails run with
        // nothing written. Each field goes to the Profile field of the same name.
        Profile profile = new Profile();
        String value = favorite.videoId;
        if(value == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            profile.videoId = value;
            Long duration = favorite.duration;
            if(duration == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                profile.duration = duration.longValue();
                value = favorite.keyIndex;
                if(value == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    profile.keyIndex = value;
                    value = favorite.thumbnail;
                    if(value == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    } else {
                        profile.thumbnail = value;
                        value = favorite.title;
                        if(value == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        } else {
                            profile.title = value;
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
