package app.data.favorite.db;

import a.a.c.b.f_2;
import a.a.c.b.i_2;

/**
 * The single parameter, index 1, is the videoid to delete.
 */
public class FavoriteDeleteByIdQuery extends i_2 {
    public FavoriteDeleteByIdQuery(final FavoriteDaoImpl dao, final f_2 database) {
        super(database);
    }

    @Override
    public String c() {
        return "DELETE from favorite WHERE videoid = ?";
    }
}
