/*
 * Runs one deferred ad-related action on whatever thread executes it. Each constructor stores its
 * argument in target and a fixed kind code, and run() switches on kind to cast target back and
 * perform that action. The actions include reporting failed loads or loaded ads to listeners,
 * destroying ads, running a one-shot stored Runnable, attaching a placeholder view, delivering a
 * loaded native ad to the listener for its template, and emitting a one-time init-finished event.
 * kind and target are final, so a task always repeats the same action each time it runs.
 */
package app.ads.tasks;

import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.overlay.zze;
import com.google.android.gms.ads.internal.zzr;
import com.google.android.gms.internal.ads.a9;
import com.google.android.gms.internal.ads.af;
import com.google.android.gms.internal.ads.b6_2;
import com.google.android.gms.internal.ads.bg;
import com.google.android.gms.internal.ads.cf;
import com.google.android.gms.internal.ads.d9;
import com.google.android.gms.internal.ads.df;
import com.google.android.gms.internal.ads.jp;
import com.google.android.gms.internal.ads.n7;
import com.google.android.gms.internal.ads.ob;
import com.google.android.gms.internal.ads.p1_2;
import com.google.android.gms.internal.ads.qe;
import com.google.android.gms.internal.ads.qf;
import com.google.android.gms.internal.ads.x9;
import com.google.android.gms.internal.ads.z2_2;
import com.google.android.gms.internal.ads.zzbbz;
import com.google.android.gms.internal.ads.zzbcb;
import com.google.android.gms.internal.ads.zzbft;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import adapters.AdCallbackHandler;

import app.tasks.AdConfig;
import app.tasks.AdInitializer;
import app.tasks.AdLoadNotifier;
import app.tasks.AdLoadedNotifier;
import app.tasks.AdLogger;
import app.tasks.AdSession;
import app.tasks.DeferredAdAction;
import app.tasks.DelayedAdAction;
import app.tasks.DestroyableAd;
import app.tasks.EventForwarder;
import app.tasks.Flag;
import app.tasks.Flags;
import app.tasks.InitCompletion;
import app.tasks.InitEventReporter;
import app.tasks.LoadErrorListener;
import app.tasks.NativeAdListeners;
import app.tasks.NativeAdNotifier;
import app.tasks.PendingAdAction;
import app.tasks.PostedAdAction;
import app.tasks.QueuedAdAction;
import app.tasks.RegistryEntry;
import app.tasks.SessionHolder;

public final class AdEventTask implements Runnable {
    /**
     * Branch selector for run(); set only by the constructors, so each value pairs with one
     * argument type and the cast in run() always matches.
     */
    public final int kind;
    /**
     * The object that the chosen branch casts and acts on.
     */
    public final Object target;

    /**
     * Overload choice follows the argument's compile-time type, so passing an object through a
     * variable of another listed type selects that type's kind.
     */
    public AdEventTask(AdCallbackHandler o) {
        kind = 18;
        target = o;
    }

    public AdEventTask(com.google.android.gms.internal.ads.c_2 o) {
        kind = 1;
        target = o;
    }

    public AdEventTask(AdLoadNotifier o) {
        kind = 2;
        target = o;
    }

    public AdEventTask(com.google.android.gms.internal.ads.d_2 o) {
        kind = 3;
        target = o;
    }

    public AdEventTask(n7 o) {
        kind = 4;
        target = o;
    }

    public AdEventTask(zzbbz o) {
        kind = 6;
        target = o;
    }

    public AdEventTask(zzbcb o) {
        kind = 7;
        target = o;
    }

    public AdEventTask(RegistryEntry o) {
        kind = 8;
        target = o;
    }

    public AdEventTask(a9 o) {
        kind = 9;
        target = o;
    }

    public AdEventTask(zzbft o) {
        kind = 10;
        target = o;
    }

    public AdEventTask(d9 o) {
        kind = 11;
        target = o;
    }

    public AdEventTask(SessionHolder o) {
        kind = 12;
        target = o;
    }

    public AdEventTask(AtomicReference o) {
        kind = 13;
        target = o;
    }

    public AdEventTask(NativeAdNotifier o) {
        kind = 14;
        target = o;
    }

    public AdEventTask(DelayedAdAction o) {
        kind = 15;
        target = o;
    }

    public AdEventTask(DestroyableAd o) {
        kind = 5;
        target = o;
    }

    public AdEventTask(ob o) {
        kind = 16;
        target = o;
    }

    public AdEventTask(QueuedAdAction o) {
        kind = 17;
        target = o;
    }

    public AdEventTask(AdInitializer o) {
        kind = 19;
        target = o;
    }

    public AdEventTask(PostedAdAction o) {
        kind = 20;
        target = o;
    }

    public AdEventTask(PendingAdAction o) {
        kind = 21;
        target = o;
    }

    public AdEventTask(DeferredAdAction o) {
        kind = 22;
        target = o;
    }

    public AdEventTask(qe o) {
        kind = 23;
        target = o;
    }

    public AdEventTask(af o) {
        kind = 24;
        target = o;
    }

    public AdEventTask(cf o) {
        kind = 25;
        target = o;
    }

    public AdEventTask(df o) {
        kind = 26;
        target = o;
    }

    public AdEventTask(qf o) {
        kind = 27;
        target = o;
    }

    public AdEventTask(b6_2 o) {
        kind = 28;
        target = o;
    }

    public AdEventTask(AdLoadedNotifier o) {
        kind = 29;
        target = o;
    }

    @Override
    public final void run() {
        // Read on every run but used only by kinds 23, 26 and 27, which each build an error result
        // from it with jp.b.
        bg invalidAdUnit = bg.INVALID_AD_UNIT_ID;

        switch(kind) {
            case 1: { // target = c_2
                com.google.android.gms.internal.ads.c_2 notifier = (com.google.android.gms.internal.ads.c_2)target;
                // A null listener skips the notification silently; a RemoteException from the
                // listener is logged and not rethrown, so the task never fails because of it.
                if (notifier.a.a != null) {
                    try {
                        notifier.a.a.onAdFailedToLoad(1);
                    } catch (RemoteException remoteException) {
                        AdLogger.logNotifyFailure("Could not notify onAdFailedToLoad event.", remoteException);
                    }
                }
                break;
            }
            case 2: { // target = AdLoadNotifier
                AdLoadNotifier notifier = (AdLoadNotifier)target;
                if (notifier.listener != null) {
                    try {
                        notifier.listener.onAdFailedToLoad(1);
                    } catch (RemoteException remoteException) {
                        AdLogger.logNotifyFailure("Could not notify onAdFailedToLoad event.", remoteException);
                    }
                }
                break;
            }
            case 3: { // target = d_2
                com.google.android.gms.internal.ads.d_2 source = (com.google.android.gms.internal.ads.d_2)target;
                if (source.a != null) {
                    try {
                        // Reports completion with an empty list.
                        source.a.S(Collections.emptyList());
                    } catch (RemoteException remoteException) {
                        AdLogger.logNotifyFailure("Could not notify onComplete event.", remoteException);
                    }
                }
                break;
            }
            case 4: { // target = n7
                n7 callback = (n7)target;
                // target is never null when built through the n7 constructor, so the remote call
                // F1(1) normally runs; a RemoteException is logged with the #007 message.
                if (callback != null) {
                    try {
                        callback.F1(1);
                    } catch (RemoteException remoteException) {
                        AdLogger.logRemoteCallFailure("#007 Could not call remote method.", remoteException);
                    }
                }
                break;
            }
            case 5: { // target = DestroyableAd
                ((DestroyableAd) target).destroy();
                break;
            }
            case 6: { // target = zzbbz
                ((zzbbz) target).j();
                break;
            }
            case 7: { // target = zzbcb
                ((zzbcb) target).h("surfaceCreated");
                break;
            }
            case 8: { // target = RegistryEntry
                // Removes this entry from the shared registry's entries collection returned by
                // zzr.zzlr().
                zzr.zzlr().entries.remove(((RegistryEntry) target));
                break;
            }
            case 9: { // target = a9
                a9 host = (a9)target;
                // Y() runs before U() is read; the overlay is only told zzwi() when U() returns
                // one.
                host.a.Y();
                zze overlay = host.a.U();
                if (overlay != null) {
                    overlay.zzwi();
                }
                break;
            }
            case 10: { // target = zzbft
                ((zzbft) target).a.destroy();
                break;
            }
            case 11: { // target = d9
                d9.L0((d9)target);
                break;
            }
            case 12: { // target = SessionHolder
                // The session's state object is both the lock and the object updated.
                x9 state = ((AdSession) ((SessionHolder) target).session).state;
                // Holding the state's monitor makes p() and setting i appear as one step to other
                // code locking the same object.
                synchronized (state) {
                    state.p();
                    state.i = true;
                }
                break;
            }
            case 13: { // target = AtomicReference
                // getAndSet(null) takes the Runnable and clears the slot atomically, so it runs at
                // most once even if this task runs again or on several threads; later runs see
                // null and do nothing.
                Runnable runnable = (Runnable) ((AtomicReference) target).getAndSet(null);
                if (runnable != null) {
                    runnable.run();
                }
                break;
            }
            case 14: { // target = NativeAdNotifier
                final NativeAdNotifier x = (NativeAdNotifier) target;
                try {
                    // Dispatches on the template id from k(): ids 1, 2, 6 and 7 go to fixed
                    // listeners, 3 to a listener looked up by template name, and any other id is
                    // only logged. A RemoteException from any listener is caught once around the
                    // whole switch.
                    switch (x.adTemplate.k()) {
                        case 1: {
                            if (x.listeners.template1Listener != null) {
                                // The source is set before the ad is handed over, so the listener
                                // sees it already marked.
                                x.setSource("Google", true);
                                x.listeners.template1Listener.F2(x.template1Ad.get());
                            }
                            break;
                        }
                        case 2: {
                            if (x.listeners.template2Listener != null) {
                                x.setSource("Google", true);
                                x.listeners.template2Listener.l0(x.template2Ad.get());
                            }
                            break;
                        }
                        case 3: {
                            NativeAdListeners listeners = x.listeners;
                            String templateId = x.adTemplate.c();
                            // getOrDefault(..., null) yields null for an unregistered template
                            // name, in which case nothing is delivered.
                            if (((p1_2) listeners.customTemplateListeners.getOrDefault(templateId, null))!= null) {
                                // For custom templates the source is only set when o() returns
                                // non-null, unlike ids 1, 2 and 6 where it is set unconditionally.
                                if (x.adTemplate.o() != null) {
                                    x.setSource("Google", true);
                                }
                                NativeAdListeners listeners1 = x.listeners;
                                String templateId1 = x.adTemplate.c();
                                ((p1_2) listeners1.customTemplateListeners.getOrDefault(templateId1, null)).m2(x.customTemplateAd.get());
                            }
                            break;
                        }
                        case 6: {
                            if (x.listeners.template6Listener != null) {
                                x.setSource("Google", true);
                                x.listeners.template6Listener.y0(x.template6Ad.get());
                            }
                            break;
                        }
                        case 7: {
                            z2_2 listener = x.listeners.template7Listener;
                            if (listener != null) {
                                // Template 7 is delivered without calling setSource.
                                listener.z2(x.template7Ad.get());
                            }
                            break;
                        }
                        default:
                            AdLogger.logMessage("Wrong native template id!");
                            break;
                    }
                } catch (RemoteException e) {
                    AdLogger.logRemoteException("RemoteException when notifyAdLoad is called", e);
                }
                break;
            }
            case 15: { // target = DelayedAdAction
                ((DelayedAdAction) target).perform();
                break;
            }
            case 16: { // target = ob
                ob container = (ob) target;
                // Lazily creates the placeholder: width -1 (MATCH_PARENT) and height 0, so it
                // fills the container's width without taking height.
                if (container.g == null) {
                    container.g = new View(container.d.getContext());
                    container.g.setLayoutParams(new FrameLayout.LayoutParams(-1, 0));
                    // A view can have only one parent, so it is added only when container.d is not
                    // already its parent.
                    if (container.d != container.g.getParent()) {
                        container.d.addView(container.g);
                    }
                }
                else if (container.d != container.g.getParent()) {
                    container.d.addView(container.g);
                }
                else {
                    // Already created and attached: nothing to do, and returning here ends run()
                    // just as break would.
                    return;
                }
                break;
            }
            case 17: { // target = QueuedAdAction
                ((QueuedAdAction) target).perform();
                break;
            }
            case 18: { // target = AdCallbackHandler
                AdCallbackHandler handler = (AdCallbackHandler) target;
                ((EventForwarder) handler.secondary).sink.a((Map) handler.primary);
                break;
            }
            case 19: { // target = AdInitializer
                AdInitializer initializer = (AdInitializer) target;
                InitEventReporter reporter = initializer.reporter;
                // The reporter's lock guards the flag checks, the pending queue and initReported
                // together, so concurrent init tasks cannot report twice.
                synchronized (reporter) {
                    Flag<Boolean> enabledFlag = Flags.initReportingEnabled;
                    if (AdConfig.instance.flags.a(enabledFlag).booleanValue()) {
                        Flag<Boolean> suppressedFlag = Flags.initReportingSuppressed;
                        // Reports only when reporting is enabled, not suppressed, and not yet
                        // reported; e.g. enabled=true, suppressed=false, initReported=false sends
                        // every queued event plus the new one, then sets initReported so later
                        // runs skip this block.
                        if (!AdConfig.instance.flags.a(suppressedFlag).booleanValue() && !reporter.initReported) {
                            // Queue the "init finished" event and flush every pending event once
                            Map<String, String> event = reporter.createEvent();
                            event.put("action", "init_finished");
                            reporter.pendingEvents.add(event);
                            for (Map<String, String> pending : reporter.pendingEvents) {
                                reporter.sink.a(pending);
                            }
                            reporter.initReported = true;
                        }
                    }
                }
                // Runs outside the reporter lock and whatever the flags say, so listeners are
                // notified and initialized is set even when no event was reported.
                initializer.listeners.D0(InitCompletion::notifyListener);
                initializer.initialized = true;
                break;
            }
            case 20: { // target = PostedAdAction
                ((PostedAdAction) target).perform();
                break;
            }
            case 21: { // target = PendingAdAction
                ((PendingAdAction) target).perform();
                break;
            }
            case 22: { // target = DeferredAdAction
                ((DeferredAdAction) target).perform();
                break;
            }
            case 23: {
                ((LoadErrorListener) ((qe) target).d_4.d_4).Q(jp.b(invalidAdUnit, null, null));
                break;
            }
            case 24: { // af
                ((af) this.target).U5(5);
                break;
            }
            case 25: { // cf
                ((cf) this.target).a.e().execute(new ExecutorAdTask((cf) this.target));
                break;
            }
            case 26: // df
                ((df) this.target).d.Q(jp.b(invalidAdUnit, null, null));
                break;
            case 27: // qf
                ((qf) this.target).d.Q(jp.b(invalidAdUnit, null, null));
                break;
            case 28:
                ((qf) ((b6_2) this.target).d_4).d.onAdLoaded();
                break;
            // Default covers kind 29 and any value no case names; it assumes target is an
            // AdLoadedNotifier.
            default:
                ((AdLoadedNotifier) this.target).onAdLoaded();
        }
    }
}
