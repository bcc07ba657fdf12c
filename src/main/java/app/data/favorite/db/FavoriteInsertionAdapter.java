/*
 * Writes one Profile as a favorite row. createQuery gives the five-placeholder insert, and bind
 * fills those placeholders from the Profile before the inherited adapter executes the statement.
 */
package app.data.favorite.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import app.model.Profile;

public class FavoriteInsertionAdapter extends EntityInsertionAdapter {
    public FavoriteInsertionAdapter(final FavoriteDaoImpl dao, final RoomDatabase database) {
        super(database);
    }

    /**
     * entity must be a Profile, or the cast throws ClassCastException.
     */
    @Override
    public void bind(final SupportSQLiteStatement statement, final Object entity) {
        // Indices follow the column order in createQuery(): videoId is videoid, keyIndex ix, title
        // te, thumbnail tl, duration dn.
        Profile profile = (Profile)entity;
        // Null strings bind as SQL NULL, which the NOT NULL columns reject, so the insert fails
        // instead of storing a null.
        if(profile.videoId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, profile.videoId);
        }

        if(profile.keyIndex == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, profile.keyIndex);
        }

        if(profile.title == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, profile.title);
        }

        if(profile.thumbnail == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, profile.thumbnail);
        }

        statement.bindLong(5, profile.getDuration());
    }

    @Override
    public String createQuery() {
        // REPLACE removes any row with the same videoid before inserting, so a second insert of
        // one video keeps only the newer values.
        return "INSERT OR REPLACE INTO `favorite`(`videoid`,`ix`,`te`,`tl`,`dn`) VALUES (?,?,?,?,?)";
    }
}
