/*
 * Gives the app one shared Room database. getDatabase builds it lazily under a class-level lock,
 * later calls return the volatile instance, and the abstract getter supplies the favorites DAO.
 */
package com.sydetor.blackhead.db;

import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import app.data.favorite.db.FavoriteDao;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class AppDatabase extends RoomDatabase {
    public static volatile AppDatabase instance;
    public abstract FavoriteDao getFavoriteDao();

    public static final AppDatabase getDatabase(final Context context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else {
            if (instance == null) {
                synchronized (Reflection.getOrCreateKotlinClass(AppDatabase.class)) {
                    // Another caller may have built it while this one waited for the lock.
                    if (instance != null) return instance;
                    // Using the application context keeps the long-lived singleton from holding on
                    // to the caller's context.
                    Context applicationContext = context.getApplicationContext();
                    String packageName = context.getPackageName();
                    // The database name is the package name plus ".db"; for example, package a.b
                    // opens a.b.db.
                    RoomDatabase.Builder builder = Room.databaseBuilder(applicationContext, AppDatabase.class, packageName + "." + "db");
                    // Because migrations are not required, a version change that has no migration
                    // rebuilds the tables instead of throwing.
                    builder.mRequireMigration = false;
                    AppDatabase database = (AppDatabase) builder.build();

                    instance = database;
                }
            }

            return instance;
        }
    }
}
