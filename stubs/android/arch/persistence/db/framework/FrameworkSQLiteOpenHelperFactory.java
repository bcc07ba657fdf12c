package android.arch.persistence.db.framework;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Stand-in for the support library's FrameworkSQLiteOpenHelperFactory: creates an open helper on
 * Android's SQLiteOpenHelper that hands its events to the configuration's callback.
 */
public final class FrameworkSQLiteOpenHelperFactory {
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new Helper(configuration);
    }

    private static final class Helper implements SupportSQLiteOpenHelper {
        private final SQLiteOpenHelper open;
        private FrameworkSQLiteDatabase wrapped;

        Helper(final Configuration configuration) {
            final Callback callback = configuration.callback;
            // The SQLiteOpenHelper gets a null cursor factory and no error handler. The library's
            // helper passes a DatabaseErrorHandler that hands corruption to the callback's
            // onCorruption, which this Callback lacks.
            open = new SQLiteOpenHelper(configuration.context, configuration.name, null, callback.version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    callback.onCreate(wrap(db));
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    callback.onUpgrade(wrap(db), oldVersion, newVersion);
                }

                // Room's open helper treats a downgrade as an upgrade.
                @Override
                public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    callback.onUpgrade(wrap(db), oldVersion, newVersion);
                }

                @Override
                public void onOpen(SQLiteDatabase db) {
                    callback.onOpen(wrap(db));
                }
            };
        }

        /** One wrapper per open SQLiteDatabase. */
        private synchronized FrameworkSQLiteDatabase wrap(SQLiteDatabase db) {
            if (wrapped == null || wrapped.mDelegate != db) {
                wrapped = new FrameworkSQLiteDatabase(db);
            }
            return wrapped;
        }

        @Override
        public SupportSQLiteDatabase getWritableDatabase() {
            return wrap(open.getWritableDatabase());
        }
    }
}
