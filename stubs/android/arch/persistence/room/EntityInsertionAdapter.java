package android.arch.persistence.room;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.db.framework.FrameworkSQLiteStatement;

/**
 * Stand-in for Room's EntityInsertionAdapter: insert(entity) binds the entity through the
 * subclass's bind(statement, entity) and runs the insert.
 */
public abstract class EntityInsertionAdapter extends SharedSQLiteStatement {
    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(SupportSQLiteStatement statement, Object entity);

    public final void insert(Object entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, entity);
            ((FrameworkSQLiteStatement) statement).executeInsert();
        } finally {
            release(statement);
        }
    }
}
