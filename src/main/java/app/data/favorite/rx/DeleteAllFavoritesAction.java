package app.data.favorite.rx;

import a.a.c.b.i_2;

import android.content.Context;

import app.data.favorite.db.FavoriteDaoImpl;

import com.sydetor.blackhead.db.AppDatabase;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

/**
 * Removes every favorite row. Statement handling matches DeleteFavoriteAction, but there is
 * nothing to bind.
 */
public final class DeleteAllFavoritesAction implements Action {
    public final Context context;

    @Override
    public final void run() {
        AppDatabase database = AppDatabase.getDatabase(context);
        if(database == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        FavoriteDaoImpl daoImpl = (FavoriteDaoImpl)database.getFavoriteDao();
        a.a.c.a.f_2 statement = daoImpl.deleteAllQuery.a();
        daoImpl.database.b();
        a.a.c.a.a.g_2 frameworkStatement = (a.a.c.a.a.g_2)statement;
        // On failure, d() runs and the statement is handed back before rethrowing. On success, d()
        // runs right after this block.
        try {
            frameworkStatement.a();
            daoImpl.database.i();
        } catch (Throwable thrown) {
            daoImpl.database.d();
            daoImpl.deleteAllQuery.a(statement);
            throw thrown;
        }
        daoImpl.database.d();
        // Releases the shared statement
        i_2 deleteAllQuery = daoImpl.deleteAllQuery;
        if(frameworkStatement == deleteAllQuery.c_4) {
            deleteAllQuery.a_5.set(false);
        }
    }

    public DeleteAllFavoritesAction(final Context context) {
        this.context = context;
    }
}
