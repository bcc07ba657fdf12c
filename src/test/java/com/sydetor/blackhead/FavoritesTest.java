/*
 * Exercises favourites through the UI: the favourite icon on home rows, the favourites screen's
 * list, its delete buttons, drag-to-reorder and row taps. Each step clicks a view found by its
 * label and waits for the database write to show as a toast or a changed list. It then checks both
 * the adapter's items and the rows the DAO returns. Home rows 0, 1 and 2 hold v001, v003 and v005,
 * which is why those ids recur in the expected lists.
 */
package com.sydetor.blackhead;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.sydetor.blackhead.db.AppDatabase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.data.favorite.db.FavoriteDaoImpl;
import app.dialogs.PolicyDialog;
import app.home.FavoriteFragment;
import app.home.HomeFragment;
import app.model.Item;
import app.model.Profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

public class FavoritesTest extends AppTest {
    /**
     * Casts to the DAO implementation for its findById and getAll.
     */
    private static FavoriteDaoImpl dao() {
        return (FavoriteDaoImpl) AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).getFavoriteDao();
    }

    /**
     * Ids in the order getAll returns them, used to tell the stored order apart from the displayed
     * one.
     */
    private static List<String> stored() {
        List<String> ids = new ArrayList<>();
        for (Profile profile : dao().getAll()) {
            ids.add(profile.videoId);
        }
        return ids;
    }

    private static RecyclerView favouriteList() {
        return FavoriteFragment.getInstance().binding.listDownloads;
    }

    private static List<String> shownFavourites() {
        List<String> ids = new ArrayList<>();
        for (Object item : FavoriteFragment.getAdapter(FavoriteFragment.getInstance()).items) {
            ids.add(((Item) item).videoId);
        }
        return ids;
    }

    /**
     * Counting toasts before the click lets the wait end on the toast this click causes, not an
     * older one. The extra 300 ms lets the icon tint and the lists catch up.
     */
    private void favouriteHomeRow(int position) {
        View row = HomeFragment.getBinding(HomeFragment.getInstance()).list.getChildAt(position);
        int toasts = ShadowToast.shownToastCount();
        find(row, "Favourite").performClick();
        waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        settle(300);
    }

    @Test
    public void aRowsIconStoresTheVideoThenDeletesIt() {
        launch();
        waitUntil(() -> HomeFragment.getBinding(HomeFragment.getInstance()).list.getChildCount() > 0);
        favouriteHomeRow(0);
        assertEquals("Added to favourites", ShadowToast.getTextOfLatestToast());
        assertNotNull(dao().findById("v001"));
        ImageView icon = (ImageView) find(HomeFragment.getBinding(HomeFragment.getInstance()).list.getChildAt(0), "Favourite");
        // After the add, the row's icon is tinted color_de4400 in SRC_IN mode. The filter is
        // compared by value and polled until the tint arrives.
        waitUntil(() -> new PorterDuffColorFilter(activity.getColor(R.color.color_de4400), PorterDuff.Mode.SRC_IN).equals(icon.getColorFilter()));
        favouriteHomeRow(0);
        assertEquals("Removed from favourites", ShadowToast.getTextOfLatestToast());
        assertNull(dao().findById("v001"));
        // Removing the favourite returns the tint to color_c1c1c1.
        waitUntil(() -> new PorterDuffColorFilter(activity.getColor(R.color.color_c1c1c1), PorterDuff.Mode.SRC_IN).equals(icon.getColorFilter()));
    }

    @Test
    public void theFavouritesScreenListsNewestFirstDeletesAndPlays() {
        launch();
        waitUntil(() -> HomeFragment.getBinding(HomeFragment.getInstance()).list.getChildCount() > 2);
        favouriteHomeRow(0);
        favouriteHomeRow(2);
        tap("Favourites");
        waitUntil(() -> shownFavourites().size() == 2);
        // Newest first: v005 was added after v001.
        assertEquals("[v005, v001]", shownFavourites().toString());
        assertEquals(View.GONE, FavoriteFragment.getInstance().binding.includeEmptyView.getVisibility());
        // Passing the first child as the recycled view rebinds that row to position 1 (v001), and
        // the wait checks that its duration text is redrawn. Binding it back to position 0 leaves
        // the first row showing v005 for the delete below.
        View recycled = FavoriteFragment.getAdapter(FavoriteFragment.getInstance()).getView(1, favouriteList().getChildAt(0), favouriteList());
        waitUntil(() -> find(recycled, " 3:34") != null);
        FavoriteFragment.getAdapter(FavoriteFragment.getInstance()).getView(0, recycled, favouriteList());
        find(favouriteList().getChildAt(0), "Delete").performClick();
        waitUntil(() -> shownFavourites().size() == 1);
        // The first delete removed v005 from the store as well as from the list.
        assertEquals("[v001]", stored().toString());
        find(favouriteList().getChildAt(0), "Delete").performClick();
        waitUntil(() -> FavoriteFragment.getInstance().binding.includeEmptyView.getVisibility() == View.VISIBLE);
        tap("Back");
        favouriteHomeRow(1);
        tap("Favourites");
        waitUntil(() -> favouriteList().getChildCount() == 1);
        // With the policy never accepted, tapping the row opens the policy dialog, whose items and
        // position point at the tapped video, v003 from home row 1.
        favouriteList().getChildAt(0).performClick();
        settle(150);
        PolicyDialog policy = (PolicyDialog) top();
        assertEquals("v003", policy.items.get(policy.position).videoId);
    }

    @Test
    public void aDraggedOrderIsStoredWhenSavedAndStaysOnReopening() {
        launch();
        waitUntil(() -> HomeFragment.getBinding(HomeFragment.getInstance()).list.getChildCount() > 2);
        favouriteHomeRow(0);
        favouriteHomeRow(1);
        tap("Favourites");
        waitUntil(() -> favouriteList().getChildCount() == 2);
        // top() is the favourites fragment, whose view is searched for the save text.
        View save = find(top().getView(), "Save order");
        assertNull("the save text shows only after a drag", save);
        // Favourites start as [v003, v001], newest first. Dragging the second row onto the first
        // swaps them.
        drag(favouriteList().getChildAt(1), favouriteList().getChildAt(0));
        assertEquals("[v001, v003]", shownFavourites().toString());
        tap("Save order");
        waitUntil(() -> "Order saved".equals(ShadowToast.getTextOfLatestToast()));
        // Saving writes the displayed list reversed, and reopening shows it in the displayed order
        // again.
        assertEquals("the last row read shows first", "[v003, v001]", stored().toString());
        tap("Back");
        tap("Favourites");
        waitUntil(() -> shownFavourites().size() == 2);
        assertEquals("[v001, v003]", shownFavourites().toString());
        assertSame(FavoriteFragment.getInstance(), top());
    }
}
