/*
 * Tests the home list against a local server answering a search for cat. The first page fills the
 * adapter and leaves pageUrl pointing at the next page. Scrolling asks for further pages until one
 * comes back empty, and each page's rows are parsed from markup by the request that
 * RequestRegistry type 0 creates. PageModel collects the items, the next page's URL and the empty
 * view's visibility. This lets the lower tests drive SearchSource and NextPageSource on their own
 * and read the model afterwards.
 */
package com.sydetor.blackhead;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.jsoup.Jsoup;
import org.junit.Test;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashSet;

import app.home.HomeFragment;
import app.http.request.ApiType;
import app.http.request.RequestRegistry;
import app.http.request.ResultRequest;
import app.http.request.item.StreamInfoItem;
import app.http.request.loader.RequestSpec;
import app.http.request.stream.impl.StreamRequest;
import app.model.Item;
import app.play.adapter.PlayAdapter;
import app.player.NextPageSource;
import app.player.PageLoadConsumer;
import app.player.PageLoadEmptyConsumer;
import app.player.PageModel;
import app.player.SearchSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class HomeListTest extends AppTest {
    /**
     * The query URL requested first. Later pages add a page parameter to it.
     */
    private static final String SITE = "http://127.0.0.1:8765/results?search_query=cat&type=videos";

    private PlayAdapter<?> adapter() {
        return HomeFragment.getAdapter(HomeFragment.getInstance());
    }

    @Test
    public void theAppsQueryShowsItsFirstPageOfRows() {
        launch();
        waitUntil(() -> adapter().items.size() > 0);
        assertEquals(8, adapter().items.size());
        Item first = (Item) adapter().items.get(0);
        assertEquals("Cat plays the piano", first.title);
        // After page 1 the model holds the URL of page 2, the one the next scroll fetches.
        assertEquals(SITE + "&page=2", HomeFragment.getSearch(HomeFragment.getInstance()).pageUrl);
        View row = HomeFragment.getBinding(HomeFragment.getInstance()).list.getChildAt(0);
        waitUntil(() -> ((ImageView) row.findViewById(R.id.iv_item_play_thumb)).getDrawable() != null);
        // Durations are shown with a leading space: 214 seconds is 3:34.
        assertEquals(" 3:34", ((TextView) row.findViewById(R.id.tv_item_play_duration)).getText().toString());
        assertNotNull(find(row, "Cat plays the piano"));
    }

    @Test
    public void scrollingDownLoadsTheNextPagesToTheEndOfTheResults() {
        launch();
        RecyclerView list = HomeFragment.getBinding(HomeFragment.getInstance()).list;
        // Four upward drags, the first of 150 pixels and the rest of 500, each followed by a
        // second of settling. Together they reach the list's end often enough to load every page.
        for (int pixels : new int[] {150, 500, 500, 500}) {
            int[] middle = center(list);
            touch(list, middle, new int[] {middle[0], middle[1] - pixels}, 10);
            settle(1000);
        }
        // A set as large as the list means no row was added twice across pages.
        assertEquals("every video about cats, once", 19, new HashSet<>(adapter().items).size());
        assertEquals(19, adapter().items.size());
        assertEquals("Lazy Sunday with my cat", ((Item) adapter().items.get(18)).title);
    }

    @Test
    public void aQueryWithNoMatchShowsTheEmptyViewAtOnce() {
        launch();
        PageModel model = new PageModel();
        // The model is already filled when subscribe returns, so the empty view shows without
        // waiting.
        Observable.create(new SearchSource(model, "zebra")).subscribe(new PageLoadConsumer<>(model));
        assertEquals(0, model.items.size());
        assertEquals(View.VISIBLE, (int) model.emptyVisibility.get());
    }

    @Test
    public void theNextPageReplacesThePageParameterAndSkipsRowsAlreadyShown() {
        launch();
        PageModel model = new PageModel();
        model.pageUrl = SITE + "&page=2";
        ArrayList<Item> shown = new ArrayList<>();
        Item already = new Item();
        already.videoId = "v020";
        shown.add(already);
        // v020 stands for a row already on screen, which the loader has to leave out of the rows
        // it adds.
        Observable.create(new NextPageSource(model, "cat", shown)).subscribe(new PageLoadEmptyConsumer<>(model));
        // The page number in the URL is replaced, 2 becoming 3, not appended a second time.
        assertEquals(SITE + "&page=3", model.pageUrl);
        assertEquals(7, model.items.size());
        assertTrue(!model.items.contains(already));
        // Page 4 has no rows. An empty page clears pageUrl to the empty string and shows the empty
        // view.
        model.pageUrl = SITE + "&page=4";
        Observable.create(new NextPageSource(model, "cat", shown)).subscribe(new PageLoadEmptyConsumer<>(model));
        assertEquals("an empty page ends paging", "", model.pageUrl);
        assertEquals(View.VISIBLE, (int) model.emptyVisibility.get());
    }

    @Test
    public void aRowTheMarkupCannotGiveIsRecordedAndTheOthersKept() {
        launch();
        ApiType type = RequestRegistry.findTypeById(0);
        // The request for type 0, built for the same site and query. Its parse is fed markup given
        // inline instead of fetched.
        StreamRequest request = (StreamRequest) type.createRequest(new RequestSpec(SITE, "cat"));
        ResultRequest.Result<StreamInfoItem> page = new ResultRequest.Result<>(request.parse(Jsoup.parse(
                "<li class=video data-duration=75><a class=title href=/watch?v=a1>One</a><img class=thumb src=/t.png></li>"
                        + "<li class=video data-duration=x><a class=title href=/watch?v=a2>Two</a><img class=thumb src=/t.png></li>"
                        + "<li class=video data-duration=9><img class=thumb src=/t.png></li>", SITE)), "");
        // Only the first li has a numeric data-duration and a title link. The second's duration x
        // and the third's missing link each add an error instead of failing the page. The kept
        // row's href is resolved against SITE.
        assertEquals(1, page.items.size());
        assertEquals(75L, (long) page.items.get(0).duration);
        assertEquals("http://127.0.0.1:8765/watch?v=a1", page.items.get(0).url);
        assertEquals(2, page.errors.size());
    }
}
