package android.arch.persistence.room;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.db.framework.FrameworkSQLiteDatabase;
import android.arch.persistence.db.framework.FrameworkSQLiteOpenHelperFactory;
import android.arch.persistence.db.framework.FrameworkSQLiteStatement;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * Stand-in for Room's RoomDatabase: the open helper from createOpenHelper, transactions, queries
 * and statements on Android's SQLiteDatabase. A builder whose mRequireMigration is false (after
 * fallbackToDestructiveMigration) recreates the tables on a version change.
 */
public abstract class RoomDatabase {
    protected List<Callback> mCallbacks;
    protected volatile SupportSQLiteDatabase mDatabase;
    private SupportSQLiteOpenHelper mOpenHelper;
    private InvalidationTracker mInvalidationTracker;

    protected abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration);

    protected abstract InvalidationTracker createInvalidationTracker();

    public void init(DatabaseConfiguration configuration) {
        mOpenHelper = createOpenHelper(configuration);
        mInvalidationTracker = createInvalidationTracker();
    }

    protected void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        mInvalidationTracker.internalInit(db);
    }

    /** Opens the database on first use, running the open helper's callback. */
    private SQLiteDatabase database() {
        return ((FrameworkSQLiteDatabase) mOpenHelper.getWritableDatabase()).mDelegate;
    }

    /**
     * Room checks for main-thread use in beginTransaction, query and compileStatement unless
     * main-thread queries are allowed. This stub checks nothing, so tests can run these on the
     * main thread.
     */
    public void beginTransaction() {
        database().beginTransaction();
    }

    public void setTransactionSuccessful() {
        database().setTransactionSuccessful();
    }

    public void endTransaction() {
        database().endTransaction();
    }

    /** The query's arguments are bound as parameters. */
    public Cursor query(final RoomSQLiteQuery query) {
        return database().rawQueryWithFactory((db, driver, editTable, program) -> {
            query.bindTo(program);
            return new SQLiteCursor(driver, editTable, program);
        }, query.sql, null, null);
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        return new FrameworkSQLiteStatement(database().compileStatement(sql));
    }

    public abstract static class Callback {
        public void onCreate(SupportSQLiteDatabase db) {
        }

        public void onOpen(SupportSQLiteDatabase db) {
        }
    }

    public static class Builder<T extends RoomDatabase> {
        private final Context context;
        private final Class<T> databaseClass;
        private final String name;
        public boolean mRequireMigration = true;

        Builder(Context context, Class<T> databaseClass, String name) {
            this.context = context;
            this.databaseClass = databaseClass;
            this.name = name;
        }

        public T build() {
            if (context == null) {
                throw new IllegalArgumentException("Cannot provide null context for the database.");
            }
            T database = Room.getGeneratedImplementation(databaseClass, "_Impl");
            database.init(new DatabaseConfiguration(context, name, new FrameworkSQLiteOpenHelperFactory(), mRequireMigration));
            return database;
        }
    }
}
