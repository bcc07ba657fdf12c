package a.a.c.a;

import android.arch.persistence.db.SupportSQLiteDatabase;

/**
 * Stand-in for the support library's SupportSQLiteDatabase under its shortened name; the same type
 * as the real-named one.
 */
public interface b_2 extends SupportSQLiteDatabase {
}
