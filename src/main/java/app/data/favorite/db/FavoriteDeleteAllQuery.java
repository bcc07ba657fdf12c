/*
 * Supplies the SQL for a reusable statement that empties the favorite table;
 * DeleteAllFavoritesAction acquires and runs it.
 */
package app.data.favorite.db;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

public class FavoriteDeleteAllQuery extends SharedSQLiteStatement {
    public FavoriteDeleteAllQuery(final FavoriteDaoImpl dao, final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE from favorite";
    }
}
