package app.data.favorite.rx;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.db.framework.FrameworkSQLiteStatement;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.content.Context;

import app.data.favorite.db.FavoriteDao;
import app.data.favorite.db.FavoriteDaoImpl;
import app.model.Item;

import com.sydetor.blackhead.db.AppDatabase;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

/**
 * Deletes the favorite whose videoid equals favorite.videoId.
 */
public final class DeleteFavoriteAction implements Action {
    public final Context context;
    public final Item favorite;

    @Override
    public final void run() {
        AppDatabase database = AppDatabase.getDatabase(context);
        // A null database or video id ends run with an exception before any statement is taken.
        if(database == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        FavoriteDao dao = database.getFavoriteDao();
        String videoId = favorite.videoId;
        if(videoId == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        FavoriteDaoImpl daoImpl = (FavoriteDaoImpl)dao;
        SupportSQLiteStatement statement = daoImpl.deleteByIdQuery.acquire();
        daoImpl.database.beginTransaction();
        // If binding fails, endTransaction() and the statement hand-back still run before the
        // exception is passed on.
        try {
            statement.bindString(1, videoId);
        } catch (Throwable thrown) {
            daoImpl.database.endTransaction();
            daoImpl.deleteByIdQuery.release(statement);
            throw thrown;
        }
        FrameworkSQLiteStatement frameworkStatement = (FrameworkSQLiteStatement)statement;
        try {
            frameworkStatement.executeUpdateDelete();
            daoImpl.database.setTransactionSuccessful();
        } catch (Throwable thrown) {
            daoImpl.database.endTransaction();
            daoImpl.deleteByIdQuery.release(statement);
            throw thrown;
        }
        // This sits outside the try, so endTransaction() runs once on the success path; the failure
        // paths call it in their catch.
        daoImpl.database.endTransaction();
        // Releases the shared statement
        SharedSQLiteStatement deleteByIdQuery = daoImpl.deleteByIdQuery;
        if(frameworkStatement == deleteByIdQuery.mStmt) {
            deleteByIdQuery.mLock.set(false);
        }
    }

    public DeleteFavoriteAction(final Context context, final Item favorite) {
        this.context = context;
        this.favorite = favorite;
    }
}
