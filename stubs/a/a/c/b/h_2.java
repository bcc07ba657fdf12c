package a.a.c.b;

import android.database.sqlite.SQLiteProgram;

/**
 * Stand-in for Room's RoomSQLiteQuery under its shortened name: SQL and its arguments, bound as
 * parameters when the query runs. Indices start at 1.
 */
public final class h_2 {
    final String sql;
    private final String[] args;

    private h_2(String sql, int argCount) {
        this.sql = sql;
        args = new String[argCount];
    }

    /** acquire */
    public static h_2 a(String sql, int argCount) {
        return new h_2(sql, argCount);
    }

    /** bindNull */
    public void a(int index) {
        args[index - 1] = null;
    }

    /** bindString */
    public void a(int index, String value) {
        args[index - 1] = value;
    }

    /** release: drops the bound arguments. */
    public void b() {
        java.util.Arrays.fill(args, null);
    }

    void bindTo(SQLiteProgram program) {
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                program.bindNull(i + 1);
            } else {
                program.bindString(i + 1, args[i]);
            }
        }
    }
}
