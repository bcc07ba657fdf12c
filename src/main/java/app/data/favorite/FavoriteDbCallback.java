/*
 * Supplies the schema hooks that Room's open helper calls for the favorite database. It creates
 * and drops the favorite table, records a schema hash, passes create and open events to the
 * callbacks registered on AppDatabase_Impl, and checks after a migration that the table still has
 * exactly the expected shape. The helper decides which hook runs; this class only runs SQL and
 * relays events.
 */
package app.data.favorite;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.framework.FrameworkSQLiteDatabase;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.sydetor.blackhead.db.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public class FavoriteDbCallback extends RoomOpenHelper.Delegate {
    /**
     * Owner whose registered callbacks and open-time setup are driven by onCreate and onOpen; it
     * is set once in the constructor.
     */
    public final AppDatabase_Impl database;

    public FavoriteDbCallback(final AppDatabase_Impl database, final int version) {
        super(version);
        this.database = database;
    }

    /**
     * The SQL runs on the cast FrameworkSQLiteDatabase's mDelegate, so db must be that framework
     * type or the cast throws ClassCastException. IF NOT EXISTS makes the first two statements
     * harmless to run again. INSERT OR REPLACE keeps a single master row for that id and
     * overwrites its hash.
     */
    @Override
    public void createAllTables(final SupportSQLiteDatabase db) {
        ((FrameworkSQLiteDatabase)db).mDelegate.execSQL("CREATE TABLE IF NOT EXISTS `favorite` (`videoid` TEXT NOT NULL, `ix` TEXT NOT NULL, `te` TEXT NOT NULL, `tl` TEXT NOT NULL, `dn` INTEGER NOT NULL, PRIMARY KEY(`videoid`))");
        ((FrameworkSQLiteDatabase)db).mDelegate.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((FrameworkSQLiteDatabase)db).mDelegate.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"7f5eb82e6518f4e3803d833f1574da18\")");
    }

    /**
     * Only the favorite table is dropped; room_master_table and its hash row stay.
     */
    @Override
    public void dropAllTables(final SupportSQLiteDatabase db) {
        ((FrameworkSQLiteDatabase)db).mDelegate.execSQL("DROP TABLE IF EXISTS `favorite`");
    }

    @Override
    public void onCreate(final SupportSQLiteDatabase db) {
        // The list is looked up again for each call, but its size is read once before the loop, so
        // callbacks get db in list order.
        if(AppDatabase_Impl.getCallbacks(database) != null) {
            int size = AppDatabase_Impl.getCallbacks(database).size();

            for(int i = 0; i < size; ++i) {
                ((RoomDatabase.Callback)AppDatabase_Impl.getCallbacks(database).get(i)).onCreate(db);
            }
        }

    }

    @Override
    public void onOpen(final SupportSQLiteDatabase db) {
        // The owner receives db through setDatabase and initInvalidationTracker before any
        // registered callback's onOpen is called.
        AppDatabase_Impl.setDatabase(database, db);
        AppDatabase_Impl.initInvalidationTracker(database, db);
        if(AppDatabase_Impl.getCallbacks(database) != null) {
            int size = AppDatabase_Impl.getCallbacks(database).size();

            for(int i = 0; i < size; ++i) {
                ((RoomDatabase.Callback)AppDatabase_Impl.getCallbacks(database).get(i)).onOpen(db);
            }
        }

    }

    /**
     * This must match the CREATE statement in createAllTables() exactly: names, types, NOT NULL,
     * videoid as primary key position 1, and no foreign keys or indices. Any difference throws
     * IllegalStateException.
     */
    @Override
    public void validateMigration(final SupportSQLiteDatabase db) {
        // Capacity 5 matches the five columns. The fourth Column argument is the primary-key
        // position, and 0 means the column is not part of the key.
        HashMap<String, TableInfo.Column> columns = new HashMap<>(5);
        columns.put("videoid", new TableInfo.Column("videoid", "TEXT", true, 1));
        columns.put("ix", new TableInfo.Column("ix", "TEXT", true, 0));
        columns.put("te", new TableInfo.Column("te", "TEXT", true, 0));
        columns.put("tl", new TableInfo.Column("tl", "TEXT", true, 0));
        columns.put("dn", new TableInfo.Column("dn", "INTEGER", true, 0));
        HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        TableInfo expected = new TableInfo("favorite", columns, foreignKeys, indices);
        // read inspects the live schema of favorite in db. equals then compares the name, columns,
        // foreign keys and indices.
        TableInfo existing = TableInfo.read(db, "favorite");
        if(!expected.equals(existing)) {
            // The message prints both descriptions so the mismatch can be compared side by side.
            throw new IllegalStateException("Migration didn't properly handle favorite(com.sydetor.blackhead.model.FavoriteModel).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
    }
}
