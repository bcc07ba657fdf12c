/*
 * Concrete Room database for the favorite table. createOpenHelper joins a RoomOpenHelper carrying
 * FavoriteDbCallback to the framework SQLite helper factory, and createInvalidationTracker watches
 * the favorite table. getFavoriteDao creates one DAO per database on first use. The static helpers
 * let outside code reach the protected callback list, the database field and the tracker setup.
 */
package com.sydetor.blackhead.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.db.framework.FrameworkSQLiteOpenHelperFactory;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;

import android.content.Context;

import app.data.favorite.FavoriteDbCallback;
import app.data.favorite.db.FavoriteDao;
import app.data.favorite.db.FavoriteDaoImpl;

import java.util.List;

public class AppDatabase_Impl extends AppDatabase {
    public volatile FavoriteDao _favoriteDao;

    // Static accessor to the protected callback list
    public static List getCallbacks(AppDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static SupportSQLiteDatabase setDatabase(AppDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.mDatabase = database;
        return database;
    }

    public static void initInvalidationTracker(AppDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.internalInitInvalidationTracker(database);
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new FavoriteDbCallback(this, 1), "7f5eb82e6518f4e3803d833f1574da18", "1ae8688a0f094cf0d4412de022b7a72d");
        Context context = configuration.context;
        String name = configuration.name;
        // The context is checked only after the RoomOpenHelper is built; a null context aborts
        // before any SQLite helper exists.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, name, _openCallback);
        // The cast requires the configured factory to be a FrameworkSQLiteOpenHelperFactory; any
        // other factory type fails with ClassCastException.
        return ((FrameworkSQLiteOpenHelperFactory) configuration.sqliteOpenHelperFactory).create(_sqliteConfig);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Only the favorite table is tracked, so observers are told only about writes to that
        // table.
        return new InvalidationTracker(this, "favorite");
    }

    @Override
    public FavoriteDao getFavoriteDao() {
        // This is double-checked locking on the volatile field: the fast path skips the lock, and
        // the second check inside stops two threads from creating separate DAOs.
        if (_favoriteDao != null) {
            return _favoriteDao;
        } else {
            synchronized(this) {
                if(_favoriteDao == null) {
                    _favoriteDao = new FavoriteDaoImpl(this);
                }
                return _favoriteDao;
            }
        }
    }
}
