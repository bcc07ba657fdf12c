package a.a.c.a.a;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for the support library's FrameworkSQLiteDatabase under its shortened name: wraps
 * Android's SQLiteDatabase, kept in field b.
 */
public class b_2 implements a.a.c.a.b_2 {
    public final SQLiteDatabase b;

    public b_2(SQLiteDatabase database) {
        b = database;
    }
}
