package app.data.favorite.rx;

import a.a.c.b.i_2;

import android.content.Context;

import app.data.favorite.db.FavoriteDao;
import app.data.favorite.db.FavoriteDaoImpl;
import app.model.Item;

import com.sydetor.blackhead.db.AppDatabase;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

/**
 * Deletes the favorite whose videoid equals favorite.key.
 */
public final class DeleteFavoriteAction implements Action {
    public final Context context;
    public final Item favorite;

    @Override
    public final void run() {
        AppDatabase database = AppDatabase.getDatabase(context);
        // A null database or key ends run with an exception before any statement is taken.
        if(database == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        FavoriteDao dao = database.getFavoriteDao();
        String videoId = favorite.key;
        if(videoId == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        FavoriteDaoImpl daoImpl = (FavoriteDaoImpl)dao;
        a.a.c.a.f_2 statement = daoImpl.deleteByIdQuery.a();
        daoImpl.database.b();
        // If binding fails, d() and the statement hand-back still run before the exception is
        // passed on.
        try {
            statement.a(1, videoId);
        } catch (Throwable thrown) {
            daoImpl.database.d();
            daoImpl.deleteByIdQuery.a(statement);
            throw thrown;
        }
        a.a.c.a.a.g_2 frameworkStatement = (a.a.c.a.a.g_2)statement;
        try {
            frameworkStatement.a();
            daoImpl.database.i();
        } catch (Throwable thrown) {
            daoImpl.database.d();
            daoImpl.deleteByIdQuery.a(statement);
            throw thrown;
        }
        // This sits outside the try, so d() runs once on the success path; the failure paths call
        // it in their catch.
        daoImpl.database.d();
        // Releases the shared statement
        i_2 deleteByIdQuery = daoImpl.deleteByIdQuery;
        if(frameworkStatement == deleteByIdQuery.c_4) {
            deleteByIdQuery.a_5.set(false);
        }
    }

    public DeleteFavoriteAction(final Context context, final Item favorite) {
        this.context = context;
        this.favorite = favorite;
    }
}
