/*
 * Declares no methods; callers cast it to FavoriteDaoImpl to reach the queries.
 */
package app.data.favorite.db;

public interface FavoriteDao {
}
