/*
 * Writes a list of Items into the favorite table, one Profile and one insert transaction per item.
 * The list is reversed in place first, so items go in last to first and the caller's list stays
 * reversed. Each item needs all five fields non-null; the first missing one throws, and items
 * inserted before it stay written.
 */
package app.data.favorite.rx;

import android.content.Context;

import app.data.favorite.db.FavoriteDao;
import app.data.favorite.db.FavoriteDaoImpl;
import app.model.Item;
import app.model.Profile;

import com.sydetor.blackhead.db.AppDatabase;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;

public final class InsertAllFavoritesAction implements Action {
    public final ArrayList<Item> favorites;
    public final Context context;

    @Override
    public final void run() {
        ArrayList<Item> list = favorites;
        // A null list goes to the else branch, which throws.
        if(list != null) {
            Collections.reverse(list);

            // Loops over the same list, now reversed.
            for(Item item : favorites) {
                Profile profile = new Profile();
                String value = item.videoId;
                // Fields are checked in the order videoId, duration, keyIndex, thumbnail, title. A
                // null one ends the run at that item.
                if(value == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                profile.videoId = value;
                Long duration = item.duration;
                if(duration == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                profile.duration = duration.longValue();
                value = item.keyIndex;
                if(value == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                profile.keyIndex = value;
                value = item.thumbnail;
                if(value == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                profile.thumbnail = value;
                value = item.title;
                if(value == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                profile.title = value;
                // The database is looked up afresh for every item.
                AppDatabase database = AppDatabase.getDatabase(context);
                if(database == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Each insert commits on its own, so a later failure does not undo earlier items.
                FavoriteDao dao = database.getFavoriteDao();
                ((FavoriteDaoImpl)dao).insert(profile);
            }

        } else {
            Intrinsics.checkNotNullParameter(null, "$this$reverse");
            throw null;
        }
    }

    public InsertAllFavoritesAction(final ArrayList<Item> favorites, final Context context) {
        this.favorites = favorites;
        this.context = context;
    }
}
