package app.data.favorite.db;

import a.a.c.b.b_2;
import a.a.c.b.f_2;

import app.model.Profile;

/**
 * Binds a Profile into the favorite insert. A row with an existing videoid is replaced.
 */
public class FavoriteInsertionAdapter extends b_2 {
    public FavoriteInsertionAdapter(final FavoriteDaoImpl dao, final f_2 database) {
        super(database);
    }

    @Override
    public void a(final a.a.c.a.f_2 statement, final Object entity) {
        // Indices follow the column order in c(): name is videoid, title ix, url te, token tl,
        // timestamp dn.
        Profile profile = (Profile)entity;
        if(profile.name == null) {
            statement.a(1);
        } else {
            statement.a(1, profile.name);
        }

        if(profile.title == null) {
            statement.a(2);
        } else {
            statement.a(2, profile.title);
        }

        if(profile.url == null) {
            statement.a(3);
        } else {
            statement.a(3, profile.url);
        }

        if(profile.token == null) {
            statement.a(4);
        } else {
            statement.a(4, profile.token);
        }

        statement.a(5, profile.getTimestamp());
    }

    @Override
    public String c() {
        return "INSERT OR REPLACE INTO `favorite`(`videoid`,`ix`,`te`,`tl`,`dn`) VALUES (?,?,?,?,?)";
    }
}
