/*
 * Checks TaskRunnable, which pairs a target with one argument and, when run, hands the argument to
 * that target. What happens depends on the target: it may set a field, forward a message, render a
 * native ad, copy a stream, continue a task or drive an extraction loop. Each test builds the
 * target with fakes and lambdas, wraps it in a TaskRunnable and calls run() directly on the test
 * thread, then inspects what the target recorded. Some targets post work to the main looper
 * instead of running it inline, and those tests drain the looper before asserting. Two static
 * pieces of state, AdsClient flags and JavascriptSupport.evaluateSupported, are set by some tests
 * and reset after every test.
 */
package app.tasks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.d3_2;
import com.google.android.gms.internal.ads.j0_2;
import com.google.android.gms.internal.ads.n00;
import com.google.android.gms.internal.ads.nv;
import com.google.android.gms.internal.ads.tu;
import com.google.android.gms.internal.ads.w8;
import com.google.android.gms.internal.ads.zzaec;
import com.google.android.gms.internal.ads.zzbcb;
import com.google.android.gms.internal.ads.zzbcv;
import com.google.android.gms.internal.ads.zzht;
import com.google.android.gms.internal.consent_sdk.f_2;
import com.google.android.gms.internal.consent_sdk.zzbe;
import com.hret.jimmyr.R;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appset.AppSetIdStore;
import appsetid.AppSetIdResult;
import extraction.ChunkTask;
import extraction.CompletionHandler;
import extraction.CompletionTask;
import extraction.ExtractionException;
import extraction.ExtractionService;
import extraction.ExtractionTask;
import extraction.ExtractorLoop;
import extraction.PatchTask;
import extraction.SessionState;
import playback.ListenerRecord;
import taskapi.ContinuationRunner;
import taskapi.PendingTask;
import taskapi.SuccessNotifier;
import taskapi.TaskCompletion;
import taskapi.TaskExecutionException;
import taskapi.TaskResult;
import webscript.JavascriptSupport;
import wrapping.ObjectWrapper;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void resetSharedState() {
        // Both values are static and outlive a test. Clearing them keeps a flag or a forced
        // fallback from changing later tests.
        AdsClient.instance.flags.values.clear();
        JavascriptSupport.evaluateSupported = null;
    }

    @Test
    public void handsValuesToTheirTargets() {
        List<Object> got = new ArrayList<>();
        MediaWebView webView = new MediaWebView(app);
        // Running this stores "ad-1" on the web view as its adId, which is checked at the end.
        new TaskRunnable(new d3_2(webView), "ad-1").run();
        zzbcv player = new zzbcv();
        // Records each event name together with its key/value list, so the string given below can
        // be matched.
        player.g = new zzbcb() {
            @Override
            public void h(String event, String... keysAndValues) {
                got.add(event + Arrays.asList(keysAndValues));
            }
        };
        // The string "boom" arrives as the value for "extra" of an "exception" event, next to
        // "what" = "ExoPlayerAdapter exception".
        new TaskRunnable(player, "boom").run();
        NativeViewAttacher attacher = new NativeViewAttacher();
        NativeViewHolder holder = new NativeViewHolder(new FrameLayout(app), null, "a");
        new TaskRunnable(attacher, holder).run();
        new TaskRunnable(new AdMessageForwarder(got::add), "forwarded").run();
        new TaskRunnable(new AdMessageRelay(got::add), "relayed").run();
        new TaskRunnable(new n00() {
            @Override
            public void b(Context context) {
                got.add(context);
            }
        }, app).run();
        // This target posts the runnable to the main looper rather than calling it, so the list
        // just below has only four entries.
        new TaskRunnable(new f_2(), () -> got.add("consent")).run();
        assertEquals(Arrays.asList("exception[what, ExoPlayerAdapter exception, extra, boom]", "forwarded", "relayed", app), got);
        shadowOf(Looper.getMainLooper()).idle();
        // After the looper is drained, the posted runnable has added "consent" as the fifth entry.
        assertEquals("consent", got.get(4));
        assertEquals("ad-1", webView.adId);
        assertSame(holder, attacher.attached);
    }

    @Test
    public void runsRunnableRemotelyElseLocally() {
        int[] localRuns = {0};
        Runnable task = () -> localRuns[0]++;
        // The remote side accepts only when the unwrapped object is the very task, and then the
        // task must not also run locally.
        new TaskRunnable(new RemoteTaskExecutor(wrapped -> ObjectWrapper.unwrap(wrapped) == task), task).run();
        assertEquals(0, localRuns[0]);
        // Both a refusal and a RemoteException fall back to running the task here, which gives two
        // local runs.
        new TaskRunnable(new RemoteTaskExecutor(wrapped -> false), task).run();
        new TaskRunnable(new RemoteTaskExecutor(wrapped -> {
            throw new RemoteException();
        }), task).run();
        assertEquals(2, localRuns[0]);
    }

    @Test
    public void placesAdChoicesAndMediaOfNativeAd() {
        FrameLayout overlay = new FrameLayout(app);
        NativeViewHolder holder = new NativeViewHolder(new FrameLayout(app), overlay, "adchoices");
        FrameLayout media = new FrameLayout(app);
        // The media slot is registered under asset name "3010" with a true flag. The second case
        // later registers "3011" with false.
        holder.registerView("3010", media, true);
        ColorDrawable image = new ColorDrawable(0xffff0000);
        List<Runnable> posted = new ArrayList<>();
        // posted::add collects the runnable the renderer hands to its executor instead of running
        // it, so the test can run it later.
        NativeViewRenderer renderer = new NativeViewRenderer(new NativeViewRenderer.AdChoicesConfig(false, false),
                new NativeAdAssets(new AdChoicesInfo(NativeViewRenderer.BOTTOM_LEFT), new j0_2(image), null), null,
                posted::add, () -> null);
        new TaskRunnable(renderer, holder).run();
        View icon = holder.findViewByAssetName("adchoices");
        // The icon is wrapped in a layout that is put inside the overlay, which is why the overlay
        // is its grandparent.
        assertSame(overlay, icon.getParent().getParent());
        int[] rules = ((RelativeLayout.LayoutParams) icon.getLayoutParams()).getRules();
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_LEFT]);
        // BOTTOM_LEFT sets only the bottom and left rules, so top plus right adds up to zero.
        assertEquals(0, rules[RelativeLayout.ALIGN_PARENT_TOP] + rules[RelativeLayout.ALIGN_PARENT_RIGHT]);
        ImageView shown = (ImageView) media.getChildAt(0);
        assertSame(image, shown.getDrawable());
        assertEquals(ImageView.ScaleType.CENTER_INSIDE, shown.getScaleType());
        // The media view is recorded on the renderer only when the posted step runs.
        posted.get(0).run();
        assertSame(media, renderer.mediaView);

        // A video ad: the AdChoices icon goes into the app's own container, the video waits for its page.
        MediaWebView video = new MediaWebView(app);
        FrameLayout container = new FrameLayout(app);
        holder.registerView("3011", container, false);
        // Runnable::run executes handed-off work immediately. With the first config flag true, the
        // icon goes into container "3011" instead of the overlay.
        new TaskRunnable(new NativeViewRenderer(new NativeViewRenderer.AdChoicesConfig(true, false),
                new NativeAdAssets(new AdChoicesInfo(0), null, video), null, Runnable::run, () -> null), holder).run();
        assertTrue(container.getChildAt(0) instanceof zzaec);
        // The video is added to the media slot only after its page reports it has finished
        // loading.
        shadowOf(video).getWebViewClient().onPageFinished(video, "about:blank");
        assertSame(video, media.getChildAt(0));
    }

    @Test
    public void initialisesAdaptersFromConfigJson() {
        ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
        List<Runnable> background = new ArrayList<>();
        int[] completions = {0};
        // The arguments are a timer, an executor that runs work inline, one that only collects
        // work into background, and a completion callback that counts calls.
        AdapterInitializer initializer = new AdapterInitializer(timer, Runnable::run, background::add, status -> completions[0]++);
        List<AdapterStateUpdate> updates = new ArrayList<>();
        initializer.adapterEvents.listeners.add(updates::add);
        String admob = AdMobAdapter.class.getName();
        // The config names the AdMob adapter with one banner format, and a class name that cannot
        // be loaded.
        new TaskRunnable(new ConfigResponseHandler(initializer), "{\"initializer_settings\":{\"config\":{\"" + admob
                + "\":{\"data\":[{\"format\":\"banner\",\"data\":{\"x\":1}}]},\"no.SuchAdapter\":{}}}}").run();
        assertEquals(Set.of(admob, "no.SuchAdapter"), initializer.statusTracker.started);
        // The first update has state 3. The adapter that cannot be created gets a status with the
        // description "Failed to create Adapter.".
        assertEquals(3, updates.get(0).state);
        assertEquals("Failed to create Adapter.", initializer.statuses.get("no.SuchAdapter").description);
        AdapterInitTask task = (AdapterInitTask) background.get(0);
        assertEquals("banner", task.formats.get(0).format);
        // The JSON number 1 is read back from the settings bundle as the string "1".
        assertEquals("1", task.formats.get(0).settings.getString("x"));
        // Completion waits until the queued AdMob init task has actually run.
        assertEquals(0, completions[0]);
        task.run();
        assertTrue(initializer.statuses.get(admob).ready);
        assertEquals(1, completions[0]);

        AdapterInitializer other = new AdapterInitializer(timer, Runnable::run, background::add, status -> completions[0]++);
        // Truncated JSON starts no adapter and throws nothing out of run().
        new TaskRunnable(new ConfigResponseHandler(other), "{\"initializer_settings\":").run();
        assertTrue(other.statusTracker.started.isEmpty());
        // Stops the timer's thread so it does not outlive the test.
        timer.shutdownNow();
    }

    @Test
    public void copiesStreamIntoDescriptorAndClosesBoth() throws IOException {
        File file = new File(app.getCacheDir(), "copy");
        byte[] data = new byte[2500];
        Arrays.fill(data, (byte) 7);
        boolean[] closed = {false};
        ByteArrayInputStream in = new ByteArrayInputStream(data) {
            @Override
            public void close() {
                closed[0] = true;
            }
        };
        // Running copies all 2500 bytes into the file behind the descriptor and closes the input
        // stream.
        new TaskRunnable(in, ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_WRITE_ONLY)).run();
        assertArrayEquals(data, Files.readAllBytes(file.toPath()));
        assertTrue(closed[0]);
    }

    @Test
    public void reportsPlayerEvents() {
        // Metadata events are sent only while this flag is set. It is cleared again in
        // resetSharedState.
        AdsClient.instance.flags.values.put(Flags.audioMetadataEventsEnabled, true);
        Map<String, Object> sent = new HashMap<>();
        MetadataEventTarget page = sent::put;
        w8 player = new w8();
        // The player reaches the page through a weak reference, so the lambda stays reachable only
        // because page is a local here.
        player.j = new WeakReference<>(page);
        zzht format = new zzht();
        format.c = "opus";
        format.e = "audio/webm";
        format.f = "audio/opus";
        new TaskRunnable(new ListenerRecord(player), format).run();
        // The format's fields c, e and f become audioCodec, audioMime and audioSampleMime in one
        // onMetadataEvent entry.
        assertEquals(Map.of("audioMime", "audio/webm", "audioSampleMime", "audio/opus", "audioCodec", "opus"),
                sent.get("onMetadataEvent"));

        List<String> reports = new ArrayList<>();
        player.k = new VideoLoadReporter() {
            @Override
            public void reportException(String what, IOException error) {
                reports.add(what);
            }

            @Override
            public void reportError(String what, IOException error) {
                reports.add(what);
            }
        };
        // With f.k unset the report is onLoadError, and after f.k is set to true it is
        // onLoadException.
        new TaskRunnable(new tu(player), new IOException()).run();
        player.f.k = true;
        new TaskRunnable(new tu(player), new IOException()).run();
        assertEquals(Arrays.asList("onLoadError", "onLoadException"), reports);

        new TaskRunnable(new CallbackHolder(new PlaybackCallback() {}), new PlaybackEvent()).run();
        // A holder with a null callback throws NullPointerException when run.
        assertThrows(NullPointerException.class, () -> new TaskRunnable(new CallbackHolder(null), new PlaybackEvent()).run());
    }

    @Test
    public void fetchesContentOnceUnlessViewIsTagged() {
        MobileAds.initialize(app, status -> { });
        // The flag holds a tag id name, which resolves to R.id.consent_accept below.
        AdsClient.instance.flags.values.put(Flags.contentFetchTagIdName, "consent_accept");
        LinearLayout root = new LinearLayout(app);
        TextView text = new TextView(app);
        text.setText("hello");
        root.addView(text);
        nv fetch = new nv();
        new TaskRunnable(fetch, root).run();
        // The second run on the same root adds nothing, so only one entry exists, and it has k
        // equal to 5.
        new TaskRunnable(fetch, root).run();
        assertEquals(1, fetch.d.c.size());
        assertEquals(5, fetch.d.c.get(0).k);

        fetch.m = "seen";
        text.setText("changed");
        // A tag equal to fetch.m skips the fetch even though the text has changed.
        root.setTag(R.id.consent_accept, "seen");
        new TaskRunnable(fetch, root).run();
        assertEquals(1, fetch.d.c.size());
        // A tag that differs from fetch.m lets the fetch run again, which makes two entries.
        root.setTag(R.id.consent_accept, "other");
        new TaskRunnable(fetch, root).run();
        assertEquals(2, fetch.d.c.size());
    }

    @Test
    public void keepsAppSetIdUntilItExpires() {
        AppSetIdStore store = new AppSetIdStore(app);
        // A second call before expiry must return the same id that the first call created and
        // stored.
        String first = appSetId(store);
        assertEquals(first, appSetId(store));
        assertTrue(AppSetIdStore.getPreferences(app).getLong("app_set_id_creation_time", 0) > 0);
        // An expiry of 1 ms since the epoch is long past, so the next call generates a new id with
        // a future expiry.
        AppSetIdStore.getPreferences(app).edit().putLong("app_set_id_expiry_time", 1).commit();
        assertNotEquals(first, appSetId(store));
        assertTrue(store.getExpiryTime() > System.currentTimeMillis());
    }

    private static String appSetId(AppSetIdStore store) {
        TaskResult task = new TaskResult();
        // The store completes the TaskResult through TaskCompletion, and the id is read from its
        // AppSetIdResult.
        new TaskRunnable(store, new TaskCompletion(task)).run();
        return ((AppSetIdResult) task.getResult()).id;
    }

    @Test
    public void runsScriptOrFallsBackToJavascriptUrl() {
        zzbe webView = new zzbe(app);
        // By default the script goes through evaluateJavascript.
        new TaskRunnable(webView, "go()").run();
        assertEquals("go()", shadowOf(webView).getLastEvaluatedJavascript());
        // With evaluation marked unsupported, the same script is loaded as a javascript: URL.
        JavascriptSupport.evaluateSupported = false;
        new TaskRunnable(webView, "go()").run();
        assertEquals("javascript:go()", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void continuesTasksAndNotifiesSuccess() {
        TaskResult source = new TaskResult();
        source.setResult("in");
        // The continuation reads the source's result and appends "!".
        assertEquals("in!", continued(source, task -> task.getResult() + "!").getResult());
        TaskResult failed = new TaskResult();
        failed.setException(new IOException());
        // The source's IOException surfaces as the cause of a TaskExecutionException thrown by
        // getResult() on the continued result.
        TaskExecutionException error = assertThrows(TaskExecutionException.class,
                () -> continued(failed, PendingTask::getResult).getResult());
        assertTrue(error.getCause() instanceof IOException);
        TaskResult canceled = new TaskResult();
        canceled.setCanceled();
        // A cancelled source cancels the continued result without using the continuation's value.
        assertTrue(continued(canceled, task -> "never").isCanceled());

        Object[] heard = {null};
        // SuccessNotifier passes the source's result "in" to its listener.
        new TaskRunnable(new SuccessNotifier(result -> heard[0] = result), source).run();
        assertEquals("in", heard[0]);
    }

    private static TaskResult continued(TaskResult source, ContinuationRunner.Continuation continuation) {
        TaskResult result = new TaskResult();
        new TaskRunnable(new ContinuationRunner(continuation, result), source).run();
        return result;
    }

    @Test
    public void extractorLoopHandsTasksOnAndFailsOnlyTheirSession() {
        SessionState state = new SessionState();
        List<Object> log = new ArrayList<>();
        ChunkTask chunk = new ChunkTask(1);
        Iterator<ExtractionTask> tasks = Arrays.asList(chunk, new ExtractionTask(2), new PatchTask(3),
                new CompletionTask(1, "maps", 7, "v7")).iterator();
        // Once the four tasks are used up, the source throws an ExtractionException for session 4,
        // which ends the loop.
        ExtractorLoop loop = new ExtractorLoop(state, () -> {
            if (tasks.hasNext()) {
                return tasks.next();
            }
            throw new ExtractionException("source failed", 4);
        }, () -> sessionId -> log.add("failed " + sessionId), log::add, log::add, task -> {
            throw new IOException();
        }, new CompletionHandler((pack, version, tag) -> log.add(pack + version + tag)), log::add, log::add);
        ExtractionService service = new ExtractionService(state, loop);
        // A bundle without a session id changes nothing.
        new TaskRunnable(service, new Bundle()).run();
        Bundle update = new Bundle();
        update.putInt("session_id", 1);
        update.putInt("status", 3);
        // While looping is already set, an update does not start another loop, so the log stays
        // empty.
        loop.looping.set(true);
        new TaskRunnable(service, update).run();
        assertTrue(log.isEmpty());

        loop.looping.set(false);
        new TaskRunnable(service, update).run();
        // ChunkTask is logged. ExtractionTask 2 adds no log entry. PatchTask 3 fails its own
        // session. The completion logs "maps7v7". The source failure then fails session 4.
        assertEquals(Arrays.asList(chunk, "failed 3", "maps7v7", "failed 4"), log);
        // Session 1 keeps status 3 from the update, sessions 3 and 4 are FAILED, and session 2
        // gets no entry.
        assertEquals(Map.of(1, 3, 3, SessionState.FAILED, 4, SessionState.FAILED), state.statuses);
        assertFalse(loop.looping.get());
    }
}
