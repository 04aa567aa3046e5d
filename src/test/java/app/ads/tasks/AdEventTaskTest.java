/*
 * Robolectric tests that wrap each kind of target in an AdEventTask and check the single call its
 * run makes. The cases cover load-failure notification, native-ad dispatch by template id, a
 * session ended under its lock, a run-once runnable, a spacer view and initialisation reporting.
 * Targets append what they receive to the shared got list, and each test compares that list's
 * contents and order; logged messages are read back through ShadowLog. Shared client flags are
 * cleared after every test so that one test's settings cannot leak into the next.
 */
package app.ads.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.RemoteException;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.overlay.zze;
import com.google.android.gms.ads.internal.zzr;
import com.google.android.gms.internal.ads.*;
import com.google.android.gms.internal.ads.x9;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.tasks.*;

@RunWith(RobolectricTestRunner.class)
public class AdEventTaskTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * got collects every value the task targets pass back, in call order; each test compares it to
     * an expected list.
     */
    private final List<Object> got = new ArrayList<>();

    @After
    public void resetFlags() {
        // AdsClient.instance is shared across tests, so a flag one test sets, such as the
        // suppressed-reporting flag below, must be removed afterwards.
        AdsClient.instance.flags.values.clear();
    }

    private static boolean logged(String message) {
        // Compares whole log messages exactly, so the expected text must be complete.
        return ShadowLog.getLogs().stream().anyMatch(item -> item.msg.equals(message));
    }

    @Test
    public void notifiesLoadFailuresAndLogsRemoteErrors() {
        c_2 loader = new c_2();
        // The first run happens before loader.a has a listener and adds nothing; the second run,
        // after one is set, records 1. Together with the next three targets this gives 1, 1, an
        // empty list, 1.
        new AdEventTask(loader).run();
        loader.a.a = got::add;
        new AdEventTask(loader).run();
        new AdEventTask(new AdLoadNotifier(got::add)).run();
        new AdEventTask(new d_2(got::add)).run();
        new AdEventTask((n7) got::add).run();
        // A null target adds nothing to got and must not throw.
        new AdEventTask((n7) null).run();
        assertEquals(Arrays.asList(1, 1, Collections.emptyList(), 1), got);
        // A RemoteException from either listener is caught and logged, not rethrown; the two
        // targets log the two different messages checked below.
        new AdEventTask(new AdLoadNotifier(code -> {
            throw new RemoteException();
        })).run();
        new AdEventTask((n7) code -> {
            throw new RemoteException();
        }).run();
        assertTrue(logged("Could not notify onAdFailedToLoad event."));
        assertTrue(logged("#007 Could not call remote method."));
    }

    @Test
    public void makesEachSingleCall() {
        WebView web = new WebView(app);
        RegistryEntry entry = new RegistryEntry();
        // Registering the entry first lets the test check that running its task removes it from
        // the shared registry.
        zzr.zzlr().entries.add(entry);
        LoadErrorListener listener = new LoadErrorListener() {
            public void Q(zzvh error) {
                got.add(error.code);
            }

            @Override
            public void onAdLoaded() {
                got.add("loaded");
            }
        };
        // got follows the order of this array. The registry entry, the web view and d9 add
        // nothing, so nineteen tasks yield sixteen items. The error listener's Q records code 1,
        // the zzbcb target passes surfaceCreated, and the qf-then-b6_2 wrapping reaches
        // onAdLoaded.
        Runnable[] tasks = {new AdEventTask((DestroyableAd) () -> got.add(5)), new AdEventTask((zzbbz) () -> got.add(6)),
            new AdEventTask(new zzbcb() {
                @Override
                public void h(String event, String... values) {
                    got.add(event);
                }
            }), new AdEventTask(entry), new AdEventTask(new a9(new a9.Controller() {
                public void Y() {
                    got.add("Y");
                }

                public zze U() {
                    return null;
                }
            })), new AdEventTask(new zzbft(web)), new AdEventTask(new d9()),
            new AdEventTask((DelayedAdAction) () -> got.add(15)), new AdEventTask((QueuedAdAction) () -> got.add(17)),
            new AdEventTask((PostedAdAction) () -> got.add(20)), new AdEventTask((PendingAdAction) () -> got.add(21)),
            new AdEventTask((DeferredAdAction) () -> got.add(22)), new AdEventTask(new qe(new b6_2(listener))),
            new AdEventTask((af) got::add), new AdEventTask(new cf(() -> Runnable::run, () -> got.add("job"))),
            new AdEventTask(new df(listener)), new AdEventTask(new qf(listener)), new AdEventTask(new b6_2(new qf(listener))),
            new AdEventTask((AdLoadedNotifier) () -> got.add("default"))};
        for (Runnable task : tasks) {
            task.run();
        }
        assertEquals(Arrays.asList(5, 6, "surfaceCreated", "Y", 15, 17, 20, 21, 22, 1, 5, "job", 1, 1, "loaded", "default"), got);
        // Running the zzbft task must destroy the web view it holds.
        assertTrue(shadowOf(web).wasDestroyCalled());
        assertFalse(zzr.zzlr().entries.contains(entry));
    }

    @Test
    public void endsTheSessionUnderItsLockAndRunsTheRunnableOnce() {
        x9 state = new x9() {
            @Override
            public void p() {
                // Records whether p runs while the calling thread holds the state object's
                // monitor.
                got.add(Thread.holdsLock(this));
            }
        };
        new AdEventTask(new SessionHolder(new AdSession(state))).run();
        assertTrue(state.i);
        // The task built on an AtomicReference runs the held runnable only on its first run, so
        // got ends with true and a single once.
        AdEventTask once = new AdEventTask(new AtomicReference<Runnable>(() -> got.add("once")));
        once.run();
        once.run();
        assertEquals(Arrays.asList(true, "once"), got);
    }

    /**
     * Sets every template's ad supplier, runs the notifier and returns its source field, so the
     * caller sees which listener got which ad and what source was chosen.
     */
    private String notifyNativeAd(int templateId, Object renderedAssets, NativeAdListeners listeners) {
        NativeAdNotifier notifier = new NativeAdNotifier(new NativeAdNotifier.Template(templateId, "t", renderedAssets), listeners);
        notifier.template1Ad = () -> "ad1";
        notifier.template2Ad = () -> "ad2";
        notifier.customTemplateAd = () -> "ad3";
        notifier.template6Ad = () -> "ad6";
        notifier.template7Ad = () -> "ad7";
        new AdEventTask(notifier).run();
        return notifier.source;
    }

    @Test
    public void dispatchesNativeAdsByTemplateId() {
        NativeAdListeners listeners = new NativeAdListeners();
        listeners.template1Listener = got::add;
        listeners.template2Listener = got::add;
        listeners.customTemplateListeners.put("t", got::add);
        listeners.template6Listener = got::add;
        listeners.template7Listener = got::add;
        List<String> sources = new ArrayList<>();
        // Ids 1, 2, 3, 6 and 7 each reach their own listener. Id 5 matches no template, so it
        // delivers no ad, leaves source null and logs the wrong-id message.
        for (int id : new int[] {1, 2, 3, 6, 7, 5}) {
            sources.add(notifyNativeAd(id, null, listeners));
        }
        // With rendered assets, custom template 3 gets source Google, whereas the run without them
        // left it null; id 7 leaves source null in both cases shown.
        sources.add(notifyNativeAd(3, "assets", listeners));
        assertEquals(Arrays.asList("Google", "Google", null, "Google", null, null, "Google"), sources);
        assertEquals(Arrays.asList("ad1", "ad2", "ad3", "ad6", "ad7", "ad3"), got);
        assertTrue(logged("Wrong native template id!"));
        // A RemoteException from a listener is caught and logged instead of failing the task.
        listeners.template7Listener = ad -> {
            throw new RemoteException();
        };
        notifyNativeAd(7, null, listeners);
        assertTrue(logged("RemoteException when notifyAdLoad is called"));
    }

    @Test
    public void addsTheZeroHeightSpacerOnce() {
        FrameLayout frame = new FrameLayout(app);
        ob adView = new ob(frame);
        // The first run adds a spacer to the frame whose layout params have width -1 (match
        // parent) and height 0.
        new AdEventTask(adView).run();
        View spacer = adView.g;
        assertEquals(Arrays.asList(-1, 0), Arrays.asList(spacer.getLayoutParams().width, spacer.getLayoutParams().height));
        // A second run adds no further spacer. After the spacer is removed, the next run re-adds
        // the same view, leaving exactly one child.
        new AdEventTask(adView).run();
        frame.removeView(spacer);
        new AdEventTask(adView).run();
        assertEquals(1, frame.getChildCount());
        assertSame(spacer, frame.getChildAt(0));
    }

    @Test
    public void reportsInitialisationOnceThenNotifiesTheListeners() {
        InitEventReporter reporter = new InitEventReporter(got::add);
        Map<String, String> queued = Collections.singletonMap("action", "queued");
        // The queued event comes out before init_finished, so pending events are flushed first.
        reporter.pendingEvents.add(queued);
        AdInitializer initializer = new AdInitializer(reporter);
        initializer.listeners.waiting.add(new InitCompletion(status -> got.add("listener")));
        new AdEventTask(initializer).run();
        // Running twice reports init_finished only once, yet notifies the waiting listener on each
        // run.
        new AdEventTask(initializer).run();
        assertEquals(Arrays.asList(queued, Collections.singletonMap("action", "init_finished"), "listener", "listener"), got);
        assertTrue(initializer.initialized);
        // With the suppression flag set, a fresh initializer adds nothing (got stays at 4 items)
        // and initReported stays false.
        AdsClient.instance.flags.values.put(Flags.initReportingSuppressed, true);
        InitEventReporter suppressed = new InitEventReporter(got::add);
        new AdEventTask(new AdInitializer(suppressed)).run();
        assertEquals(4, got.size());
        assertFalse(suppressed.initReported);
    }
}
