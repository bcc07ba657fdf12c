package android.arch.persistence.db;

/**
 * Stand-in for the support library's SupportSQLiteDatabase. Its one implementation is
 * FrameworkSQLiteDatabase, which holds Android's SQLiteDatabase; callers reach the database
 * through that.
 */
public interface SupportSQLiteDatabase {
}
