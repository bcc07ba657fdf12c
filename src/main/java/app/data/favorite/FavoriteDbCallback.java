package app.data.favorite;

import a.a.c.a.b_2;
import a.a.c.b.f_2;
import a.a.c.b.g_2;

import com.sydetor.blackhead.db.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Creates, drops and checks the favorite table for AppDatabase_Impl.
 */
public class FavoriteDbCallback extends g_2.a_2 {
    public final AppDatabase_Impl database;

    public FavoriteDbCallback(final AppDatabase_Impl database, final int version) {
        super(version);
        this.database = database;
    }

    /**
     * IF NOT EXISTS lets this run on an existing file. INSERT OR REPLACE keeps a single row in
     * room_master_table whatever was there before.
     */
    @Override
    public void a(final b_2 db) {
        ((a.a.c.a.a.b_2)db).b.execSQL("CREATE TABLE IF NOT EXISTS `favorite` (`videoid` TEXT NOT NULL, `ix` TEXT NOT NULL, `te` TEXT NOT NULL, `tl` TEXT NOT NULL, `dn` INTEGER NOT NULL, PRIMARY KEY(`videoid`))");
        ((a.a.c.a.a.b_2)db).b.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((a.a.c.a.a.b_2)db).b.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"7f5eb82e6518f4e3803d833f1574da18\")");
    }

    @Override
    public void b(final b_2 db) {
        ((a.a.c.a.a.b_2)db).b.execSQL("DROP TABLE IF EXISTS `favorite`");
    }

    /**
     * Registered callbacks run in list order. A null callback collection skips them.
     */
    @Override
    public void c(final b_2 db) {
        if(AppDatabase_Impl.getCallbacks(database) != null) {
            int size = AppDatabase_Impl.callbacksOf(database).size();

            for(int i = 0; i < size; ++i) {
                ((f_2.b_2)AppDatabase_Impl.readCallbacks(database).get(i)).a(db);
            }
        }

    }

    /**
     * The database is stored and initialised before the callbacks run, so they see it in place.
     */
    @Override
    public void d(final b_2 db) {
        AppDatabase_Impl.setDatabase(database, db);
        AppDatabase_Impl.initInvalidationTracker(database, db);
        if(AppDatabase_Impl.callbackList(database) != null) {
            int size = AppDatabase_Impl.currentCallbacks(database).size();

            for(int i = 0; i < size; ++i) {
                ((f_2.b_2)AppDatabase_Impl.registeredCallbacks(database).get(i)).b(db);
            }
        }

    }

    /**
     * This must match the CREATE statement in a() exactly: names, types, NOT NULL, videoid as
     * primary key position 1, and no foreign keys or indices. Any difference throws
     * IllegalStateException.
     */
    @Override
    public void e(final b_2 db) {
        HashMap<String, a.a.c.b.b.b_2.a_2> columns = new HashMap<>(5);
        columns.put("videoid", new a.a.c.b.b.b_2.a_2("videoid", "TEXT", true, 1));
        columns.put("ix", new a.a.c.b.b.b_2.a_2("ix", "TEXT", true, 0));
        columns.put("te", new a.a.c.b.b.b_2.a_2("te", "TEXT", true, 0));
        columns.put("tl", new a.a.c.b.b.b_2.a_2("tl", "TEXT", true, 0));
        columns.put("dn", new a.a.c.b.b.b_2.a_2("dn", "INTEGER", true, 0));
        HashSet<a.a.c.b.b.b_2.b_3> foreignKeys = new HashSet<>(0);
        HashSet<a.a.c.b.b.b_2.d_2> indices = new HashSet<>(0);
        a.a.c.b.b.b_2 expected = new a.a.c.b.b.b_2("favorite", columns, foreignKeys, indices);
        a.a.c.b.b.b_2 existing = a.a.c.b.b.b_2.a(db, "favorite");
        if(!expected.equals(existing)) {
            throw new IllegalStateException("Migration didn't properly handle favorite(com.sydetor.blackhead.model.FavoriteModel).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
    }
}
