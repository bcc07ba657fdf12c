/*
 * Empties the favorite table when run as an RxJava Action. It looks up the app database from
 * context, acquires the dao's shared delete-all statement and executes it inside a transaction.
 * Every path ends the transaction and frees the statement so later deletes can take it again.
 */
package app.data.favorite.rx;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.db.framework.FrameworkSQLiteStatement;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.content.Context;

import app.data.favorite.db.FavoriteDaoImpl;

import com.sydetor.blackhead.db.AppDatabase;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteAllFavoritesAction implements Action {
    public final Context context;

    @Override
    public final void run() {
        AppDatabase database = AppDatabase.getDatabase(context);
        // A null database throws NullPointerException before any statement is acquired.
        if(database == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        FavoriteDaoImpl daoImpl = (FavoriteDaoImpl)database.getFavoriteDao();
        // This must be paired with a release on every path. Otherwise the shared statement stays
        // locked and later acquires build fresh statements.
        SupportSQLiteStatement statement = daoImpl.deleteAllQuery.acquire();
        daoImpl.database.beginTransaction();
        FrameworkSQLiteStatement frameworkStatement = (FrameworkSQLiteStatement)statement;
        // On failure, endTransaction() runs and the statement is handed back before rethrowing. On
        // success, endTransaction() runs right after this block.
        try {
            frameworkStatement.executeUpdateDelete();
            daoImpl.database.setTransactionSuccessful();
        } catch (Throwable thrown) {
            daoImpl.database.endTransaction();
            daoImpl.deleteAllQuery.release(statement);
            throw thrown;
        }
        daoImpl.database.endTransaction();
        // Releases the shared statement
        SharedSQLiteStatement deleteAllQuery = daoImpl.deleteAllQuery;
        // The lock is cleared only when the executed statement is the shared one; a separately
        // built statement leaves it alone.
        if(frameworkStatement == deleteAllQuery.mStmt) {
            deleteAllQuery.mLock.set(false);
        }
    }

    public DeleteAllFavoritesAction(final Context context) {
        this.context = context;
    }
}
