/*
 * Robolectric tests for AdCallbackHandler, which is built from many different constructor argument
 * pairs and takes a different callback role for each. Each test records what its stubs receive in
 * the shared got list and compares the list at the end, so the order of the expected entries is
 * the order of the calls. ShadowLog captures log output for logged. list builds a mutable
 * ArrayList, which Bundle's array-list setters require.
 */
package adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.SimpleResource;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.internal.ads.*;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.ads.tasks.PendingTaskListeners;
import app.tasks.AdLoadRequest;
import app.tasks.AdRequestLoader;
import app.tasks.FormatBannerCallback;
import app.tasks.JsRequestSettings;
import app.tasks.PageMessageHandler;
import app.tasks.RemoteAdLoader;
import app.tasks.RequestParamsForwarder;
import app.tasks.ValueSupplier;
import v4.AssetPackService;
import v4.PackSessions;
import v4.PackSlice;
import v4.PackState;
import wrapping.IObjectWrapper;
import wrapping.ObjectWrapper;

@RunWith(RobolectricTestRunner.class)
public class AdCallbackHandlerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object> got = new ArrayList<>();

    private static boolean logged(String start) {
        // A prefix match, so a test only has to pin down the start of a log message.
        return ShadowLog.getLogs().stream().anyMatch(item -> item.msg.startsWith(start));
    }

    private static <T> ArrayList<T> list(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    @Test
    public void appliesPackSessionUpdates() {
        AssetPackService packService = new AssetPackService() {
            public void c(int sessionId, String packName) {
                got.add(sessionId + packName);
            }

            public void a(int sessionId) {
                got.add(sessionId);
            }

            public void S(List<String> packNames) {
                got.add(packNames);
            }
        };
        // packService is wrapped in a SessionCall lambda and got::add serves as the PackListener,
        // so both the service calls and the listener's pack names land in got.
        PackSessions sessions = new PackSessions(() -> packService, got::add);
        Bundle update = new Bundle();
        // An empty bundle reads session id 0, so no session is touched and the call gives false.
        assertEquals(false, sessions.run(new AdCallbackHandler(sessions, update)));
        update.putInt("session_id", 7);
        update.putStringArrayList("pack_names", list("maps"));
        update.putInt("status.maps", 2);
        update.putStringArrayList("slice_ids.maps", list("a", "b"));
        // A null chunk intent reads as not downloaded and a present one as downloaded. Slice b
        // gets no chunk intents at all.
        update.putParcelableArrayList("chunk_intents.maps.a", list(null, new Intent()));
        update.putInt("patch_format.maps.a", 2);
        update.putInt("compression_format.maps.a", 1);
        update.putInt("compression_format.maps.b", 1);
        assertEquals(true, sessions.run(new AdCallbackHandler(sessions, update)));
        PackState pack = sessions.session(7).pack;
        PackSlice first = pack.slices.get(0);
        PackSlice second = pack.slices.get(1);
        // Slice a has a patch format, and it is expected with compression format 0 even though its
        // bundle says 1. Slice b keeps 1, and with no patch format or chunk intents it gets patch
        // format 0 and no chunks.
        assertEquals(Arrays.asList("maps", 2, 0, 2, false, true, 1, 0, 0), Arrays.asList(pack.name, pack.status,
                first.compressionFormat, first.patchFormat, first.chunks.get(0).downloaded, first.chunks.get(1).downloaded,
                second.compressionFormat, second.patchFormat, second.chunks.size()));
        update.putInt("status.maps", 3);
        // A second update, with status 3, changes the same PackState and slice objects in place.
        // Chunk 0 of slice a was null before; it now has an intent and counts as downloaded.
        update.putParcelableArrayList("chunk_intents.maps.a", list(new Intent(null, Uri.parse("file:/c"))));
        sessions.run(new AdCallbackHandler(sessions, update));
        assertEquals(Arrays.asList(3, true), Arrays.asList(pack.status, first.chunks.get(0).downloaded));
        // A pack already at status 4, 5 or 6 keeps that status when an update says 3.
        for (int ended : new int[] {4, 5, 6}) {
            pack.status = ended;
            sessions.run(new AdCallbackHandler(sessions, update));
            assertEquals(ended, pack.status);
        }
        pack.status = 3;
        // From status 3, an update reporting 4 ends the session, so session 7 is gone afterwards.
        update.putInt("status.maps", 4);
        sessions.run(new AdCallbackHandler(sessions, update));
        assertNull(sessions.session(7));
        // Across all the runs, the service is told of completion for session 7 and pack maps, then
        // failure of 7, then cancellation of [maps], and the listener hears maps last.
        assertEquals(Arrays.asList("7maps", 7, list("maps"), "maps"), got);
    }

    @Test
    public void playsTheSingleCallbackRoles() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        List<Bitmap> pooled = new ArrayList<>();
        // The handler is expected to take the drawable's bitmap and hand the inner encoder a
        // Resource of it. Recycling that resource returns the bitmap to the pool.
        AdCallbackHandler encoder = new AdCallbackHandler(new BitmapPoolAdapter() {
            public void put(Bitmap returned) {
                pooled.add(returned);
            }
        }, new ResourceEncoder<Bitmap>() {
            public boolean encode(Resource<Bitmap> data, File file, Options options) {
                data.recycle();
                // True only if the inner encoder sees the very same bitmap and recycling has
                // already put it into the pool.
                return data.get() == bitmap && pooled.contains(bitmap);
            }

            public EncodeStrategy getEncodeStrategy(Options options) {
                return EncodeStrategy.TRANSFORMED;
            }
        });
        assertTrue(encoder.encode(new SimpleResource<>(new BitmapDrawable(app.getResources(), bitmap)), null, null));
        // The encode strategy is passed through unchanged from the inner encoder.
        assertEquals(EncodeStrategy.TRANSFORMED, encoder.getEncodeStrategy(null));
        w8 loader = new w8();
        loader.a = app;
        // The object from c() is expected to carry app from loader.a, the supplied "player", and
        // the loader itself behind its listener.
        u8 player = (u8) new AdCallbackHandler(loader, (ValueSupplier) () -> "player").c();
        assertEquals(Arrays.asList(app, "player", loader), Arrays.asList(player.context, player.player, player.listener.loader));
        // e hands its two strings in order to the callback and lets the callback's RemoteException
        // out unchanged, so the message is "eventdata".
        assertEquals("eventdata", assertThrows(RemoteException.class, () -> new AdCallbackHandler("event", "data").e(
                (jz) (name, data) -> {
                    throw new RemoteException(name + data);
                })).getMessage());
        y4.n_2 tasks = new y4.n_2();
        d5.i_2 registration = new d5.i_2();
        tasks.e.add(registration);
        // f and onComplete each remove their own registration from the owner's list, leaving both
        // lists empty.
        new AdCallbackHandler(tasks, registration).f(null);
        PendingTaskListeners owner = new PendingTaskListeners();
        c4.h_2 listener = new c4.h_2();
        owner.registrations.add(listener);
        new AdCallbackHandler(owner, listener).onComplete(null);
        assertTrue(tasks.e.isEmpty() && owner.registrations.isEmpty());
        // g gives the callback the context wrapped, the adapter class name and the app's package
        // name. unwrap recovers the context so it can be compared.
        new AdCallbackHandler(app, "com.example.Adapter").g((context, className, packageName) ->
                got.add(Arrays.asList(ObjectWrapper.unwrap(context), className, packageName)));
        AdCallbackHandler cache = new AdCallbackHandler(app, 12);
        // x gives the volley directory under the cache dir. A second call gives the same File
        // object, not just an equal one.
        File directory = cache.x();
        assertEquals(new File(app.getCacheDir(), "volley"), directory);
        assertSame(directory, cache.x());
        // The TreeMap sorts the values by key, so the recorded string has id before messageType
        // whatever order zzam builds them in.
        new AdCallbackHandler(new pb((message, values) -> got.add(message + new TreeMap<>(values))),
                Collections.singletonMap("id", "7")).zzam(true);
        f3_2 engine = new f3_2();
        // The runnable records whether it runs while holding engine.a's monitor. The test expects
        // true, and expects engine.h to be 1 afterwards.
        new AdCallbackHandler(engine, () -> got.add(Thread.holdsLock(engine.a))).run();
        assertEquals(1, engine.h);
        u_2 state = new u_2();
        // Running it hands state to the RemoteAdLoader's consumer; state is the last entry in got.
        new AdCallbackHandler(new RemoteAdLoader(got::add), state).run();
        assertEquals(Arrays.asList(Arrays.asList(app, "com.example.Adapter", app.getPackageName()),
                "sendMessageToNativeJs{id=7, messageType=htmlLoaded}", true, state), got);
    }

    @Test
    public void reportsMediationBannerLoadsAndFailures() {
        View banner = new View(app);
        MediationBannerAd ad = () -> banner;
        y3_2 listener = new y3_2() {
            public void onAdLoaded() {
                got.add("loaded");
            }

            public void X(zzvh error) {
                got.add(error.code + error.message + error.domain);
            }

            public void G3(int code, String message) {
                got.add(code + message);
            }

            public void onAdFailedToLoad(int code) {
                got.add(code);
            }
        };
        n4_2 adapter = new n4_2(new Object());
        AdCallbackHandler banners = new AdCallbackHandler(adapter, listener);
        // A banner success is expected to store the ad's view on the adapter, call onAdLoaded on
        // the listener, and return an object whose a is the listener.
        assertSame(listener, ((ig) banners.onSuccess(ad)).a);
        assertSame(banner, adapter.e);
        // A string failure is expected to be logged with error code 0. It also reaches the
        // listener three ways: X with code 0, the message and domain "undefined"; G3 with code and
        // message; and onAdFailedToLoad with 0.
        banners.onFailure("no fill");
        assertTrue(logged("java.lang.Objectfailed to loaded mediation ad: ErrorCode = 0. ErrorMessage = no fill."));
        q4_2 remote = new q4_2() {
            public void a(String message) {
                got.add(message);
            }

            public void u5(IObjectWrapper view) {
                got.add(ObjectWrapper.unwrap(view));
            }

            public void b(zzvh error) {
                got.add(error.code);
            }
        };
        AdCallbackHandler remoteBanners = new AdCallbackHandler(remote, listener);
        // With the remote callback, a null ad gives null and sends the message "Adapter returned
        // null." through a.
        assertNull(remoteBanners.onSuccess(null));
        // A real ad sends its view, wrapped, through u5 and gives a FormatBannerCallback for the
        // listener with format 1.
        FormatBannerCallback<?> callback = (FormatBannerCallback<?>) remoteBanners.onSuccess(ad);
        assertEquals(Arrays.asList(listener, 1), Arrays.asList(callback.a, callback.format));
        // An AdError reaches b as a zzvh carrying code 3.
        remoteBanners.onFailure(new AdError(3, "m", "d"));
        assertEquals(Arrays.asList("loaded", "0no fillundefined", "0no fill", 0, "Adapter returned null.", banner, 3), got);
    }

    /**
     * A page stub that records each event as its name followed by the JSON data, and each
     * registered handler as its name and then the handler; G does nothing and l gives null.
     */
    private b9 page() {
        return new b9() {
            public void v(String event, JSONObject data) {
                got.add(event + data);
            }

            public void G() {
            }

            public f9 l() {
                return null;
            }

            @Override
            public void o(String name, PageMessageHandler handler) {
                got.add(name);
                got.add(handler);
            }
        };
    }

    @Test
    public void dispatchesEventsToTheAdPageAsJson() {
        AdCallbackHandler events = new AdCallbackHandler(page(), "tap");
        // The expected strings pin down the JSON key order; screen info, for example, comes as
        // width, height, maxSizeWidth, maxSizeHeight, density, rotation.
        events.dispatchScreenInfo(320, 50, 360, 640, 1.5f, 1);
        events.dispatchSizeChanged(1, 2, 3, 4);
        events.dispatchError("bad");
        // When built without an action, the handler sends errors with an empty action string.
        new AdCallbackHandler(page()).dispatchError("none");
        events.dispatchStateChanged("expanded");
        // With a null page the error is dropped: nothing is recorded and nothing is thrown.
        new AdCallbackHandler((b9) null, "tap").dispatchError("dropped");
        // org.json rejects a NaN density, so this call records nothing and logs the
        // screen-information error instead.
        events.dispatchScreenInfo(0, 0, 0, 0, Float.NaN, 0);
        assertEquals(Arrays.asList("onScreenInfoChanged{\"width\":320,\"height\":50,\"maxSizeWidth\":360,\"maxSizeHeight\""
                + ":640,\"density\":1.5,\"rotation\":1}", "onSizeChanged{\"x\":1,\"y\":2,\"width\":3,\"height\":4}",
                "onError{\"message\":\"bad\",\"action\":\"tap\"}", "onError{\"message\":\"none\",\"action\":\"\"}",
                "onStateChanged{\"state\":\"expanded\"}"), got);
        assertTrue(logged("Error occurred while obtaining screen information."));
    }

    @Test
    public void sendsRequestParametersThroughTheForwarderSink() {
        List<Runnable> posted = new ArrayList<>();
        // got::add is the sink and posted::add an executor that only queues the Runnable; base
        // holds the parameters that putAllParameters merges in.
        RequestParamsForwarder request = new RequestParamsForwarder(got::add, posted::add, Collections.singletonMap("base", "1"));
        // addGqiParameter stores the xf's value under the key gqi.
        new AdCallbackHandler(request).addParameter("k", "v").addGqiParameter(new xf("q")).putAllParameters().dispatchAsync();
        // dispatchAsync only posts the work, so nothing reaches the sink until the posted Runnable
        // runs.
        assertTrue(got.isEmpty());
        posted.get(0).run();
        // Map.of compares by content, so the order in which the three parameters were added
        // doesn't matter.
        assertEquals(Arrays.asList(Map.of("k", "v", "gqi", "q", "base", "1")), got);
    }

    @Test
    public void deliversRequestResultsAndFailures() {
        JsRequestSettings settings = new JsRequestSettings();
        vf info = new vf("unit");
        // The stub gives value, answer, ad unit and flag joined together only when the settings
        // and info are passed through unchanged, and null otherwise; u9 sends what it gives to
        // got.
        AdCallbackHandler engineCall = new AdCallbackHandler(new u9(settings, info, (given, givenInfo, flag, value, answer,
                adUnit) -> given == settings && givenInfo == info ? value + answer + adUnit + flag : null, got::add), "value");
        engineCall.onSuccessResult("answer");
        // A failure calls the stub with a null answer, giving "valuenullunitfalse"; the flag is
        // false both times.
        engineCall.s(new Exception());
        PageMessageHandler handler = new PageMessageHandler() {
        };
        AdCallbackHandler pageCall = new AdCallbackHandler("name", handler);
        // On success with a page, the page registers the handler under "name". The failure that
        // follows records nothing.
        pageCall.onSuccessResult(page());
        pageCall.s(new Exception());
        mg ad = new mg();
        Exception error = new Exception();
        AdCallbackHandler adCall = new AdCallbackHandler(new AdLoadRequest(new AdRequestLoader(new AdRequestLoader.Listener() {
            public void onAdFailed(mg failed, Throwable cause) {
                got.add(Arrays.asList(failed, cause));
            }

            public void onAdLoaded(mg loaded) {
                got.add(loaded);
            }
        })), ad);
        // For an ad load request, success reports the ad as loaded whatever the result. Failure
        // reports the ad together with the exception.
        adCall.onSuccessResult(null);
        adCall.s(error);
        assertEquals(Arrays.asList("valueanswerunitfalse", "valuenullunitfalse", "name", handler, ad,
                Arrays.asList(ad, error)), got);
    }
}
