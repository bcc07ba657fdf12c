/*
 * Tests the player screen, which hosts a WebView page and talks to it in both directions. The app
 * calls the page through javascript: URLs named func1 to func5. The page answers through the
 * bridge registered as Android, with onPlayerReady, onPlayerStateChange and onPlayerError.
 * openPlayer swaps the player's WebView for a PageView that records every URL loaded. Tests can
 * then call the bridge methods themselves and read the scripts the app sent back, checking play
 * position, play icon and the list adapter after each call.
 */
package com.sydetor.blackhead;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.Socket;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import app.dialogs.PolicyDialog;
import app.home.HomeFragment;
import app.home.PlayerFragment;
import app.player.PlayerState;
import app.player.WebPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PlayerTest extends AppTest {
    /** The player's WebView, recording the scripts the app runs in the page. */
    static class PageView extends WebView {
        /**
         * Every URL passed to loadUrl, in order, javascript calls included.
         */
        final List<String> calls = new ArrayList<>();

        PageView(Context context) {
            super(context);
        }

        @Override
        public void loadUrl(String url) {
            calls.add(url);
            super.loadUrl(url);
        }
    }

    private PlayerFragment fragment;
    private WebPlayer player;
    private PageView page;

    /**
     * Waits until the home list has a child at the position, since rows appear only after the
     * first page loads.
     */
    private void tapHomeRow(int position) {
        waitUntil(() -> HomeFragment.getBinding(HomeFragment.getInstance()).list.getChildCount() > position);
        HomeFragment.getBinding(HomeFragment.getInstance()).list.getChildAt(position).performClick();
        settle(150);
    }

    /** Opens the player from the home list's row, the policy accepted before. */
    private void openPlayer(int position) {
        // Storing KEY_6 as true skips the policy dialog, so the row tap opens the player directly.
        prefs().edit().putBoolean("KEY_6", true).commit();
        launch();
        tapHomeRow(position);
        fragment = (PlayerFragment) top();
        player = (WebPlayer) PlayerFragment.getPlayer(fragment).player;
        // The recording view joins the same parent and replaces the player's webView, so later
        // script calls go through it.
        page = new PageView(activity);
        ((ViewGroup) player.webView.getParent()).addView(page);
        player.webView = page;
    }

    private String lastCall() {
        // Settling lets posted script calls reach the page before the last one is read.
        settle(50);
        return page.calls.get(page.calls.size() - 1);
    }

    @Test
    public void theFirstRowTapAsksForThePolicyAndAcceptingOpensThePlayer() {
        launch();
        tapHomeRow(1);
        PolicyDialog policy = (PolicyDialog) top();
        // The box starts ticked, the tick is already stored in KEY_6, and KEY_8 stays false.
        assertTrue(((CheckBox) activity.findViewById(R.id.cb_policy_dlg)).isChecked());
        assertTrue(prefs().getBoolean("KEY_6", false));
        assertFalse(prefs().getBoolean("KEY_8", true));
        tap("Accept");
        PlayerFragment opened = (PlayerFragment) top();
        // The player gets the whole first page, 8 videos, and starts at the tapped row.
        assertEquals(8, PlayerFragment.getPlayer(opened).videos.size());
        assertEquals(1, ((WebPlayer) PlayerFragment.getPlayer(opened).player).playPosition);
        activity.onBackPressed();
        settle(100);
        tapHomeRow(2);
        assertTrue("no policy once accepted", top() instanceof PlayerFragment);
    }

    @Test
    public void declineAndBackStoreThePolicyAsRefused() {
        launch();
        tapHomeRow(0);
        // Back on the policy dialog refuses the policy and returns to the home screen.
        activity.onBackPressed();
        settle(100);
        assertFalse(prefs().getBoolean("KEY_6", true));
        assertSame(HomeFragment.getInstance(), top());
        tapHomeRow(0);
        assertFalse("later displays show the stored choice", ((CheckBox) activity.findViewById(R.id.cb_policy_dlg)).isChecked());
        ((CheckBox) activity.findViewById(R.id.cb_policy_dlg)).setChecked(true);
        assertTrue("a tick is stored at once", prefs().getBoolean("KEY_6", false));
        // Clicking the dialog's root view counts as declining and replaces the stored tick with
        // false.
        top().getView().performClick();
        settle(100);
        assertFalse(prefs().getBoolean("KEY_6", true));
        assertSame(HomeFragment.getInstance(), top());
    }

    @Test
    public void thePageServerServesThePageWithTheBridgeAndStopsWithThePlayer() throws IOException {
        openPlayer(0);
        // The page comes from a local server on port 8080, and the bridge is registered under the
        // name Android.
        assertEquals("http://localhost:8080", shadowOf(fragment.binding.web).getLastLoadedUrl());
        assertSame(player.bridge, shadowOf(fragment.binding.web).getJavascriptInterface("Android"));
        try (Scanner served = new Scanner(new URL("http://localhost:8080").openStream(), "UTF-8")) {
            // With the delimiter \A the scanner returns the whole stream; the served page calls
            // Android.onPlayerReady().
            assertTrue(served.useDelimiter("\\A").next().contains("Android.onPlayerReady()"));
        }
        activity.onBackPressed();
        settle(100);
        assertNull(player.server);
        // A connection has to fail once the player is gone, showing the server's socket is closed.
        try (Socket closed = new Socket("localhost", 8080)) {
            throw new AssertionError("the page server still listens");
        } catch (IOException stopped) {
            // stopped with the player
        }
    }

    @Test
    public void thePagesCallsPlayTheListThroughToItsEnd() {
        openPlayer(6);
        PlayerState state = PlayerFragment.getPlayer(fragment);
        // Ready loads the current video, v014 at row 6, through func3 and then calls func4(0).
        player.bridge.onPlayerReady();
        settle(50);
        assertEquals("[javascript:func3('v014'), javascript:func4(0)]", page.calls.toString());
        // State 1 is answered with func5(1), switches to the pause icon and enables the adapter
        // with row 6 selected.
        player.bridge.onPlayerStateChange(1);
        assertEquals("javascript:func5(1)", lastCall());
        assertEquals(R.drawable.ic_uib_btn_pause, (int) state.playIcon.get());
        assertEquals(6, fragment.adapter.selectedPosition);
        assertTrue(fragment.adapter.enabled);
        // State 2 shows the play icon again and disables the adapter.
        player.bridge.onPlayerStateChange(2);
        settle(50);
        assertEquals(R.drawable.ic_uib_btn_play, (int) state.playIcon.get());
        assertFalse(fragment.adapter.enabled);
        // State 3 calls func1() and hides the error view.
        player.bridge.onPlayerStateChange(3);
        assertEquals("javascript:func1()", lastCall());
        assertEquals(View.GONE, (int) state.errorVisibility.get());
        // State 0 ends the video. The app answers func5(0) and loads the next one, v016 at
        // position 7, the last of the eight.
        player.bridge.onPlayerStateChange(0);
        settle(50);
        assertTrue(page.calls.contains("javascript:func5(0)"));
        assertEquals("[javascript:func3('v016'), javascript:func4(0)]", page.calls.subList(page.calls.size() - 2, page.calls.size()).toString());
        assertEquals(7, player.playPosition);
        // A further end at the last position only shows a toast, and the position stays 7.
        player.bridge.onPlayerStateChange(0);
        settle(50);
        assertEquals("End of the playlist", ShadowToast.getTextOfLatestToast());
        assertEquals(7, player.playPosition);
    }

    @Test
    public void anErrorPlaysTheNextVideoASecondLater() {
        openPlayer(0);
        // After an error the player waits about a second: at 900 ms it is still on 0, and by 1100
        // ms it has moved to 1 and called func4(0).
        player.bridge.onPlayerError(150);
        settle(900);
        assertEquals(0, player.playPosition);
        settle(200);
        assertEquals(1, player.playPosition);
        assertEquals("javascript:func4(0)", lastCall());
    }

    @Test
    public void theControlsPlayPauseStepAndFavourite() {
        openPlayer(0);
        PlayerState state = PlayerFragment.getPlayer(fragment);
        // The button alternates func1() and func2(); the first also shows the pause icon.
        tap("Play or pause");
        assertEquals("javascript:func1()", lastCall());
        assertEquals(R.drawable.ic_uib_btn_pause, (int) state.playIcon.get());
        tap("Play or pause");
        assertEquals("javascript:func2()", lastCall());
        // At position 0, Previous only shows a toast.
        tap("Previous");
        assertEquals("No previous video", ShadowToast.getTextOfLatestToast());
        // Each step here follows a reported playing state. Next moves to position 1, and Previous
        // goes back to 0, sending func4(0).
        player.bridge.onPlayerStateChange(1);
        tap("Next");
        player.bridge.onPlayerStateChange(1);
        assertEquals(1, player.playPosition);
        tap("Previous");
        assertEquals(0, player.playPosition);
        assertEquals("javascript:func4(0)", lastCall());
        // Once added, the favourite icon takes the same color_de4400 tint as the home rows.
        tap("Favourite");
        waitUntil(() -> "Added to favourites".equals(ShadowToast.getTextOfLatestToast()));
        settle(200);
        assertEquals(activity.getColor(R.color.color_de4400),
                ((android.graphics.PorterDuffColorFilter) fragment.binding.favoriteIcon.getColorFilter()).getColor());
        // With an app installed, the share button opens a chooser.
        install("com.kakao.talk");
        tap("Share");
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
    }

    private View row(int position) {
        // Scrolling back to the top first makes child indexes equal list positions.
        fragment.binding.recyclerView.setSelection(0);
        settle(50);
        return fragment.binding.recyclerView.getChildAt(position);
    }

    @Test
    public void rowsPlayOnTapAndKeepThePlayingVideoWhenDragged() {
        openPlayer(0);
        // Tapping a row moves playPosition to it while the icon stays on play.
        row(2).performClick();
        settle(100);
        assertEquals(2, player.playPosition);
        assertEquals(R.drawable.ic_uib_btn_play, (int) PlayerFragment.getPlayer(fragment).playIcon.get());
        find(row(1), "Favourite").performClick();
        waitUntil(() -> "Added to favourites".equals(ShadowToast.getTextOfLatestToast()));
        // Dragging the playing row 2, v005, to the top carries the position to 0 and the selection
        // with it.
        drag(row(2), row(0));
        assertEquals("the playing video moved with its row", 0, player.playPosition);
        assertEquals("v005", player.getCurrentItem().videoId);
        assertEquals(0, fragment.adapter.selectedPosition);
        // A drag that doesn't cross the playing row leaves it at 0.
        drag(row(3), row(1));
        assertEquals("v005", player.getCurrentItem().videoId);
        // Dragging row 1 above the playing row pushes it down to position 1.
        drag(row(1), row(0));
        assertEquals(1, player.playPosition);
        assertEquals("v005", player.getCurrentItem().videoId);
    }

    @Test
    public void leavingThePlayerPausesThePage() {
        openPlayer(0);
        // Pausing the activity pauses the page with func2(); resuming afterwards returns the
        // controller to its running state.
        controller.pause();
        assertEquals("javascript:func2()", lastCall());
        controller.resume();
    }
}
