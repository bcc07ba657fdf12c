package a.a.c.a;

/**
 * Stand-in for the support library's SupportSQLiteStatement under its shortened name: the binds.
 * Parameter indices start at 1.
 */
public interface f_2 {
    /** bindNull */
    void a(int index);

    /** bindString */
    void a(int index, String value);

    /** bindLong */
    void a(int index, long value);
}
