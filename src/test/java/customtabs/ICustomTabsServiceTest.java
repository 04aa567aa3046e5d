/*
 * Checks that the custom-tabs service proxy turns newSession and warmup into binder transactions.
 * A hand-written Binder plays the service: it records each call's argument under its transaction
 * code and answers with a boolean, and the test checks both what arrived and what the proxy
 * returned. Robolectric supplies Binder and Parcel, so the whole round trip stays in this process.
 */
package customtabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.support.customtabs.ICustomTabsCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ICustomTabsServiceTest {

    @Test
    public void proxyTransactsNewSessionAndWarmup() throws Exception {
        ICustomTabsCallback callback = new ICustomTabsCallback.Stub() {
            public void onNavigationEvent(int event, Bundle b) {}
            public void extraCallback(String name, Bundle b) {}
            public void onMessageChannelReady(Bundle b) {}
            public void onPostMessage(String message, Bundle b) {}
            public void onRelationshipValidationResult(int relation, Uri origin, boolean result, Bundle b) {}
            public Bundle extraCallbackWithResult(String name, Bundle b) {
                return null;
            }
        };
        // Indexed by transaction code, so only codes 0 to 3 fit.
        Object[] received = new Object[4];
        // The service side: answers newSession (3) with true and warmup (2) with whether flags are 0.
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("android.support.customtabs.ICustomTabsService");
                // The Object cast makes the warmup argument a boxed Long, which the reply line
                // below casts back.
                received[code] = code == 3 ? data.readStrongBinder() : (Object) data.readLong();
                reply.writeNoException();
                reply.writeInt(code == 3 || (Long) received[code] == 0 ? 1 : 0);
                return true;
            }
        };
        ICustomTabsService proxy = new ICustomTabsService.Stub.Proxy(service);
        assertTrue(proxy.newSession(callback));
        // Same object, because a Stub is itself the binder written into the parcel, and an
        // in-process read returns that instance.
        assertSame(callback, received[3]);
        // a callback that is not a local Stub, such as the proxy of a remote one, goes as its binder
        Binder remoteCallback = new Binder();
        assertTrue(proxy.newSession(ICustomTabsCallback.Stub.asInterface(remoteCallback)));
        assertSame(remoteCallback, received[3]);
        // 7 is not zero, so the service replies 0, and the proxy has to turn that into false.
        assertFalse(proxy.warmup(7L));
        assertEquals(7L, received[2]);
        assertTrue(proxy.warmup(0L));
    }
}
