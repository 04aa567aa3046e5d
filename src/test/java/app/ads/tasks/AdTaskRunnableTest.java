/*
 * Robolectric tests for AdTaskRunnable, which takes a target plus one or more values and, on run,
 * hands the values to the target in a way set by the target's type. The cases cover delivery to
 * web views, listeners and futures, a length-prefixed stream write, video metadata reporting,
 * rewarded adapter set-up, event buffering, request queueing and completion callbacks. Targets
 * append what they receive to got, and failures are checked through ShadowLog messages. The @After
 * method clears both the shared flags and the map reached through zzr, which one test fills.
 */
package app.ads.tasks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.KnownFormatTrack;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.zzr;
import com.google.android.gms.internal.ads.ag;
import com.google.android.gms.internal.ads.b6_2;
import com.google.android.gms.internal.ads.b9;
import com.google.android.gms.internal.ads.d3_2;
import com.google.android.gms.internal.ads.df;
import com.google.android.gms.internal.ads.f9;
import com.google.android.gms.internal.ads.gd;
import com.google.android.gms.internal.ads.ig;
import com.google.android.gms.internal.ads.k_2;
import com.google.android.gms.internal.ads.n3_2;
import com.google.android.gms.internal.ads.o3_2;
import com.google.android.gms.internal.ads.p8;
import com.google.android.gms.internal.ads.qe;
import com.google.android.gms.internal.ads.qf;
import com.google.android.gms.internal.ads.re;
import com.google.android.gms.internal.ads.ru;
import com.google.android.gms.internal.ads.t9;
import com.google.android.gms.internal.ads.zzaaz;
import com.google.android.gms.internal.ads.zzbbq;
import com.google.android.gms.internal.ads.zzbcb;
import com.google.android.gms.internal.ads.zzvh;
import com.google.android.play.core.assetpacks.h_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import adsupport.AdLoaderHolder;
import adsupport.AdPresenter;
import adsupport.CachedEvent;
import adsupport.EventRecord;
import adsupport.EventTarget;
import adsupport.Flags;
import adsupport.LoadFailureRelay;
import adsupport.LoadedAd;
import adsupport.MessageForwarder;
import adsupport.RequestDispatcher;
import app.tasks.AdsClient;
import app.tasks.LoadErrorListener;
import app.tasks.MediaWebView;
import completion.CompletionNotifier;
import errors.LoadError;
import listeners.OutcomeChannel;
import markers.PrimaryMarker;
import markers.SecondaryMarker;
import results.OutcomeSource;
import success.SuccessNotifier;
import taskapi.TaskResult;
import v4.Outcome;
import v4.StatusForwarder;
import v4.StatusUpdate;
import wrapping.IObjectWrapper;
import wrapping.ObjectWrapper;

@RunWith(RobolectricTestRunner.class)
public class AdTaskRunnableTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object> got = new ArrayList<>();

    @After
    public void resetSharedState() {
        AdsClient.instance.flags.values.clear();
        // The map reached through zzr is shared and filled by the rewarded-adapter test, so it
        // must be emptied between tests.
        zzr.zzkz().f().zzzg().c.clear();
    }

    private static boolean logged(String start) {
        // Matches by prefix, so a check needs only the start of a message.
        return ShadowLog.getLogs().stream().anyMatch(item -> item.msg.startsWith(start));
    }

    @Test
    public void handsValuesToTheirTargets() throws Exception {
        MediaWebView webView = new MediaWebView(app);
        // The markup string is loaded into the web view as its page data.
        new AdTaskRunnable(new d3_2(webView), "<p>ad</p>").run();
        assertEquals("<p>ad</p>", shadowOf(webView).getLastLoadData().data);
        LoadedAd ad = () -> got.add("destroyed");
        // This target first passes the ad itself to the holder's consumer and then calls the ad's
        // destroy lambda, giving ad then destroyed in got.
        new AdTaskRunnable(new ig(new AdLoaderHolder(got::add)), ad).run();
        new AdTaskRunnable(new LoadFailureRelay(got::add), new LoadError(3)).run();
        Map<String, String> params = Collections.singletonMap("k", "v");
        EventTarget target = (event, values) -> got.add(event + values);
        // A bare EventTarget receives the map under onGcacheInfoEvent. When the target is passed
        // through f9, the same map is recorded under pubVideoCmd.
        new AdTaskRunnable(target, params).run();
        new AdTaskRunnable(new f9((event, values) -> got.add(event + values)), params).run();
        zzaaz options = new zzaaz();
        f9 controller = new f9(null) {
            @Override
            public void W5(zzaaz videoOptions) {
                got.add(videoOptions);
            }
        };
        b9 page = new b9() {
            public void v(String event, JSONObject data) {
                got.add(event + data);
            }

            public void G() {
                got.add("G");
            }

            public f9 l() {
                return controller;
            }
        };
        // The JSON reaches page.v under the event name AFMA_updateActiveView.
        new AdTaskRunnable(page, new JSONObject("{\"a\":1}")).run();
        new AdTaskRunnable(new MessageForwarder(got::add), "message").run();
        AdPresenter presenter = new AdPresenter();
        presenter.settings.videoOptions = options;
        // The presenter calls page.G and then hands its stored video options to the controller
        // returned by page.l, so G precedes options in got.
        new AdTaskRunnable(presenter, page).run();
        zzvh error = new zzvh();
        LoadErrorListener errors = got::add;
        // Each of the three wrappings delivers the very same zzvh object to errors, with or
        // without a marker argument.
        new AdTaskRunnable(new b6_2(new qe(new b6_2(errors))), error).run();
        new AdTaskRunnable(new b6_2(new df(errors)), error, new PrimaryMarker()).run();
        new AdTaskRunnable(new b6_2(new qf(errors)), error, new SecondaryMarker()).run();
        Intent intent = new Intent("pack");
        // The intent reaches the lambda unchanged, together with the application context.
        new AdTaskRunnable(new h_2((context, sent) -> got.add(sent), app), intent).run();
        // The update's three fields arrive separately; the lambda joins them into pack4done.
        new AdTaskRunnable(new StatusForwarder((source, code, detail) -> got.add(source + code + detail)),
                new StatusUpdate("pack", 4, "done")).run();
        assertEquals(Arrays.asList(ad, "destroyed", 3, "onGcacheInfoEvent{k=v}", "pubVideoCmd{k=v}",
                "AFMA_updateActiveView{\"a\":1}", "message", "G", options, error, error, error, intent, "pack4done"), got);
        p8 response = new p8();
        // The dispatcher runs the supplier through the inline executor and completes response with
        // the supplied value.
        new AdTaskRunnable(new RequestDispatcher(Runnable::run, () -> "response"), response).run();
        assertEquals("response", response.get());
        // A RemoteException from the relay's consumer is logged, not thrown.
        new AdTaskRunnable(new LoadFailureRelay(code -> {
            throw new RemoteException();
        }), new LoadError(0)).run();
        assertTrue(logged("#007 Could not call remote method."));
    }

    @Test
    public void writesTheLengthBeforeTheBytesAndClosesTheStream() {
        boolean[] closed = new boolean[2];
        ByteArrayOutputStream out = new ByteArrayOutputStream() {
            @Override
            public void close() {
                closed[0] = true;
            }
        };
        // 300 bytes come out as 304, because a four-byte big-endian length is written first: 300
        // is 0x012C, giving 0, 0, 1, 44, followed by the data.
        new AdTaskRunnable(out, new byte[300]).run();
        assertEquals(304, out.size());
        assertArrayEquals(new byte[] {0, 0, 1, 44}, Arrays.copyOf(out.toByteArray(), 4));
        OutputStream failing = new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw new IOException("full");
            }

            @Override
            public void close() {
                closed[1] = true;
            }
        };
        // A write that throws is logged, yet the stream is still closed, as closed[1] shows;
        // closed[0] confirms the successful write closed its stream too.
        new AdTaskRunnable(failing, new byte[1]).run();
        assertArrayEquals(new boolean[] {true, true}, closed);
        assertTrue(logged("Error transporting the ad response"));
    }

    @Test
    public void reportsVideoMetadataThenCallsThePlayerListener() {
        // Turns metadata reporting on for this test only; the @After method clears the flag again.
        AdsClient.instance.flags.values.put(Flags.REPORT_VIDEO_METADATA, true);
        MediaFormat video = MediaFormat.createVideoFormat("video/avc", 1920, 1080);
        video.setInteger("frame-rate", 30);
        video.setInteger("bitrate", 800);
        video.setString("codecs-string", "avc1");
        // The null entry between the tracks is skipped. The video track supplies mime, resolution
        // as width x height, frame rate, bitrate and codec, and the audio track supplies its mime.
        MediaPlayer.TrackInfo[] tracks = {new KnownFormatTrack(1, video), null,
                new KnownFormatTrack(2, MediaFormat.createAudioFormat("audio/raw", 8000, 1))};
        MediaPlayer player = new MediaPlayer() {
            @Override
            public TrackInfo[] getTrackInfo() {
                return tracks;
            }
        };
        // The values are copied into a TreeMap so their keys print sorted, which keeps the
        // expected string stable.
        zzbbq videoView = new zzbbq((event, values) -> got.add(event + new TreeMap<>(values)), new zzbcb() {
            @Override
            public void i() {
                got.add("listener");
            }
        });
        // The metadata event is recorded before the player listener's call.
        new AdTaskRunnable(videoView, player).run();
        assertEquals(Arrays.asList("onMetadataEvent{audioMime=audio/raw, bitRate=800, frameRate=30, resolution=1920x1080, "
                + "videoCodec=avc1, videoMime=video/avc}", "listener"), got);
    }

    @Test
    public void initialisesRewardedAdaptersOnTheMainThread() {
        String good = RewardedFake.class.getName();
        String failing = FailingFake.class.getName();
        // The unit lists two networks: one named network with three adapter classes, and one with
        // a null name that lists the good adapter again.
        zzr.zzkz().f().zzzg().c.put("unit", new n3_2(Arrays.asList(
                new o3_2("com.example.Net", Arrays.asList(good, failing, UnwillingFake.class.getName())),
                new o3_2(null, Arrays.asList(good)))));
        t9 setup = new t9(app);
        gd listener = new gd() {
        };
        setup.c.b.set(listener);
        // The runnable passed with setup is run, adding initializer to got.
        new AdTaskRunnable(setup, () -> got.add("initializer")).run();
        assertEquals(Arrays.asList("initializer"), got);
        // The good adapter is called once, with the application, the listener and only the
        // non-null network name, even though both networks list it. UnwillingFake, which returns
        // false from m1, adds no call, and FailingFake's exception is logged rather than ending
        // the run.
        assertEquals(Arrays.asList(Arrays.asList(app, listener, Arrays.asList("com.example.Net"))), RewardedFake.calls);
        assertTrue(logged("Failed to initialize rewarded video mediation adapter \"" + failing));
        RewardedFake.calls.clear();
        // When the runnable throws, the failure is logged and no adapter is called at all.
        new AdTaskRunnable(setup, () -> {
            throw new IllegalStateException();
        }).run();
        assertTrue(logged("Could not initialize rewarded ads."));
        assertTrue(RewardedFake.calls.isEmpty());
    }

    /**
     * Returns false from isInitialized and true from m1, and records each s0 call with its context
     * unwrapped.
     */
    public static class RewardedFake implements ag.RewardedAdapter {
        /**
         * Static because instances are created from the class name strings; the test clears it
         * between the two runs.
         */
        static final List<Object> calls = new ArrayList<>();

        public boolean isInitialized() {
            return false;
        }

        public boolean m1() {
            return true;
        }

        public void s0(IObjectWrapper context, gd listener, List<String> classNames) {
            calls.add(Arrays.asList(ObjectWrapper.unwrap(context), listener, classNames));
        }
    }

    public static class FailingFake extends RewardedFake {
        @Override
        public void s0(IObjectWrapper context, gd listener, List<String> classNames) {
            throw new IllegalStateException("adapter failed");
        }
    }

    public static class UnwillingFake extends RewardedFake {
        @Override
        public boolean m1() {
            return false;
        }
    }

    @Test
    public void putsTheFirstCachedEventAtTheHeadOfTheBuffer() {
        // One record is already buffered before the run.
        re cache = new re();
        cache.f.a.add(new EventRecord(new CachedEvent()));
        CachedEvent first = new CachedEvent();
        // Of the two events, only first enters the buffer, and it goes to the head, leaving two
        // records with the earlier one behind it.
        new AdTaskRunnable(cache, new CachedEvent[] {first, new CachedEvent()}).run();
        assertSame(first, cache.f.a.getFirst().event);
        assertEquals(2, cache.f.a.size());
    }

    @Test
    public void queuesRequestsAndPassesCancellationOn() {
        ru queue = new ru();
        k_2 request = new k_2();
        new AdTaskRunnable(queue, request).run();
        // With the thread interrupted, the second request is not queued and the interrupt status
        // is set again. Thread.interrupted checks and clears it, so later tests start
        // uninterrupted.
        Thread.currentThread().interrupt();
        new AdTaskRunnable(queue, new k_2()).run();
        assertTrue(Thread.interrupted());
        assertEquals(Arrays.asList(request), new ArrayList<>(queue.b));
        p8 adFuture = new p8();
        CompletableFuture<Object> inner = new CompletableFuture<>();
        // While the outer future is live, the inner one is left alone; after the outer is
        // cancelled with true, running again passes the cancellation on.
        new AdTaskRunnable(adFuture, inner).run();
        assertFalse(inner.isCancelled());
        adFuture.cancel(true);
        new AdTaskRunnable(adFuture, inner).run();
        assertTrue(inner.isCancelled());
    }

    @Test
    public void deliversOutcomesAndResultsUnlessTheListenerIsGone() {
        Outcome outcome = new Outcome();
        OutcomeChannel.Receiver receiver = got::add;
        OutcomeSource source = () -> outcome;
        // The receiver gets the exact outcome the source supplies.
        new AdTaskRunnable(receiver, source).run();
        TaskResult task = new TaskResult();
        task.setResult("done");
        CompletionNotifier completion = new CompletionNotifier(got::add);
        SuccessNotifier success = new SuccessNotifier(got::add);
        new AdTaskRunnable(completion, task).run();
        new AdTaskRunnable(success, task).run();
        // Once the listeners are cleared, later runs deliver nothing, so got keeps only the
        // outcome, the task and its result, done.
        completion.listener = null;
        success.listener = null;
        new AdTaskRunnable(completion, task).run();
        new AdTaskRunnable(success, task).run();
        assertEquals(Arrays.asList(outcome, task, "done"), got);
    }
}
