/*
 * Supplies the SQL for a reusable statement that deletes the favorite row whose videoid equals
 * parameter 1, which the caller binds.
 */
package app.data.favorite.db;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

public class FavoriteDeleteByIdQuery extends SharedSQLiteStatement {
    public FavoriteDeleteByIdQuery(final FavoriteDaoImpl dao, final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE from favorite WHERE videoid = ?";
    }
}
