package android.arch.persistence.room;

import android.arch.persistence.db.framework.FrameworkSQLiteOpenHelperFactory;
import android.content.Context;

/**
 * Stand-in for Room's RoomDatabase; the work is in its shortened name, a.a.c.b.f_2, which it
 * extends. Builder.h is requireMigration (false after fallbackToDestructiveMigration).
 */
public abstract class RoomDatabase extends a.a.c.b.f_2 {
    public static class Builder<T extends RoomDatabase> {
        private final Context context;
        private final Class<T> databaseClass;
        private final String name;
        public boolean h = true;

        Builder(Context context, Class<T> databaseClass, String name) {
            this.context = context;
            this.databaseClass = databaseClass;
            this.name = name;
        }

        public T build() {
            if (context == null) {
                throw new IllegalArgumentException("Cannot provide null context for the database.");
            }
            T database = Room.getGeneratedImplementation(databaseClass, "_Impl");
            database.init(new DatabaseConfiguration(context, name, new FrameworkSQLiteOpenHelperFactory(), h));
            return database;
        }
    }
}
