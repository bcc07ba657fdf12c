package android.arch.persistence.room;

import android.arch.persistence.db.SupportSQLiteOpenHelper;

import a.a.c.b.g_2;

/**
 * Stand-in for Room's RoomOpenHelper: runs the generated delegate when the database is created,
 * upgraded or opened. Room's identity-hash check is left out; the schema is validated on open.
 */
public class RoomOpenHelper extends SupportSQLiteOpenHelper.Callback {
    private final DatabaseConfiguration configuration;
    private final g_2.a_2 delegate;

    public RoomOpenHelper(DatabaseConfiguration configuration, g_2.a_2 delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.configuration = configuration;
        this.delegate = delegate;
    }

    @Override
    public void onCreate(a.a.c.a.b_2 db) {
        delegate.a(db);
        delegate.c(db);
    }

    /** No migrations exist, so the tables are recreated unless migration is required. */
    @Override
    public void onUpgrade(a.a.c.a.b_2 db, int oldVersion, int newVersion) {
        if (configuration.requireMigration) {
            throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " was required but not found.");
        }
        delegate.b(db);
        delegate.a(db);
    }

    @Override
    public void onOpen(a.a.c.a.b_2 db) {
        delegate.e(db);
        delegate.d(db);
    }
}
