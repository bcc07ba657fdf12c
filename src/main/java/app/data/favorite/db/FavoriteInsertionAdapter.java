package app.data.favorite.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import app.model.Profile;

/**
 * Binds a Profile into the favorite insert. A row with an existing videoid is replaced.
 */
public class FavoriteInsertionAdapter extends EntityInsertionAdapter {
    public FavoriteInsertionAdapter(final FavoriteDaoImpl dao, final RoomDatabase database) {
        super(database);
    }

    @Override
    public void bind(final SupportSQLiteStatement statement, final Object entity) {
        // Indices follow the column order in createQuery(): name is videoid, title ix, url te, token tl,
        // timestamp dn.
        Profile profile = (Profile)entity;
        if(profile.name == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, profile.name);
        }

        if(profile.title == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, profile.title);
        }

        if(profile.url == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, profile.url);
        }

        if(profile.token == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, profile.token);
        }

        statement.bindLong(5, profile.getTimestamp());
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `favorite`(`videoid`,`ix`,`te`,`tl`,`dn`) VALUES (?,?,?,?,?)";
    }
}
