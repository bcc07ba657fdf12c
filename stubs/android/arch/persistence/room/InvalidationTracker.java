package android.arch.persistence.room;

import android.arch.persistence.db.SupportSQLiteDatabase;

/**
 * Stand-in for Room's InvalidationTracker: keeps the tracked tables and the opened database.
 * Nothing in the app observes table changes, so no change triggers are installed.
 */
public class InvalidationTracker {
    public final RoomDatabase database;
    public final String[] tableNames;
    public volatile SupportSQLiteDatabase openedDatabase;

    public InvalidationTracker(RoomDatabase database, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
    }

    public void internalInit(SupportSQLiteDatabase db) {
        openedDatabase = db;
    }
}
