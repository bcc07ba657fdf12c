package a.a.c.a.a;

import android.database.sqlite.SQLiteStatement;

/**
 * Stand-in for the support library's FrameworkSQLiteStatement under its shortened name: hands each
 * call on to Android's SQLiteStatement.
 */
public class g_2 implements a.a.c.a.f_2 {
    public final SQLiteStatement statement;

    public g_2(SQLiteStatement statement) {
        this.statement = statement;
    }

    @Override
    public void a(int index) {
        statement.bindNull(index);
    }

    @Override
    public void a(int index, String value) {
        statement.bindString(index, value);
    }

    @Override
    public void a(int index, long value) {
        statement.bindLong(index, value);
    }

    /** executeUpdateDelete */
    public int a() {
        return statement.executeUpdateDelete();
    }

    public long executeInsert() {
        return statement.executeInsert();
    }
}
