/*
 * Checks the favourites store directly against the Room database, without the app's screens. It
 * covers the Rx actions that delete, insert and reload favourites, the DAO's column binding and
 * its replace on the same id, and the schema check in FavoriteDbCallback. Each test starts with
 * the database singleton cleared, so AppDatabase.getDatabase builds its instance again. The
 * actions are run synchronously through run() or blockingFirst(), so every assertion sees finished
 * writes.
 */
package com.sydetor.blackhead;

import android.arch.persistence.db.framework.FrameworkSQLiteDatabase;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.sydetor.blackhead.db.AppDatabase;
import com.sydetor.blackhead.db.AppDatabase_Impl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import app.data.favorite.FavoriteDbCallback;
import app.data.favorite.db.FavoriteDaoImpl;
import app.data.favorite.rx.DeleteAllFavoritesAction;
import app.data.favorite.rx.InsertAllFavoritesAction;
import app.data.favorite.rx.InsertFavoriteAction;
import app.data.favorite.rx.LoadFavoritesEmitter;
import app.model.Item;
import app.model.Profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class DataRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void freshDatabase() {
        // Clearing the cached instance makes the next getDatabase call build a new one instead of
        // reusing the instance an earlier test created.
        AppDatabase.instance = null;
    }

    /**
     * Fixes the key index, a thumbnail URL derived from the key, and a 95-second duration, so only
     * id and title differ between rows.
     */
    private static Item item(String key, String title) {
        Item item = new Item();
        item.videoId = key;
        item.title = title;
        item.keyIndex = "29";
        item.thumbnail = "http://127.0.0.1:8765/thumb/" + key + ".png";
        item.duration = 95L;
        return item;
    }

    private static String keys(List<Item> items) {
        List<String> keys = new ArrayList<>();
        for (Item item : items) {
            keys.add(item.videoId);
        }
        return keys.toString();
    }

    @Test
    public void aSavedOrderLoadsBackAsShownThoughStoredReversed() {
        ArrayList<Item> shown = new ArrayList<>();
        shown.add(item("a", "A"));
        shown.add(item("b", "B"));
        shown.add(item("c", "C"));
        new DeleteAllFavoritesAction(context).run();
        new InsertAllFavoritesAction(shown, context).run();
        // Deleting first leaves only these three rows in the table. The insert action reverses the
        // given list before writing, so the rows go in as c, b, a, while loading returns the shown
        // order.
        assertEquals("the caller's list is reversed in place", "[c, b, a]", keys(shown));
        List<Item> loaded = Observable.create(new LoadFavoritesEmitter<>(context)).blockingFirst();
        assertEquals("[a, b, c]", keys(loaded));
    }

    @Test
    public void theInsertionBindsEveryColumnAndReplacesBySameId() {
        new InsertFavoriteAction(item("v1", "First title"), context).run();
        // The cast reaches findById and getAll, which read the stored row back column by column.
        FavoriteDaoImpl dao = (FavoriteDaoImpl) AppDatabase.getDatabase(context).getFavoriteDao();
        Profile stored = dao.findById("v1");
        assertEquals("v1", stored.videoId);
        assertEquals("First title", stored.title);
        assertEquals("29", stored.keyIndex);
        assertEquals("http://127.0.0.1:8765/thumb/v1.png", stored.thumbnail);
        assertEquals(95L, stored.duration);
        // A second insert with the same id has to replace the row, not add one. The apostrophes in
        // the new title show the values are bound as arguments rather than pasted into the SQL.
        new InsertFavoriteAction(item("v1", "It's 'quoted'"), context).run();
        assertEquals(1, dao.getAll().size());
        assertEquals("It's 'quoted'", dao.findById("v1").title);
    }

    @Test
    public void theTableIsValidatedAgainstTheOneThisCodeCreates() {
        AppDatabase_Impl database = (AppDatabase_Impl) AppDatabase.getDatabase(context);
        ((FavoriteDaoImpl) database.getFavoriteDao()).getAll();
        FavoriteDbCallback callback = new FavoriteDbCallback(database, 1);
        callback.validateMigration(new FrameworkSQLiteDatabase(SQLiteDatabase.openDatabase(
                context.getDatabasePath("com.sydetor.blackhead.db").getPath(), null, SQLiteDatabase.OPEN_READONLY)));
        // An in-memory database whose favorite table differs only in ix lacking NOT NULL.
        // Validation has to reject it with IllegalStateException.
        SQLiteDatabase other = SQLiteDatabase.create(null);
        other.execSQL("CREATE TABLE favorite (videoid TEXT NOT NULL, ix TEXT, te TEXT NOT NULL, tl TEXT NOT NULL, dn INTEGER NOT NULL, PRIMARY KEY(videoid))");
        try {
            callback.validateMigration(new FrameworkSQLiteDatabase(other));
            fail("a nullable column passed validation");
        } catch (IllegalStateException expected) {
            // Migration didn't properly handle favorite
        }
    }
}
