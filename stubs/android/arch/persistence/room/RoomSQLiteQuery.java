package android.arch.persistence.room;

import android.database.sqlite.SQLiteProgram;

/**
 * Stand-in for Room's RoomSQLiteQuery: SQL and its arguments, bound as parameters when the query
 * runs. Indices start at 1.
 */
public final class RoomSQLiteQuery {
    final String sql;
    private final String[] args;

    private RoomSQLiteQuery(String sql, int argCount) {
        this.sql = sql;
        args = new String[argCount];
    }

    /**
     * This always returns a new query. Room's acquire reuses pooled queries, and its release
     * returns them to the pool.
     */
    public static RoomSQLiteQuery acquire(String sql, int argCount) {
        return new RoomSQLiteQuery(sql, argCount);
    }

    public void bindNull(int index) {
        args[index - 1] = null;
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    /** Drops the bound arguments. */
    public void release() {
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
