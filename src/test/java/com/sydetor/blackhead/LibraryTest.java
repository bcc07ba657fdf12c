/*
 * Unit tests for the library layer beneath the screens: the OkHttp-based HttpClient, the request
 * registry and result collection, the preference helpers, the work task executor and workers,
 * coroutine thread-context folding, and small text and duration helpers. Each test builds its
 * objects directly on the Robolectric application context and checks them without launching the
 * activity. The HTTP test runs a JDK HttpServer on a free local port. That lets it observe the
 * headers the client sends and the charset it decodes with.
 */
package com.sydetor.blackhead;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.work.CoroutineWorker;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.Observable;

import okhttp3.OkHttpClient;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import app.common.text.util.StringUtils;
import app.config2.ApiKeys;
import app.http.HttpClient;
import app.http.error.ApiException;
import app.http.error.NetworkException;
import app.http.error.RateLimitException;
import app.http.error.UnauthorizedException;
import app.http.request.RequestCallback;
import app.http.request.RequestRegistry;
import app.http.request.ResultCollector;
import app.http.request.ResultRequest;
import app.http.request.item.StreamInfoItem;
import app.play.adapter.DurationFormatter;
import app.prefs.FlagPrefReader;
import app.prefs.PrefsKt;
import app.work.taskexecutor.WorkTaskExecutor;
import g.a.b.v;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.ThreadContextElementKt;
import unnamed.ElementFolder;
import work.manager.internal.workers.WorkerStopRunnable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void httpClientSendsItsHeadersMapsWebSocketsAndRaisesRateLimits() throws Exception {
        // Port 0 lets the system pick a free port, read back below for the base address.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        AtomicReference<String> seen = new AtomicReference<>();
        server.createContext("/", exchange -> {
            // The handler records the last request's path and query plus the three headers the
            // client may send. Each fetch can then be checked right after it returns.
            seen.set(exchange.getRequestURI() + " key=" + exchange.getRequestHeaders().getFirst("X-App-Key")
                    + " api=" + exchange.getRequestHeaders().getFirst("X-Api-Key") + " token=" + exchange.getRequestHeaders().getFirst("X-Token"));
            // The body is encoded as ISO-8859-1 and the Content-Type says so. Reading it back
            // intact shows the client decodes with the declared charset rather than UTF-8.
            byte[] body = "h\u00e9llo".getBytes(StandardCharsets.ISO_8859_1);
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=ISO-8859-1");
            // Path /busy answers 429; every other path answers 200.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/busy") ? 429 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String base = "127.0.0.1:" + server.getAddress().getPort();
        try {
            HttpClient client = new HttpClient(new OkHttpClient.Builder());
            // OkHttp's request builder turns a ws URL into http, so the plain HTTP server receives
            // it with its query intact.
            assertEquals("h\u00e9llo", client.fetchPlain("ws://" + base + "/a?q=1"));
            // With no token and no API keys, only X-App-Key is sent, with its default value.
            assertEquals("/a?q=1 key=local-app-key api=null token=null", seen.get());
            client.token = "tok";
            // Headers passed by the caller replace the default X-App-Key, and the token set above
            // now goes out as X-Token.
            client.fetch("http://" + base + "/b", Collections.singletonMap("X-App-Key", "mine"));
            assertEquals("/b key=mine api=null token=tok", seen.get());
            // ApiKeys supplies both the app key and the X-Api-Key value.
            client.fetchByRequest("http://" + base + "/c", new ApiKeys());
            assertEquals("/c key=local-app-key api=local-key-two token=tok", seen.get());
            try {
                client.fetchPlain("http://" + base + "/busy");
                fail("a 429 was read");
            } catch (Exception e) {
                // A 429 status raises RateLimitException instead of returning a body.
                assertTrue(e instanceof RateLimitException);
            }
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void requestsFindTheirTypeAndCollectTheirResults() throws Exception {
        // Type 0 prints as its id and name.
        assertEquals("0:Videos", RequestRegistry.findTypeById(0).toString());
        try {
            // An id with no registered type throws ApiException.
            RequestRegistry.findTypeById(5);
            fail("an unknown type was found");
        } catch (Exception e) {
            assertTrue(e instanceof ApiException);
        }
        // convert succeeds on calls 1 and 4, throws UnauthorizedException on call 2 and
        // NetworkException on call 3.
        ResultCollector<StreamInfoItem, RequestCallback> collector = new ResultCollector<StreamInfoItem, RequestCallback>(3) {
            int calls;

            @Override
            public StreamInfoItem convert(RequestCallback item) throws NetworkException {
                if (++calls == 2) {
                    throw new UnauthorizedException("private");
                } else if (calls == 3) {
                    throw new NetworkException("broken");
                }
                return new StreamInfoItem(0, "http://site/watch?v=a", "A", "http://site/a.png", 61);
            }
        };
        ResultRequest.Result<StreamInfoItem> result = new ResultRequest.Result<>(collector, "next");
        // Four collects: the two successes become items, the NetworkException on call 3 becomes
        // the only error, and the UnauthorizedException on call 2 leaves no trace.
        for (int i = 0; i < 4; i++) {
            collector.collect(null);
        }
        assertEquals("the result shows later collects", 2, result.items.size());
        assertEquals("an unauthorized item is dropped, others recorded", 1, result.errors.size());
        assertEquals("StreamInfoItem[url=\"http://site/watch?v=a\", name=\"A\"]", result.items.get(0).toString());
        assertTrue(ResultRequest.Result.EMPTY.items.isEmpty());
    }

    @Test
    public void prefsStoreEachTypeAndRejectOthers() {
        // putPref chooses the editor method by the value's runtime type.
        SharedPreferences prefs = PrefsKt.getDefaultPrefs(context);
        PrefsKt.putPref(prefs, "s", "text");
        PrefsKt.putPref(prefs, "i", 3);
        PrefsKt.putPref(prefs, "b", true);
        PrefsKt.putPref(prefs, "f", 1.5f);
        PrefsKt.putPref(prefs, "l", 7L);
        assertEquals("text 3 true 1.5 7", prefs.getString("s", "") + " " + prefs.getInt("i", 0) + " " + prefs.getBoolean("b", false)
                + " " + prefs.getFloat("f", 0) + " " + prefs.getLong("l", 0));
        try {
            // A Double is none of the five types SharedPreferences stores, so it is refused.
            PrefsKt.putPref(prefs, "d", 2.0);
            fail("a double was stored");
        } catch (UnsupportedOperationException expected) {
            // only the five preference types
        }
        try {
            PrefsKt.putPref(null, "k", 1);
            fail("no preferences were accepted");
        } catch (NullPointerException expected) {
            // rejected before an editor is opened
        }
        // KEY_3 reads false when it was never written.
        assertFalse(FlagPrefReader.INSTANCE.readKey3(context));
        // readKey6 sees a value written through PreferenceManager's default preferences.
        PrefsKt.putPref(PreferenceManager.getDefaultSharedPreferences(context), "KEY_6", true);
        assertTrue(FlagPrefReader.INSTANCE.readKey6(context));
    }

    @Test
    public void theTaskExecutorRunsOnTheMainThreadOrItsOneNamedWorker() throws Exception {
        WorkTaskExecutor executor = new WorkTaskExecutor();
        AtomicReference<Thread> ran = new AtomicReference<>();
        // The task runs only once the main looper is idled, and on the looper's own thread.
        executor.getMainThreadExecutor().execute(() -> ran.set(Thread.currentThread()));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Looper.getMainLooper().getThread(), ran.get());
        // get() waits for the task on the single worker thread, whose name ends in index 0 and
        // which is the thread held in workerThread.
        executor.singleThreadExecutor.submit(() -> ran.set(Thread.currentThread())).get();
        assertEquals("WorkManager-WorkManagerTaskExecutor-thread-0", ran.get().getName());
        assertSame(executor.workerThread, ran.get());
    }

    /**
     * A CoroutineWorker whose doWork throws the failure it was built with, or returns success with
     * empty data when there is none.
     */
    static class Job extends CoroutineWorker {
        final RuntimeException failure;

        Job(Context context, RuntimeException failure) {
            super(context, new WorkerParameters());
            this.failure = failure;
        }

        @Override
        public Object doWork(Continuation<? super Result> continuation) {
            if (failure != null) {
                throw failure;
            }
            return new Result.Success(Data.EMPTY);
        }
    }

    @Test
    public void workOutcomesReachTheWorkersFuture() throws Exception {
        // startWork's future completes with what doWork returned.
        assertTrue(new Job(context, null).startWork().get() instanceof ListenableWorker.Result.Success);
        try {
            // A thrown exception fails the future, so get() wraps it in ExecutionException with
            // the original as its cause.
            new Job(context, new IllegalStateException("no")).startWork().get();
            fail("the failure was lost");
        } catch (ExecutionException e) {
            assertEquals("no", e.getCause().getMessage());
        }
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker(context, new WorkerParameters());
        SettableFuture<ListenableWorker.Result> inner = new SettableFuture<>();
        // WorkerStopRunnable ties the worker's mFuture to inner, so completing inner afterwards
        // completes the worker too.
        new WorkerStopRunnable(worker, inner).run();
        inner.set(new ListenableWorker.Result.Success(Data.EMPTY));
        assertTrue("the worker follows the inner future", worker.mFuture.get() instanceof ListenableWorker.Result.Success);
        ConstraintTrackingWorker unmet = new ConstraintTrackingWorker(context, new WorkerParameters());
        // With constraints marked unmet, the same already-completed inner future yields Retry
        // instead of its Success.
        unmet.mAreConstraintsUnmet = true;
        new WorkerStopRunnable(unmet, inner).run();
        assertTrue("unmet constraints retry", unmet.mFuture.get() instanceof ListenableWorker.Result.Retry);
    }

    @Test
    public void threadContextsAreStoredThenRestoredInOrder() {
        ThreadLocal<String> first = new ThreadLocal<>();
        ThreadLocal<String> second = new ThreadLocal<>();
        first.set("old a");
        second.set("old b");
        // Two thread-context elements with a CoroutineName between them that holds no thread-local
        // value.
        Object[] elements = {ThreadContextElementKt.asContextElement(first, "a"), new CoroutineName("other"),
                ThreadContextElementKt.asContextElement(second, "b")};
        v state = new v(null, 2);
        for (Object element : elements) {
            // Folding each element with SECOND installs a and b into the two thread locals. The
            // element in the middle doesn't stop the second one being installed.
            ElementFolder.SECOND.invoke(state, element);
        }
        assertEquals(2, state.b);
        assertEquals("a b", first.get() + " " + second.get());
        state.b = 0;
        for (Object element : elements) {
            // Folding with FIRST puts back the values held before, so both thread locals read as
            // they did at the start.
            ElementFolder.FIRST.invoke(state, element);
        }
        assertEquals("old a old b", first.get() + " " + second.get());
    }

    @Test
    public void textHelpersAndTheDurationText() throws Exception {
        assertEquals(6, StringUtils.lengthPlus(null, 2));
        assertEquals("a3b4", StringUtils.build(99, "a", 3, "b", 4));
        assertEquals(2.0f, StringUtils.lerp(5, 3, 0.5f, 1), 0);
        assertEquals("&page=4", StringUtils.newBuilder("&page=").append(4).toString());
        assertEquals("xnull", StringUtils.concat("x", (Object) null));
        assertEquals("a1!", StringUtils.appendValue(new StringBuilder("a"), 1, '!'));
        // Runnable::run as the executor runs the task on the calling thread, so the future is done
        // before get() is called.
        assertEquals("v", StringUtils.createTask("v", Runnable::run, "tag").get());
        // 3725 s is 1 h 2 min 5 s and gives 1:02:05, minutes padded to two digits once hours show.
        // Without hours, 125 s gives 2:05 and 59 s gives 0:59. Every text starts with a space.
        for (long[] seconds : new long[][] {{3725}, {125}, {59}}) {
            String text = Observable.create(new DurationFormatter<>(seconds[0])).blockingFirst();
            assertEquals(seconds[0] == 3725 ? " 1:02:05" : seconds[0] == 125 ? " 2:05" : " 0:59", text);
        }
    }
}
