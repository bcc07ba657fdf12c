package android.arch.persistence.db.framework;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for the support library's FrameworkSQLiteDatabase: wraps Android's SQLiteDatabase, kept
 * in mDelegate.
 */
public class FrameworkSQLiteDatabase implements SupportSQLiteDatabase {
    public final SQLiteDatabase mDelegate;

    public FrameworkSQLiteDatabase(SQLiteDatabase delegate) {
        mDelegate = delegate;
    }
}
