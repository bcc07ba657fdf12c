/*
 * Reads and writes the favorite table as Profile objects. insert runs the insertion adapter inside
 * a transaction. getAll and findById take a pooled RoomSQLiteQuery and map each row column by
 * column into a Profile; they always close the cursor and return the query in finally. The two
 * delete statements are only built here, and the rx actions run them through these public fields.
 */
package app.data.favorite.db;

import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import app.model.Profile;

import java.util.ArrayList;
import java.util.List;

public class FavoriteDaoImpl implements FavoriteDao {
    public final RoomDatabase database;
    /**
     * Binds and runs the INSERT OR REPLACE, so inserting an existing videoid overwrites that row.
     */
    public final EntityInsertionAdapter insertionAdapter;
    /**
     * These shared statements are read by DeleteAllFavoritesAction and DeleteFavoriteAction, which
     * acquire, run and release them themselves.
     */
    public final SharedSQLiteStatement deleteAllQuery;
    public final SharedSQLiteStatement deleteByIdQuery;

    public FavoriteDaoImpl(final RoomDatabase database) {
        this.database = database;
        insertionAdapter = new FavoriteInsertionAdapter(this, database);
        deleteAllQuery = new FavoriteDeleteAllQuery(this, database);
        deleteByIdQuery = new FavoriteDeleteByIdQuery(this, database);
    }

/**
 * The last call sits in finally, so it runs whether or not the insert throws.
 * setTransactionSuccessful() is reached only after a successful insert.
 */
public void insert(final Profile favorite) {
        database.beginTransaction();

        try {
        // A null string field hits a NOT NULL column and throws. The transaction then ends without
        // being marked successful, so nothing is kept.
        insertionAdapter.insert(favorite);
        database.setTransactionSuccessful();
        } finally {
        database.endTransaction();
        }

        }

public List<Profile> getAll() {
    // There are no bind arguments and no ORDER BY, so row order is whatever SQLite returns.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM favorite", 0);
    Cursor cursor = database.query(query);

    List<Profile> result;
    try {
        // Indexes are resolved by name once. A missing column throws IllegalArgumentException
        // before any row is read.
        int videoidIndex = cursor.getColumnIndexOrThrow("videoid");
        int ixIndex = cursor.getColumnIndexOrThrow("ix");
        int teIndex = cursor.getColumnIndexOrThrow("te");
        int tlIndex = cursor.getColumnIndexOrThrow("tl");
        int dnIndex = cursor.getColumnIndexOrThrow("dn");
        result = new ArrayList<>(cursor.getCount());

        while(cursor.moveToNext()) {
            Profile profile = new Profile();
            profile.setVideoId(cursor.getString(videoidIndex));
            profile.setKeyIndex(cursor.getString(ixIndex));
            profile.setTitle(cursor.getString(teIndex));
            profile.setThumbnail(cursor.getString(tlIndex));
            profile.duration = cursor.getLong(dnIndex);
            result.add(profile);
        }
    } finally {
        cursor.close();
        query.release();
    }

    return result;
}

public Profile findById(final String id) {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM favorite WHERE videoid = ?", 1);
    if(id == null) {
        // A null id binds NULL, and videoid = NULL is never true in SQL, so the lookup returns
        // null.
        query.bindNull(1);
    } else {
        query.bindString(1, id);
    }

    Cursor cursor = database.query(query);

    Profile result;
    try {
        int videoidIndex = cursor.getColumnIndexOrThrow("videoid");
        int ixIndex = cursor.getColumnIndexOrThrow("ix");
        int teIndex = cursor.getColumnIndexOrThrow("te");
        int tlIndex = cursor.getColumnIndexOrThrow("tl");
        int dnIndex = cursor.getColumnIndexOrThrow("dn");
        // videoid is the primary key, so at most one row matches; no row gives null.
        if(cursor.moveToFirst()) {
            result = new Profile();
            result.setVideoId(cursor.getString(videoidIndex));
            result.setKeyIndex(cursor.getString(ixIndex));
            result.setTitle(cursor.getString(teIndex));
            result.setThumbnail(cursor.getString(tlIndex));
            result.duration = cursor.getLong(dnIndex);
        } else {
            result = null;
        }
    } finally {
        cursor.close();
        query.release();
    }

    return result;
}
}
