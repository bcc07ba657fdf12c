package android.arch.persistence.db;

import android.content.Context;

/**
 * Stand-in for the support library's SupportSQLiteOpenHelper: the open helper, its Configuration
 * and its Callback.
 */
public interface SupportSQLiteOpenHelper {
    SupportSQLiteDatabase getWritableDatabase();

    class Configuration {
        public final Context context;
        public final String name;
        public final Callback callback;

        public Configuration(Context context, String name, Callback callback) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
    }

    abstract class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(SupportSQLiteDatabase db);

        public abstract void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion);

        /**
         * This is abstract here, while the library's Callback gives onOpen an empty default body.
         */
        public abstract void onOpen(SupportSQLiteDatabase db);
    }
}
