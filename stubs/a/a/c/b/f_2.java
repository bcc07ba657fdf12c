package a.a.c.b;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * Stand-in for Room's RoomDatabase under its shortened name (android.arch.persistence.room's
 * RoomDatabase extends it): the open helper from createOpenHelper, transactions, queries and
 * statements on Android's SQLiteDatabase.
 */
public abstract class f_2 {
    protected List<b_2> mCallbacks;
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
        return ((a.a.c.a.a.b_2) mOpenHelper.getWritableDatabase()).b;
    }

    /** beginTransaction */
    public void b() {
        database().beginTransaction();
    }

    /** setTransactionSuccessful */
    public void i() {
        database().setTransactionSuccessful();
    }

    /** endTransaction */
    public void d() {
        database().endTransaction();
    }

    /** query: the query's arguments are bound as parameters. */
    public Cursor a(final h_2 query) {
        return database().rawQueryWithFactory((db, driver, editTable, program) -> {
            query.bindTo(program);
            return new SQLiteCursor(driver, editTable, program);
        }, query.sql, null, null);
    }

    public a.a.c.a.f_2 compileStatement(String sql) {
        return new a.a.c.a.a.g_2(database().compileStatement(sql));
    }

    /** RoomDatabase.Callback: a is onCreate, b is onOpen. */
    public abstract static class b_2 {
        public void a(a.a.c.a.b_2 db) {
        }

        public void b(a.a.c.a.b_2 db) {
        }
    }
}
