package app.data.favorite.db;

import a.a.c.b.f_2;
import a.a.c.b.i_2;

/**
 * Deletes every favorite row; this SQL has no parameter to bind.
 */
public class FavoriteDeleteAllQuery extends i_2 {
    public FavoriteDeleteAllQuery(final FavoriteDaoImpl dao, final f_2 database) {
        super(database);
    }

    @Override
    public String c() {
        return "DELETE from favorite";
    }
}
