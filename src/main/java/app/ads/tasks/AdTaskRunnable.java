/*
 * Packs one deferred action into a Runnable: each constructor records a task code plus two
 * objects, and run() switches on that code, casts the objects back to the types that constructor
 * took, and makes the matching call. An instance carries only its three final fields, so whatever
 * thread later calls run() works on the values fixed at construction. Several branches meet a
 * missing piece (a null listener, an empty config map, an uncancelled future) and simply return.
 * Failures in remote calls, stream writes and adapter setup are logged rather than rethrown.
 */
package app.ads.tasks;

import android.content.Context;
import android.content.Intent;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.RemoteException;
import android.view.Surface;

import com.google.android.gms.ads.internal.zzr;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.ag;
import com.google.android.gms.internal.ads.b6_2;
import com.google.android.gms.internal.ads.b9;
import com.google.android.gms.internal.ads.cj;
import com.google.android.gms.internal.ads.d3_2;
import com.google.android.gms.internal.ads.df;
import com.google.android.gms.internal.ads.e6_2;
import com.google.android.gms.internal.ads.f9;
import com.google.android.gms.internal.ads.gd;
import com.google.android.gms.internal.ads.h8;
import com.google.android.gms.internal.ads.ig;
import com.google.android.gms.internal.ads.j8;
import com.google.android.gms.internal.ads.n3_2;
import com.google.android.gms.internal.ads.o3_2;
import com.google.android.gms.internal.ads.p8;
import com.google.android.gms.internal.ads.pi;
import com.google.android.gms.internal.ads.q8;
import com.google.android.gms.internal.ads.qe;
import com.google.android.gms.internal.ads.qf;
import com.google.android.gms.internal.ads.re;
import com.google.android.gms.internal.ads.ru;
import com.google.android.gms.internal.ads.t9;
import com.google.android.gms.internal.ads.xh;
import com.google.android.gms.internal.ads.zf;
import com.google.android.gms.internal.ads.zzaaz;
import com.google.android.gms.internal.ads.zzbbq;
import com.google.android.gms.internal.ads.zzbcb;
import com.google.android.gms.internal.ads.zzvh;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;

import org.json.JSONObject;

import adsupport.AdFailureListener;
import adsupport.AdLoaderHolder;
import adsupport.AdLogger;
import adsupport.AdPresenter;
import adsupport.AdRuntime;
import adsupport.AdapterBinding;
import adsupport.AdapterException;
import adsupport.CachedEvent;
import adsupport.EventRecord;
import adsupport.EventTarget;
import adsupport.Flags;
import adsupport.LoadFailureRelay;
import adsupport.LoadedAd;
import adsupport.MessageForwarder;
import adsupport.RequestDispatcher;
import adsupport.SurfaceOwner;
import adsupport.SurfaceRenderer;

import v4.Outcome;
import v4.StatusForwarder;
import v4.StatusUpdate;

import results.OutcomeSource;

import wrappers.WrappedObject;

public final class AdTaskRunnable implements Runnable {
    // Selects which action run() performs; set by the chosen constructor.
    public final int taskType;
    /**
     * Second operand for run(). Which constructor parameter lands here varies: the
     * LoadFailureRelay constructor, for example, stores the relay here and the error in target, so
     * check the constructor before changing a case.
     */
    public final Object argument;
    /**
     * For most constructors this holds the object acted on, but several constructors put the
     * acting object in argument instead.
     */
    public final Object target;

    public AdTaskRunnable(ig instance, LoadedAd ad) {
        taskType = 2;
        target = instance;
        argument = ad;
    }

    public AdTaskRunnable(zzbbq player, MediaPlayer mediaPlayer) {
        taskType = 5;
        argument = player;
        target = mediaPlayer;
    }

    public AdTaskRunnable(OutputStream outputStream, byte[] bytes) {
        taskType = 4;
        target = outputStream;
        argument = bytes;
    }

    public AdTaskRunnable(d3_2 instance, String content) {
        taskType = 1;
        target = instance;
        argument = content;
    }

    public AdTaskRunnable(t9 instance, Runnable initializer) {
        taskType = 8;
        target = instance;
        argument = initializer;
    }

    public AdTaskRunnable(MessageForwarder instance, String content) {
        taskType = 10;
        target = instance;
        argument = content;
    }

    /**
     * Task 25 has no case label of its own; run() reaches it through the default branch, so a new
     * task code needs its own case or it will be treated as task 25.
     */
    public AdTaskRunnable(success.SuccessNotifier notifier, success.ResultHolder result) {
        taskType = 25;
        argument = notifier;
        target = result;
    }

    public AdTaskRunnable(pi ad, xh view) {
        taskType = 17;
        argument = ad;
        target = view;
    }

    public AdTaskRunnable(com.google.android.play.core.assetpacks.h_2 instance, Intent intent) {
        taskType = 23;
        target = instance;
        argument = intent;
    }

    /**
     * The relay goes into argument and the error into target, the reverse of most constructors.
     */
    public AdTaskRunnable(LoadFailureRelay messenger, errors.LoadError error) {
        taskType = 3;
        argument = messenger;
        target = error;
    }

    public AdTaskRunnable(f9 instance, Map flags) {
        taskType = 7;
        target = instance;
        argument = flags;
    }

    public AdTaskRunnable(RequestDispatcher instance, p8 ad) {
        taskType = 11;
        target = instance;
        argument = ad;
    }

    public AdTaskRunnable(re re, CachedEvent[] events) {
        taskType = 14;
        this.target = re;
        argument = events;
    }

    public AdTaskRunnable(completion.CompletionNotifier notifier, completion.AsyncResult result) {
        taskType = 22;
        argument = notifier;
        target = result;
    }

    public AdTaskRunnable(b6_2 instance, zzvh error) {
        taskType = 13;
        target = instance;
        argument = error;
    }

    /**
     * The marker is not stored; its type only separates this overload from the other b6_2
     * constructors and selects task 15 instead of 13.
     */
    public AdTaskRunnable(b6_2 instance, zzvh error, markers.PrimaryMarker marker) {
        taskType = 15;
        target = instance;
        argument = error;
    }

    /**
     * Same as the previous constructor, except that the SecondaryMarker type selects task 16.
     */
    public AdTaskRunnable(b6_2 instance, zzvh error, markers.SecondaryMarker marker) {
        taskType = 16;
        target = instance;
        argument = error;
    }

    public AdTaskRunnable(p8 ad, Future future) {
        taskType = 20;
        target = ad;
        argument = future;
    }

    public AdTaskRunnable(b9 ad, JSONObject data) {
        taskType = 9;
        target = ad;
        argument = data;
    }

    public AdTaskRunnable(listeners.OutcomeChannel.Receiver receiver, OutcomeSource source) {
        taskType = 21;
        target = receiver;
        argument = source;
    }

    public AdTaskRunnable(EventTarget eventTarget, Map data) {
        taskType = 6;
        target = eventTarget;
        argument = data;
    }

    public AdTaskRunnable(AdPresenter presenter, b9 ad) {
        taskType = 12;
        target = presenter;
        argument = ad;
    }

    public AdTaskRunnable(StatusForwarder forwarder, StatusUpdate update) {
        taskType = 24;
        target = forwarder;
        argument = update;
    }

    /**
     * The queue is stored in argument and the request in target.
     */
    public AdTaskRunnable(ru queue, com.google.android.gms.internal.ads.k_2 request) {
        taskType = 18;
        argument = queue;
        target = request;
    }

    public AdTaskRunnable(SurfaceOwner owner, Surface surface) {
        taskType = 19;
        argument = owner;
        target = surface;
    }

    @Override
    public final void run() {
        // Each case casts target and argument to the types its constructor stored, so a taskType
        // paired with the wrong objects fails with ClassCastException.
        switch (taskType) {
            case 1:
                ((d3_2) target).a.loadData((String) argument, "text/html", "UTF-8");
                return;
            case 2:
                ((AdLoaderHolder) ((ig) target).b).manager.zzg((LoadedAd) argument);
                ((LoadedAd) argument).destroy();
                return;
            case 3:
                try {
                    ((LoadFailureRelay) argument).listener.onAdFailedToLoad(j8.c((errors.LoadError) target));
                    return;
                } catch (RemoteException remoteException) {
                    AdLogger.logRemoteError("#007 Could not call remote method.", remoteException);
                    return;
                }
            case 4:
                // Kept null until the wrapper exists, so the finally block can tell which stream
                // to close.
                DataOutputStream dataStream = null;
                try {
                    dataStream = new DataOutputStream((OutputStream) target);
                    // The data is framed as a 4-byte big-endian length followed by the raw bytes:
                    // a 10-byte array puts 14 bytes on the stream.
                    dataStream.writeInt(((byte[]) argument).length);
                    dataStream.write((byte[]) argument);
                } catch (IOException e) {
                    AdLogger.logWarning("Error transporting the ad response", e);
                    // Besides the warning, the exception is passed with a fixed label to c on the
                    // object that e6_2.d builds from the state's e and f fields.
                    h8 sdkState = zzr.zzkz();
                    e6_2.d(sdkState.e, sdkState.f).c(e, "LargeParcelTeleporter.pipeData.1");
                } finally {
                    // Close the wrapping stream if it was created, otherwise the raw stream.
                    if (dataStream == null) {
                        if (((OutputStream) target) != null) {
                            try {
                                ((OutputStream) target).close();
                            } catch (IOException ignored) {
                            }
                        }
                    } else {
                        // Closing the DataOutputStream also closes the wrapped target stream, so
                        // one close suffices; close errors are dropped in both branches.
                        try {
                            dataStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
                return;
            case 5:
                zzbbq videoView = (zzbbq) argument;
                MediaPlayer mediaPlayer = (MediaPlayer) target;
                // Metadata is gathered only when the flag is on, the view's c field and the player
                // are present, and the SDK level is at least 19; otherwise control goes straight
                // to the listener call below.
                if (AdRuntime.instance.flagStore.get(Flags.REPORT_VIDEO_METADATA).booleanValue() && videoView.c != null && mediaPlayer != null && Build.VERSION.SDK_INT >= 19) {
                    MediaPlayer.TrackInfo[] trackInfo = mediaPlayer.getTrackInfo();
                    if (trackInfo != null) {
                        Map metadata = new HashMap();
                        MediaPlayer.TrackInfo[] tracks = trackInfo;
                        int length = tracks.length;
                        int index = 0;
                        while (index < length) {
                            MediaPlayer.TrackInfo track = tracks[index];
                            if (track != null) {
                                // Track type 1 is MediaPlayer.TrackInfo's video type and 2 its
                                // audio type; any other track type adds nothing.
                                switch (track.getTrackType()) {
                                    case 1:
                                        MediaFormat videoFormat = track.getFormat();
                                        if (videoFormat != null) {
                                            if (videoFormat.containsKey("frame-rate")) {
                                                // frame-rate may be stored as a float or an int;
                                                // getFloat throws ClassCastException for an int
                                                // entry, so the integer read serves as the fallback.
                                                try {
                                                    metadata.put("frameRate", String.valueOf(videoFormat.getFloat("frame-rate")));
                                                } catch (ClassCastException e) {
                                                    metadata.put("frameRate", String.valueOf(videoFormat.getInteger("frame-rate")));
                                                }
                                            }
                                            if (videoFormat.containsKey("bitrate")) {
                                                // The bitrate is also kept on the view's s field,
                                                // not only reported in the event.
                                                videoView.s = Integer.valueOf(videoFormat.getInteger("bitrate"));
                                                metadata.put("bitRate", String.valueOf(videoView.s));
                                            }
                                            if (videoFormat.containsKey("width") && videoFormat.containsKey("height")) {
                                                // Built only when both keys exist; capacity 23 fits
                                                // two ints of up to 11 characters each plus the x,
                                                // and width 1920 with height 1080 gives 1920x1080.
                                                metadata.put("resolution", new StringBuilder(23).append(videoFormat.getInteger("width")).append("x").append(videoFormat.getInteger("height")).toString());
                                            }
                                            if (videoFormat.containsKey("mime")) {
                                                metadata.put("videoMime", videoFormat.getString("mime"));
                                            }
                                            // codecs-string is read only on SDK 30 and later; the
                                            // break here leaves the switch exactly as the break
                                            // after the block would.
                                            if (Build.VERSION.SDK_INT >= 30 && videoFormat.containsKey("codecs-string")) {
                                                metadata.put("videoCodec", videoFormat.getString("codecs-string"));
                                                break;
                                            }
                                        }
                                        break;
                                    case 2:
                                        MediaFormat audioFormat = track.getFormat();
                                        if (audioFormat != null) {
                                            if (audioFormat.containsKey("mime")) {
                                                metadata.put("audioMime", audioFormat.getString("mime"));
                                            }
                                            if (Build.VERSION.SDK_INT >= 30 && audioFormat.containsKey("codecs-string")) {
                                                metadata.put("audioCodec", audioFormat.getString("codecs-string"));
                                                break;
                                            }
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                            index++;
                        }
                        // An empty map, for example when no track has a format, sends no event.
                        if (!metadata.isEmpty()) {
                            videoView.c.L("onMetadataEvent", metadata);
                        }
                    }
                }
                // The listener's i() runs whether or not metadata was collected, provided r is
                // set.
                q8 playerListener = ((zzbbq) argument).r;
                if (playerListener != null) {
                    ((zzbcb) playerListener).i();
                    return;
                }
                return;
            case 6:
                ((EventTarget) target).dispatchEvent("onGcacheInfoEvent", (Map) argument);
                return;
            case 7:
                ((f9) target).a.L("pubVideoCmd", (Map) argument);
                return;
            case 8:
                Map adapterClassesByName;
                t9 rewardedInitializer = (t9) target;
                Runnable runnable = (Runnable) argument;
                // Throws when not on the main thread, before any config is read.
                Preconditions.checkMainThread("Adapters must be initialized on the main thread.");
                Map<String, n3_2> adapterConfigs = zzr.zzkz().f().zzzg().c;
                // With no adapter configs nothing happens, not even the caller's runnable.
                if (adapterConfigs != null && !adapterConfigs.isEmpty()) {
                    if (runnable != null) {
                        try {
                            // Any throwable from the runnable is logged and stops adapter setup
                            // for this run.
                            runnable.run();
                        } catch (Throwable error) {
                            AdLogger.logError("Could not initialize rewarded ads.", error);
                            return;
                        }
                    }
                    // Adapters are set up only while c.b.get() returns non-null; otherwise the
                    // task ends after the runnable.
                    if (rewardedInitializer.c.b.get() != null) {
                        // Groups adapter class names under each adapter name across all configs:
                        // if two configs list name X with classes A and B, X maps to [A, B].
                        adapterClassesByName = new HashMap();
                        for (n3_2 config : adapterConfigs.values()) {
                            for (o3_2 adapterConfig : config.a) {
                                String adapterClass = adapterConfig.g;
                                for (String adapterName : adapterConfig.a) {
                                    if (!adapterClassesByName.containsKey(adapterName)) {
                                        adapterClassesByName.put(adapterName, new ArrayList());
                                    }
                                    // A null class still leaves the name mapped to a list,
                                    // possibly empty, so that name is still offered for
                                    // initialization below.
                                    if (adapterClass != null) {
                                        ((Collection) adapterClassesByName.get(adapterName)).add(adapterClass);
                                    }
                                }
                            }
                        }
                        // One empty JSONObject is shared by every d.a call in this loop.
                        JSONObject parameters = new JSONObject();
                        for (Map.Entry entry : (Set<Map.Entry>) adapterClassesByName.entrySet()) {
                            String key = (String) entry.getKey();
                            try {
                                // A null binding skips the name, and an AdapterException for one
                                // name is logged before the loop moves on to the next name.
                                AdapterBinding binding = rewardedInitializer.d.a(key, parameters);
                                if (binding != null) {
                                    ag adapter = (ag) binding.adapter;
                                    // When adapter.a() is true the adapter is skipped; otherwise
                                    // m1 must return true before s0 is called.
                                    if (!adapter.a()) {
                                        boolean initialized;
                                        try {
                                            // Any throwable from the adapter is wrapped in
                                            // AdapterException so that the per-name catch below
                                            // handles it.
                                            initialized = adapter.a.m1();
                                        } catch (Throwable error) {
                                            throw new AdapterException(error);
                                        }
                                        if (!initialized) {
                                            continue;
                                        } else {
                                            gd listener = (gd) binding.listener;
                                            Context context = rewardedInitializer.a;
                                            List list = (List) entry.getValue();
                                            try {
                                                // s0 receives the context wrapped in WrappedObject,
                                                // the binding's listener and the class names
                                                // gathered for this name.
                                                adapter.a.s0(new WrappedObject<>(context), listener, list);
                                            } catch (Throwable error) {
                                                throw new AdapterException(error);
                                            }
                                            String keyText = String.valueOf(key);
                                            AdLogger.logInfo(keyText.length() != 0 ? "Initialized rewarded video mediation adapter ".concat(keyText) : new String("Initialized rewarded video mediation adapter "));
                                        }
                                    }
                                } else {
                                    continue;
                                }
                            } catch (AdapterException error) {
                                AdLogger.logError("Failed to initialize rewarded video mediation adapter \"" + key + "\"", error);
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            case 9:
                ((b9) target).v("AFMA_updateActiveView", (JSONObject) argument);
                return;
            case 10:
                ((MessageForwarder) target).receiver.zzen((String) argument);
                return;
            case 11:
                ((RequestDispatcher) target).executor.execute(new AdDispatchRunnable((RequestDispatcher) target, (p8) argument));
                return;
            case 12:
                AdPresenter presenter = (AdPresenter) target;
                b9 ad = (b9) argument;
                // G() runs before l() is read; video options are applied only when both the
                // presenter's options and the controller exist.
                ad.G();
                f9 controller = ad.l();
                zzaaz options = presenter.settings.videoOptions;
                if (!(options == null || controller == null)) {
                    controller.W5(options);
                    return;
                }
                return;
            case 13:
                ((AdFailureListener) ((qe) ((b6_2) target).d_4).d_4.d_4).onAdFailed((zzvh) argument);
                return;
            case 14:
                re eventCache = (re) target;
                CachedEvent[] events = (CachedEvent[]) argument;
                // Only the first cached event is used, and a null first element adds nothing.
                if (events[0] != null) {
                    zf buffer = eventCache.f;
                    EventRecord record = cj.r(events[0]);
                    // The record is inserted at the front while the buffer's monitor is held, so
                    // it cannot interleave with other code that locks the same buffer.
                    synchronized (buffer) {
                        buffer.a.addFirst(record);
                    }
                }
                return;
            case 15:
                ((df) ((b6_2) target).d_4).d.Q((zzvh) argument);
                return;
            case 16:
                ((qf) ((b6_2) target).d_4).d.Q((zzvh) argument);
                return;
            case 17:
                // Delegates to the static pi.v with the ad and the view.
                pi.v((pi) argument, (xh) target);
                return;
            case 18:
                try {
                    ((ru) argument).b.put((com.google.android.gms.internal.ads.k_2) target);
                    return;
                } catch (InterruptedException interrupted) {
                    Thread.currentThread().interrupt();
                    return;
                }
            case 19:
                ((SurfaceRenderer) ((SurfaceOwner) argument).renderer).getClass();
                return;
            case 20:
                p8 adFuture = (p8) target;
                // Cancellation flows one way: if the p8 was cancelled, the stored Future is
                // cancelled with interruption allowed; otherwise nothing happens.
                if (adFuture.isCancelled()) {
                    ((Future) argument).cancel(true);
                    return;
                }
                return;
            case 21:
                // The outcome is read from the source when the task runs, not when it was built.
                Outcome outcome = ((OutcomeSource) argument).getOutcome();
                ((consumers.OutcomeConsumer) target).accept(outcome);
                return;
            case 22:
                // The listener is checked and called under the notifier's lock, so code that
                // clears it while holding the same lock cannot do so between the check and the
                // call; a null listener means the result is dropped.
                synchronized (((completion.CompletionNotifier) argument).lock) {
                    if (((completion.CompletionNotifier) argument).listener != null) {
                        ((completion.CompletionNotifier) argument).listener.onComplete((completion.AsyncResult) target);
                    }
                }
                return;
            case 23:
                com.google.android.play.core.assetpacks.h_2 assetPackRunner = (com.google.android.play.core.assetpacks.h_2) target;
                // Calls a on the runner's b field with the runner's c field and the intent.
                assetPackRunner.b.a(assetPackRunner.c, (Intent) argument);
                return;
            case 24:
                StatusForwarder forwarder = (StatusForwarder) target;
                StatusUpdate update = (StatusUpdate) argument;
                // Unpacks the update's source, code and detail into separate arguments for the
                // handler.
                forwarder.handler.onStatus(update.source, update.code, update.detail);
                return;
            // Reached for task 25; like task 22 it checks and calls the listener under the
            // notifier's lock, passing the holder's result.
            default:
                synchronized (((success.SuccessNotifier) argument).lock) {
                    if (((success.SuccessNotifier) argument).listener != null) {
                        ((success.SuccessListener) ((success.SuccessNotifier) argument).listener).onSuccess(((success.ResultHolder) target).getResult());
                    }
                }
                return;
        }
    }

}
