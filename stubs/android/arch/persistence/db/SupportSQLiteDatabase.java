package android.arch.persistence.db;

/**
 * Stand-in for the support library's SupportSQLiteDatabase. Its one implementation is
 * a.a.c.a.a.b_2, which holds Android's SQLiteDatabase; callers reach the database through that.
 */
public interface SupportSQLiteDatabase {
}
