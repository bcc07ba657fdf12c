package android.arch.persistence.db;

/**
 * Stand-in for the support library's SupportSQLiteStatement: the binds. Parameter indices start
 * at 1.
 */
public interface SupportSQLiteStatement {
    void bindNull(int index);

    void bindString(int index, String value);

    void bindLong(int index, long value);
}
