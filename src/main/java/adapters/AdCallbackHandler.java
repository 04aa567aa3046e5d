/*
 * Acts as a single callback object for many unrelated ad, asset-pack, image-cache and task
 * interfaces. Each constructor fixes an integer kind and stores two untyped payloads in primary
 * and secondary. Every interface method casts those payloads back to the types its matching
 * constructor stored. Some methods branch on kind (onSuccess, onBannerLoaded, both onFailure
 * methods, s, onSuccessResult, run), while the rest assume one kind without checking. A caller
 * must therefore only invoke the methods that belong to the constructor it used, or a
 * ClassCastException follows.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.util.zzd;
import com.google.android.gms.ads.internal.zzr;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.internal.ads.b9;
import com.google.android.gms.internal.ads.dj;
import com.google.android.gms.internal.ads.e3_2;
import com.google.android.gms.internal.ads.ev;
import com.google.android.gms.internal.ads.f3_2;
import com.google.android.gms.internal.ads.i9;
import com.google.android.gms.internal.ads.ig;
import com.google.android.gms.internal.ads.j3_2;
import com.google.android.gms.internal.ads.jz;
import com.google.android.gms.internal.ads.kf;
import com.google.android.gms.internal.ads.kg;
import com.google.android.gms.internal.ads.l3_2;
import com.google.android.gms.internal.ads.mg;
import com.google.android.gms.internal.ads.n4_2;
import com.google.android.gms.internal.ads.pb;
import com.google.android.gms.internal.ads.q4_2;
import com.google.android.gms.internal.ads.u8;
import com.google.android.gms.internal.ads.u9;
import com.google.android.gms.internal.ads.u_2;
import com.google.android.gms.internal.ads.vf;
import com.google.android.gms.internal.ads.w7;
import com.google.android.gms.internal.ads.w8;
import com.google.android.gms.internal.ads.xf;
import com.google.android.gms.internal.ads.y3_2;
import com.google.android.gms.internal.ads.zzbar;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import d5.i_2;
import d5.l_2;

import app.ads.tasks.PendingTaskListeners;
import app.ads.tasks.RequestParamsTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

import app.tasks.AdLoadRequest;
import app.tasks.AdTask;
import app.tasks.CacheDirectory;
import app.tasks.FormatBannerCallback;
import app.tasks.JsRequestSettings;
import app.tasks.JsValueConverter;
import app.tasks.JsValueConverters;
import app.tasks.LoadingJsEngine;
import app.tasks.MediationLog;
import app.tasks.PageLoadListener;
import app.tasks.PageMessageHandler;
import app.tasks.RemoteAdLoader;
import app.tasks.RequestParamsForwarder;
import app.tasks.ResponseBuilder;
import app.tasks.ResponseListener;
import app.tasks.ValueSupplier;

import v4.AssetPackService;
import v4.PackChunk;
import v4.PackSession;
import v4.PackSessions;
import v4.PackSlice;
import v4.PackState;
import v4.SessionCall;
import v4.SessionEndCall;

import wrapping.ObjectWrapper;

import y4.n_2;

/**
 * The object can be handed to any of these interface slots, but only the methods matching its kind
 * read its payloads correctly.
 */
public class AdCallbackHandler implements ResourceEncoder, OnCompleteListener, AdTask, MediationAdLoadCallback, w7.a_2, ValueSupplier, dj, CacheDirectory, PageLoadListener, kg, kf, SessionCall, d5.a_2{
    // Selects which of the callback roles this instance plays.
    public int kind;
    /**
     * First payload slot; its type depends on kind. It is null for kind 12 until x() fills it, an
     * AtomicReference for kind 2 and a ConcurrentHashMap for kind 15.
     */
    public Object primary;
    /**
     * Second payload slot, cast in the same unchecked way. For kinds 3, 4, 5, 11 and 18 it holds
     * the owner or engine object, and primary holds the listener or value.
     */
    public Object secondary;

    /**
     * Kind 9: used by g(i9), which wraps the context and sends it with the adapter class name and
     * the context's package name.
     */
    public AdCallbackHandler(Context context, String adapterClassName) {
        kind = 9;
        this.primary = context;
        secondary = adapterClassName;
    }

    /**
     * Kind 10: used by c(), which asks the supplier for a fresh value on every call.
     */
    public AdCallbackHandler(w8 loader, ValueSupplier supplier) {
        kind = 10;
        this.primary = loader;
        secondary = supplier;
    }

    /**
     * Kind 13: used by zzam, which reads only the "id" entry of params.
     */
    public AdCallbackHandler(pb bridge, Map params) {
        kind = 13;
        this.primary = bridge;
        secondary = params;
    }

    /**
     * Kind 3: the slots are reversed here, with the listener in primary and the owner in
     * secondary; onComplete removes the listener from the owner's registrations.
     */
    public AdCallbackHandler(PendingTaskListeners owner, c4.h_2 listener) {
        kind = 3;
        secondary = owner;
        primary = listener;
    }

    /**
     * Kind 17: used by e(Object), which forwards name and data as an app event.
     */
    public AdCallbackHandler(String name, String data) {
        kind = 17;
        this.primary = name;
        secondary = data;
    }

    /**
     * Kind 16: handled by the default branch of run(), which passes state to loader.c.K4.
     */
    public AdCallbackHandler(RemoteAdLoader loader, u_2 state) {
        kind = 16;
        this.primary = loader;
        secondary = state;
    }

    /**
     * Kind 20: used by a(), which merges a session-update bundle into the service's session map.
     */
    public AdCallbackHandler(PackSessions service, Bundle bundle) {
        kind = 20;
        this.primary = service;
        secondary = bundle;
    }

    /**
     * Kind 21: used by f(l_2), which removes this listener registration from the manager.
     */
    public AdCallbackHandler(n_2 manager, i_2 listener) {
        kind = 21;
        this.primary = manager;
        secondary = listener;
    }

    /**
     * Any kind other than 12 builds two l3_2 function wrappers, one for the ad-dictionary request
     * and one for the SDK constants. Each wrapper uses its own engine lookup and the JSON
     * converter for both input and output. Kind 12 keeps only the context, and x() later builds
     * the cache directory from it.
     */
    public AdCallbackHandler(Context context, int kind) {
        this.kind = kind;
        if (kind != 12) {
            j3_2 engine = zzr.zzli().a(context, zzbar.b());
            JsValueConverter converter = JsValueConverters.JSON;
            this.primary = new l3_2<>(engine.a, "google.afma.request.getAdDictionary", converter, converter);
            j3_2 constantsEngine = zzr.zzli().a(context, zzbar.b());
            secondary = new l3_2<>(constantsEngine.a, "google.afma.sdkConstants.getSdkConstants", converter, converter);
            return;
        }
        secondary = context;
        this.primary = null;
    }

    /**
     * Kind 4: used by run(), which marks the engine under its lock and then calls m() on the task.
     */
    public AdCallbackHandler(f3_2 engine, LoadingJsEngine task) {
        kind = 4;
        secondary = engine;
        primary = task;
    }

    /**
     * Kind 5: the banner-load path; onSuccess stores the view on the adapter, and onFailure
     * reports to the listener.
     */
    public AdCallbackHandler(n4_2 adapter, y3_2 listener) {
        kind = 5;
        secondary = adapter;
        primary = listener;
    }

    /**
     * Kind 6: handled by the non-5 branches of onBannerLoaded and onFailure(AdError), which report
     * through the q4_2 callback.
     */
    public AdCallbackHandler(q4_2 callback, y3_2 listener) {
        kind = 6;
        primary = callback;
        secondary = listener;
    }

    /**
     * Builds a kind 7 handler whose action is the empty string, so dispatchError sends "" as its
     * action.
     */
    public AdCallbackHandler(b9 target) {
        this(target, "");
    }

    /**
     * Kind 11: s and onSuccessResult both build a response that carries value, with or without a
     * body.
     */
    public AdCallbackHandler(u9 request, String value) {
        kind = 11;
        secondary = request;
        primary = value;
    }

    /**
     * Kind 14: on success the options are registered on the delivered b9 under value; a failure is
     * ignored.
     */
    public AdCallbackHandler(String value, PageMessageHandler options) {
        kind = 14;
        primary = value;
        secondary = options;
    }

    /**
     * Kind 18: the default branches of s and onSuccessResult report the ad to the owner's loader
     * listener.
     */
    public AdCallbackHandler(AdLoadRequest owner, mg ad) {
        kind = 18;
        secondary = owner;
        primary = ad;
    }

    /**
     * Kind 15: the concurrent map collects parameters through addParameter, addGqiParameter and
     * putAllParameters before dispatchAsync. ConcurrentHashMap rejects null keys and values, so a
     * null anywhere throws NullPointerException.
     */
    public AdCallbackHandler(RequestParamsForwarder request) {
        kind = 15;
        secondary = request;
        primary = new ConcurrentHashMap<>();
    }

    /**
     * Kind 7: the dispatch methods send named JSON events to target.
     */
    public AdCallbackHandler(b9 target, String action) {
        kind = 7;
        this.primary = target;
        secondary = action;
    }

    /**
     * Kind 2 starts with an empty reference and an empty ArrayMap.
     */
    public AdCallbackHandler() {
        kind = 2;
        primary = new AtomicReference<>();
        secondary = new ArrayMap<>();
    }

    /**
     * Kind 1: encode and getEncodeStrategy delegate to the wrapped encoder, with the pool used to
     * wrap bitmaps.
     */
    public AdCallbackHandler(BitmapPool bitmapPool, ResourceEncoder encoder) {
        kind = 1;
        this.primary = bitmapPool;
        secondary = encoder;
    }

    /**
     * Kind 20. Returns FALSE only when session_id is 0; both a known session and a newly built one
     * return TRUE.
     */
    @Override
    public Object a()
    {
        PackSessions service = (PackSessions) this.primary;
        Bundle bundle = (Bundle) this.secondary;
        // Bundle.getInt yields 0 for a missing key, so a bundle without session_id also takes the
        // FALSE branch.
        int sessionId = bundle.getInt("session_id");
        Boolean result;
        if (sessionId == 0) {
            result = Boolean.FALSE;
        } else {
            Integer sessionKey = sessionId;
            if (service.sessions.containsKey(sessionKey)) {
                PackSession session = service.session(sessionId);
                // The status key is derived from the pack name already stored in the session, not
                // from any name in the bundle.
                int status = bundle.getInt(d.h_2.f("status", session.pack.name));
                PackState packState = session.pack;
                int currentStatus = packState.status;
                // When g_2.f holds, the stored status is left unchanged. Only statuses 4, 5 and 6
                // trigger a follow-up call on the AssetPackService.
                if (androidx.appcompat.widget.g_2.f(currentStatus, status)) {
                    // The log shows the stored status, not the incoming one that was rejected.
                    PackSessions.logger.e("Found stale update for session %s with status %d.", sessionKey, currentStatus);
                    PackState staleState = session.pack;
                    String packName = staleState.name;
                    int staleStatus = staleState.status;
                    if (staleStatus == 4) {
                        ((AssetPackService) service.packService.a()).c(sessionId, packName);
                    } else if (staleStatus == 5) {
                        ((AssetPackService) service.packService.a()).a(sessionId);
                    } else if (staleStatus == 6) {
                        ((AssetPackService) service.packService.a()).S(Arrays.asList(new String[] { packName }));
                    }
                } else {
                    // The new status is stored before checking g_2.g, so the SessionEndCall task sees
                    // the updated state.
                    packState.status = status;
                    // If g_2.g accepts the new status, the session is ended through SessionEndCall
                    // and the pack listener is told the pack name; otherwise chunk progress is
                    // merged.
                    if (androidx.appcompat.widget.g_2.g(status)) {
                        service.run(new SessionEndCall(service, sessionId, 0));
                        service.packListener.a(session.pack.name);
                    } else {
                        for (PackSlice slice : packState.slices) {
                            // A slice with no intent list in the bundle keeps its flags. This path
                            // only sets downloaded to true and never clears a flag.
                            List intents = bundle.getParcelableArrayList(d.h_2.g("chunk_intents", session.pack.name, slice.id));
                            if (intents != null) {
                                // Intents are matched to slice.chunks by position, so the intent
                                // list must not be longer than slice.chunks. Null entries and
                                // intents without data leave that chunk's flag unchanged.
                                for (int index = 0; index < intents.size(); index++) {
                                    if (intents.get(index) != null
                                            && ((Intent) intents.get(index)).getData() != null) {
                                        slice.chunks.get(index).downloaded = true;
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // An unknown session is built from the bundle. Missing slice_ids gives no slices,
                // missing chunk_intents gives no chunks, and a null intent gives PackChunk(false).
                String packName = PackSessions.packName(bundle);
                // Missing keys fall back to Bundle defaults: 0 for version, status and byte total,
                // and "" for the version tag because an explicit default is given.
                long packVersion = bundle.getLong(d.h_2.f("pack_version", packName));
                String versionTag = bundle.getString(d.h_2.f("pack_version_tag", packName), "");
                int status = bundle.getInt(d.h_2.f("status", packName));
                long totalBytes = bundle.getLong(d.h_2.f("total_bytes_to_download", packName));
                List<String> sliceIds = bundle.getStringArrayList(d.h_2.f("slice_ids", packName));
                ArrayList slices = new ArrayList<>();
                for (String sliceId : sliceIds == null ? Collections.<String>emptyList() : sliceIds) {
                    List intents = bundle.getParcelableArrayList(d.h_2.g("chunk_intents", packName, sliceId));
                    ArrayList chunks = new ArrayList<>();
                    if (intents == null) {
                        intents = Collections.emptyList();
                    }
                    for (Intent intent : (List<Intent>) intents) {
                        chunks.add(new PackChunk(intent != null));
                    }
                    // The hash is null when absent, and the size defaults to 0.
                    String hash = bundle.getString(d.h_2.g("uncompressed_hash_sha256", packName, sliceId));
                    long size = bundle.getLong(d.h_2.g("uncompressed_size", packName, sliceId));
                    int patchFormat = bundle.getInt(d.h_2.g("patch_format", packName, sliceId), 0);
                    PackSlice slice;
                    // Patch format takes precedence. For example, patch_format 2 gives
                    // PackSlice(id, hash, size, chunks, 0, 2) without reading compression_format;
                    // patch_format 0 passes the compression format, which defaults to 0, and patch
                    // 0.
                    if (patchFormat != 0) {
                        slice = new PackSlice(sliceId, hash, size, chunks, 0, patchFormat);
                    } else {
                        int compressionFormat = bundle.getInt(d.h_2.g("compression_format", packName, sliceId), 0);
                        slice = new PackSlice(sliceId, hash, size, chunks, compressionFormat, 0);
                    }
                    slices.add(slice);
                }
                PackState packState = new PackState(packName, packVersion, status, totalBytes, slices, versionTag);
                // app_version_code defaults to 0 when absent.
                PackSession session = new PackSession(sessionId, bundle.getInt("app_version_code"), packState);
                // Storing under the session id sends later bundles for this id down the
                // known-session path.
                service.sessions.put(sessionId, session);
            }
            result = Boolean.TRUE;
        }
        return result;
    }

    /**
     * Kind 1. The resource must hold a BitmapDrawable. Its bitmap is rewrapped as a BitmapResource
     * tied to the pool, and the wrapped encoder's result is returned.
     */
    @Override
    public boolean encode(Object data, File file, Options options) {
        Resource resource = (Resource) data;
        return ((ResourceEncoder) secondary).encode(new BitmapResource(((BitmapDrawable) resource.get()).getBitmap(), (BitmapPool) primary), file, options);
    }

    /**
     * Kind 10. Builds a new u8 on every call from the loader's fields, the supplier's current
     * value and an e3_2 over the same loader.
     */
    @Override
    public ev c() {
        w8 loader = (w8) this.primary;
        ValueSupplier supplier = (ValueSupplier) secondary;
        return new u8(loader.a, supplier.c(), loader.o, loader.p, loader, new e3_2(loader));
    }

    /**
     * Kind 17.
     */
    @Override
    public void e(Object data) {
        try {
            String name = (String) this.primary;
            String extra = (String) secondary;
            ((jz) data).onAppEvent(name, extra);
        } catch (Throwable t) {
            // sneakyThrow raises the caught throwable unchanged, so callers see the original
            // exception type, including checked ones.
            throw sneakyThrow(t);
        }
    }

    /**
     * Kind 21. The l_2 argument is not read; only the stored registration is removed.
     */
    @Override
    public void f(l_2 listener) {
        n_2 tasks = (n_2) this.primary;
        i_2 registration = (i_2) this.secondary;
        // Removal runs under the same lock object tasks.f, so it is serialised with any other
        // code that holds it.
        synchronized (tasks.f) {
            tasks.e.remove(registration);
        }
    }

    /**
     * Kind 9. Any throwable from u4 propagates unchanged through sneakyThrow.
     */
    @Override
    public void g(i9 data) {
        try {
            Context context = (Context) this.primary;
            String adapterClassName = (String) secondary;
            data.u4(new ObjectWrapper<>(context), adapterClassName, context.getPackageName());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Kind 1. Reports the wrapped encoder's strategy, matching the encoder that encode delegates
     * to.
     */
    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        return ((ResourceEncoder) this.secondary).getEncodeStrategy(options);
    }

    /**
     * Kind 15. Stores builder.b under "gqi" and returns this for chaining; a null b throws because
     * the map is concurrent.
     */
    public AdCallbackHandler addGqiParameter(xf gqiBuilder) {
        ((Map)this.primary).put("gqi",gqiBuilder.b);
        return this;
    }

    /**
     * Every kind goes to onBannerLoaded, because default and case 5 share one branch.
     */
    @Override
    public Object onSuccess(Object loadedAd) {
        switch (kind) {
            default:
            case 5:
                return onBannerLoaded((MediationBannerAd) loadedAd);
        }
    }

    /**
     * Kind 5 stores the banner view on the adapter, notifies the listener and returns an ig over
     * it. Any other kind forwards the wrapped view to the q4_2 callback and returns a
     * FormatBannerCallback.
     */
    public MediationBannerAdCallback onBannerLoaded(MediationBannerAd mediationBannerAd) {
        switch (kind) {
            case 5:
                try {
                    ((n4_2) this.secondary).e = mediationBannerAd.getView();
                    ((y3_2) this.primary).onAdLoaded();
                } catch (RemoteException e) {
                    // A RemoteException is only logged, and the ig callback is still returned.
                    MediationLog.error("", e);
                }
                return new ig((y3_2) this.primary);
            default:
            // For kinds other than 5, a null ad is reported as a failure message and null is
            // returned instead of a callback.
            if (mediationBannerAd == null) {
                MediationLog.warn("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
                try {
                    ((q4_2)this.primary).a("Adapter returned null.");
                } catch (RemoteException e2) {
                    MediationLog.error("", e2);
                }
                return null;
            }
            try {
                q4_2 callback = (q4_2) this.primary;
                View view = mediationBannerAd.getView();
                // The view crosses the remote interface wrapped in an ObjectWrapper.
                callback.u5(new ObjectWrapper<>(view));
            } catch (RemoteException e3) {
                MediationLog.error("", e3);
            }
            return new FormatBannerCallback<>((y3_2) secondary, 1);

        }
    }


    /**
     * Kind 7. Sends onScreenInfoChanged with six fields. JSONObject.put rejects NaN or infinite
     * doubles, so such a density is logged as an error and no event is sent.
     */
    public void dispatchScreenInfo(int width, int height, int maxWidth, int maxHeight, float density, int rotation) {
        try {
            JSONObject put = new JSONObject().put("width", width).put("height", height).put("maxSizeWidth", maxWidth).put("maxSizeHeight", maxHeight).put("density", (double) density).put("rotation", rotation);
            ((b9) this.primary).e("onScreenInfoChanged", put);
        } catch (JSONException e) {
            MediationLog.error("Error occurred while obtaining screen information.", e);
        }
    }

    /**
     * Kind 15. Copies every common parameter into the map and returns this; a null key or value in
     * commonParams throws NullPointerException.
     */
    public AdCallbackHandler putAllParameters() {
        ((Map)this.primary).putAll(((RequestParamsForwarder)this.secondary).commonParams);
        return this;
    }

    /**
     * Wraps the message in an AdError with code 0 and domain "undefined", so it takes the same
     * path as onFailure(AdError).
     */
    @Override
    public void onFailure(String errorMessage) {
        switch (kind) {
            default:
            case 5:
                onFailure(new AdError(0, errorMessage, "undefined"));
                return;
        }
    }

    /**
     * Kind 15. RequestParamsTask runs on the executor taken from RequestParamsForwarder, not on the
     * caller's thread.
     */
    public void dispatchAsync() {
        ((RequestParamsForwarder)this.secondary).executor.execute(new RequestParamsTask(this));
    }


    /**
     * Kind 7. Sends onSizeChanged with position and size; a JSONException is logged and nothing is
     * sent.
     */
    public void dispatchSizeChanged(int x, int y, int width, int height) {
        try {
            JSONObject put = new JSONObject().put("x", x).put("y", y).put("width", width).put("height", height);
            ((b9) this.primary).e("onSizeChanged", put);
        } catch (JSONException e) {
            MediationLog.error("Error occurred while dispatching size change.", e);
        }
    }

    /**
     * Failure counterpart of onSuccessResult with the same kind split. Kind 11 still delivers a
     * response but with no body, kind 14 drops the failure, and other kinds report it to the
     * AdLoadRequest's listener.
     */
    @Override
    public void s(Throwable throwable) {
        switch (kind) {
            case 11: {
                u9 request = (u9) this.secondary;
                ResponseListener sink = request.g;
                ResponseBuilder factory = request.f;
                JsRequestSettings config = request.d;
                vf info = request.e;
                // The arguments match the success path except that null takes the place of the
                // returned string.
                sink.c(factory.b(config, info, false, (String) this.primary, null, info.d));
                return;
            }
            case 14:
                return;
            default:
                ((AdLoadRequest) this.secondary).loader.listener.onAdFailed((mg) this.primary, throwable);
                return;
        }
    }

    /**
     * Kind 7. Sends onError with the message and the constructor's action string.
     */
    public void dispatchError(String error) {
        try {
            JSONObject put = new JSONObject().put("message", error).put("action", (String) this.secondary);
            b9 target = (b9) this.primary;
            // Only this dispatch method skips a null target; the others dereference it directly.
            if (target != null) {
                target.e("onError", put);
            }
        } catch (JSONException e) {
            MediationLog.error("Error occurred while dispatching error event.", e);
        }
    }

    /**
     * Kind 12. The File is built on the first call and reused afterwards. new File only forms a
     * path, so the directory is not created on disk here.
     */
    @Override
    public File x() {
        if ((File)this.primary == null) {
            this.primary = new File(((Context) this.secondary).getCacheDir(), "volley");
        }
        return (File)this.primary;
    }

    /**
     * Kind 13. Sends an htmlLoaded message carrying the request's id; the loaded flag does not
     * change the message.
     */
    @Override
    public void zzam(boolean loaded) {
        pb bridge = (pb) this.primary;
        Map params = (Map) this.secondary;
        HashMap map = new HashMap<>();
        map.put("messageType", "htmlLoaded");
        map.put("id", (String) params.get("id"));
        bridge.b.a("sendMessageToNativeJs", map);
    }


    /**
     * Kind 5 logs the adapter class with code, message and domain, then notifies the listener
     * three times. Other kinds forward the error to the q4_2 callback.
     */
    @Override
    public void onFailure(AdError adError) {
        switch (kind) {
            case 5:
                try {
                    String s = ((n4_2) this.secondary).a.getClass().getCanonicalName();
                    int code = adError.getCode();
                    String message = adError.getMessage();
                    String domain = adError.getDomain();
                    // The builder is pre-sized from the lengths of the variable parts plus a fixed
                    // amount for the literal text.
                    MediationLog.info(new StringBuilder(String.valueOf(s).length() + 87 + String.valueOf(message).length() + String.valueOf(domain).length()).append(s).append("failed to loaded mediation ad: ErrorCode = ").append(code).append(". ErrorMessage = ").append(message).append(". ErrorDomain = ").append(domain).toString());
                    ((y3_2) this.primary).X(adError.zzdr());
                    ((y3_2) this.primary).G3(adError.getCode(), adError.getMessage());
                    ((y3_2) this.primary).onAdFailedToLoad(adError.getCode());
                } catch (RemoteException e) {
                    // A RemoteException from any of the three listener calls skips the calls after
                    // it and is only logged.
                    MediationLog.error("", e);
                }
                return;
            default:
                try {
                    ((q4_2) this.primary).b(adError.zzdr());
                } catch (RemoteException e2) {
                    MediationLog.error("", e2);
                }
                return;
        }
    }

     /**
      * Kind 3. Removes the listener whether the task succeeded, failed or was cancelled, since the
      * task is not inspected.
      */
     @Override
    public void onComplete(Task task) {
        PendingTaskListeners owner = (PendingTaskListeners)this.secondary;
        owner.registrations.remove((c4.h_2)this.primary);
    }

    /**
     * Kind 7. Sends onStateChanged with the state string.
     */
    public void dispatchStateChanged(String state) {
        try {
            JSONObject put = new JSONObject().put("state", state);
            ((b9) this.primary).e("onStateChanged", put);
        } catch (JSONException e) {
            MediationLog.error("Error occurred while dispatching state change.", e);
        }
    }

    /**
     * Kind 15. Adds one parameter and returns this so calls can be chained before dispatchAsync.
     */
    public AdCallbackHandler addParameter(String key, String value) {
        ((Map)this.primary).put(key,value);
        return this;
    }

    /**
     * Kind 11 passes the returned string as the response body. Kind 14 treats data as the b9
     * target and registers the options under value. Other kinds report the loaded ad through the
     * AdLoadRequest's listener.
     */
    @Override
    public void onSuccessResult(Object data) {
        switch (kind) {
            case 11: {
                String s = (String) data;
                u9 request = (u9) this.secondary;
                ResponseListener sink = request.g;
                ResponseBuilder factory = request.f;
                JsRequestSettings config = request.d;
                vf info = request.e;
                sink.c(factory.b(config, info, false, (String) this.primary, s, info.d));
                return;
            }
            case 14:
                ((b9) data).o((String) this.primary, (PageMessageHandler) this.secondary);
                return;
            default:
                ((AdLoadRequest) this.secondary).loader.listener.onAdLoaded((mg) this.primary);
                return;
        }
    }

    /**
     * Kind 4 marks the engine and notifies the loading task; every other kind, in practice kind
     * 16, hands state to the loader's c.K4.
     */
    @Override
    public void run() {
        try
        {
            switch (this.kind)
            {
                case 4:
                    // Holding f3_2.a makes setting h and calling m() one step for any other code
                    // that locks the same object.
                    synchronized (((f3_2) this.secondary).a)
                    {
                        ((f3_2) this.secondary).h = 1;
                        zzd.zzed("Failed loading new engine. Marking new engine destroyable.");
                        ((LoadingJsEngine) this.primary).m();
                        return;
                    }
                default:
                {
                    RemoteAdLoader loader = (RemoteAdLoader) this.primary;
                    u_2 state = (u_2) this.secondary;
                    loader.c.K4(state);
                    return;
                }
            }
        }
        catch (Throwable t)
        {
            // Throwables from either branch propagate unchanged through sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions from methods whose interfaces do not declare them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast performs no check, and the original throwable is
        // thrown even when it is a checked exception.
        throw (T) thrown;
    }
}
