/*
 * Drives the app from a script of steps and reports what it shows rather than asserting: run reads
 * the steps, registers three share targets, opens MainActivity, and after the start and after
 * every step prints the visible state and writes a numbered PNG. act turns one step into touches,
 * key events, a restart or a reflective call on the page's JavaScript bridge, then advances the
 * clock. The view walks all go through children, which skips hidden views and keeps only the top
 * screen of the content container, so selectors and printouts see what a user would.
 */
package com.sydetor.blackhead;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.sydetor.blackhead.view.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: runs MainActivity with the stand-ins from stubs/ started, takes a person's
 * steps (from -Dsteps="step; step" or the file -Dsteps.file) and after each prints the screen's
 * texts and saves a PNG of the window under target/screens. Steps: tap SELECTOR, drag SELECTOR
 * SELECTOR, scroll PIXELS, back, restart (close and reopen the app), wait MILLIS, page METHOD
 * [INT...] (a call the player page makes on its "Android" bridge). A SELECTOR is @id_name, row:N
 * (the N-th shown row of the list), or a text or content description, with #K for its K-th match.
 * The device's share targets are a mail app, KakaoStory and KakaoTalk.
 */
public class AppRunner extends AppTest {
    /**
     * Toasts already reported, so show prints only a toast that appeared since the last step.
     */
    private int toasts;

    @Test
    public void run() throws Exception {
        String steps = System.getProperty("steps", "");
        if (System.getProperty("steps.file") != null) {
            steps = new String(Files.readAllBytes(new File(System.getProperty("steps.file")).toPath()));
        }
        install("com.example.mail", "com.kakao.story", "com.kakao.talk");
        open();
        File screens = new File("target/screens");
        screens.mkdirs();
        int number = 0;
        show(number, "start", screens);
        // Steps split on ';' or newline; blank lines and lines starting with '#' are skipped and
        // take no screen number, so a steps file may carry comments.
        for (String step : steps.split("[;\n]")) {
            step = step.trim();
            if (step.isEmpty() || step.startsWith("#")) {
                continue;
            }
            act(step.split("\\s+"));
            show(++number, step, screens);
        }
    }

    private void open() {
        // setup takes the activity through create, start, resume and visible; keeping it in the
        // inherited fields lets closeApp destroy whatever was opened last.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private void act(String[] step) throws Exception {
        switch (step[0]) {
            case "tap": {
                View view = find(step[1]);
                // A tap is a down and an up at the same center point; with moves of 1, touch sends
                // no move events.
                touch(view, center(view), center(view), 1);
                break;
            }
            case "drag": {
                View from = find(step[1]);
                // Like AppTest.drag, a group's first child is pressed as its grip; a view without
                // children is pressed itself.
                View grip = from instanceof ViewGroup && ((ViewGroup) from).getChildCount() > 0 ? ((ViewGroup) from).getChildAt(0) : from;
                touch(grip, center(grip), center(find(step[2])), 8);
                break;
            }
            case "scroll": {
                View list = lists(activity.getWindow().getDecorView()).get(0);
                int[] start = center(list);
                // The finger moves up by PIXELS, so a positive value scrolls further down the
                // list; e.g. "scroll 400" from center y 900 lifts at y 500.
                touch(list, start, new int[] {start[0], start[1] - Integer.parseInt(step[1])}, 10);
                break;
            }
            case "back": {
                View root = activity.getWindow().getDecorView();
                root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                break;
            }
            case "restart":
                // Closing fully and reopening builds a new activity instance, which every later
                // step works on.
                controller.pause().stop().destroy();
                open();
                break;
            case "wait":
                break;
            case "page": {
                WebView web = (WebView) activity.findViewById(R.id.wv_player);
                Object bridge = shadowOf(web).getJavascriptInterface("Android");
                // Every word after the method name is parsed as an int, so e.g. "page m 1 2" looks
                // up a public m(int, int) and calls it with 1 and 2.
                Class<?>[] types = new Class<?>[step.length - 2];
                Object[] values = new Object[step.length - 2];
                for (int i = 2; i < step.length; i++) {
                    types[i - 2] = int.class;
                    values[i - 2] = Integer.parseInt(step[i]);
                }
                Method call = bridge.getClass().getMethod(step[1], types);
                call.invoke(bridge, values);
                break;
            }
            default:
                throw new IllegalArgumentException("Unknown step: " + String.join(" ", step));
        }
        // Every step but wait advances 300 ms; wait needs a number, e.g. "wait 2000" settles two
        // seconds.
        settle(step[0].equals("wait") ? Long.parseLong(step[1]) : 300);
    }

    private View find(String selector) {
        int wanted = 1;
        // A trailing #K picks the K-th match counting from 1, e.g. "OK#2" finds the second view
        // reading OK.
        if (selector.matches(".*#\\d+")) {
            wanted = Integer.parseInt(selector.substring(selector.lastIndexOf('#') + 1));
            selector = selector.substring(0, selector.lastIndexOf('#'));
        }
        View top = activity.getWindow().getDecorView();
        if (selector.startsWith("row:")) {
            RecyclerView list = lists(top).get(0);
            // N indexes the rows currently laid out, not adapter positions, and an index past them
            // gives null.
            return list.getChildAt(Integer.parseInt(selector.substring(4)));
        }
        List<View> matches = new ArrayList<>();
        // Underscores stand for spaces when matching text, while the id match uses the selector as
        // written.
        collect(top, selector.replace('_', ' '), selector, matches);
        if (matches.size() < wanted) {
            throw new IllegalArgumentException("No view " + selector + " on the screen");
        }
        return matches.get(wanted - 1);
    }

    private void collect(View view, String text, String selector, List<View> matches) {
        if (!view.isShown()) {
            return;
        }
        // Ids of 0 or below, such as NO_ID, are never looked up, since they have no resource entry
        // name.
        boolean byId = selector.startsWith("@") && view.getId() > 0
                && activity.getResources().getResourceEntryName(view.getId()).equals(selector.substring(1));
        // Any view may also match by content description; String.valueOf turns a missing one into
        // "null".
        boolean byText = view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))
                || text.equals(String.valueOf(view.getContentDescription()));
        if (byId || byText) {
            matches.add(view);
        }
        for (View child : children(view)) {
            collect(child, text, selector, matches);
        }
    }

    private static List<RecyclerView> lists(View view) {
        List<RecyclerView> lists = new ArrayList<>();
        if (view instanceof RecyclerView) {
            lists.add((RecyclerView) view);
        }
        for (View child : children(view)) {
            lists.addAll(lists(child));
        }
        return lists;
    }

    private void show(int number, String step, File screens) throws Exception {
        System.out.println("== " + number + ": " + step);
        View window = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        texts(window, texts);
        System.out.println("window:" + texts);
        for (RecyclerView list : lists(window)) {
            System.out.println("list: " + list.getCount() + " rows");
        }
        // shownToastCount only grows, so a count above the saved one means a new toast; only the
        // latest text is printed even if several appeared.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            System.out.println("started: " + started + (started.getData() == null ? "" : " " + started.getData()));
            Parcelable[] initial = started.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS);
            List<Parcelable> targets = new ArrayList<>();
            // A chooser carries its main target in EXTRA_INTENT and the others in
            // EXTRA_INITIAL_INTENTS; the main one is listed first.
            if (initial != null) {
                targets.add(started.getParcelableExtra(Intent.EXTRA_INTENT));
                targets.addAll(Arrays.asList(initial));
            }
            for (int i = 0; i < targets.size(); i++) {
                Intent target = (Intent) targets.get(i);
                System.out.println("  target " + (i + 1) + ": " + target.getPackage() + " \"" + target.getStringExtra(Intent.EXTRA_TEXT) + "\"");
            }
        }
        WebView web = (WebView) activity.findViewById(R.id.wv_player);
        if (web != null) {
            System.out.println("page: " + shadowOf(web).getLastLoadedUrl());
        }
        if (activity.isFinishing()) {
            System.out.println("the activity finished");
        }
        // Draws the whole window at its current size into an ARGB bitmap; PNG is lossless, so
        // quality 100 has no effect.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(screens, String.format("%02d.png", number)))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void texts(View view, StringBuilder texts) {
        if (!view.isShown()) {
            return;
        }
        // A TextView with text is listed as " | text"; otherwise a description is shown in
        // brackets, so a labelled empty TextView still appears.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" | ").append(((TextView) view).getText());
        } else if (view.getContentDescription() != null) {
            texts.append(" [").append(view.getContentDescription()).append(']');
        }
        for (View child : children(view)) {
            texts(child, texts);
        }
    }

    /** The children one sees: of the screens' container, only the top screen. */
    private static List<View> children(View view) {
        List<View> children = new ArrayList<>();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Walks from the last child, the one drawn on top, and inserts at the front so the
            // kept children stay in their original order.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                if (group.getChildAt(i).isShown()) {
                    children.add(0, group.getChildAt(i));
                    // In the content container only the first shown child from the end is kept, so
                    // screens stacked beneath it are ignored.
                    if (view.getId() == R.id.fl_contents_container) {
                        break;
                    }
                }
            }
        }
        return children;
    }
}
