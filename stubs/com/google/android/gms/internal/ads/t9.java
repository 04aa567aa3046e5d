// Stand-in for the ad SDK's rewarded-video mediation set-up (the SDK is not on Maven Central): a is
// the app context, c.b the app's rewarded-video listener, d binds an adapter, named by its class,
// to that listener.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import adsupport.AdapterBinding;
import adsupport.AdapterException;
import app.tasks.AdapterCreationException;
import app.tasks.AdapterFactory;

public class t9 {
    public final Context a;
    public final Listener c = new Listener();
    public final Binder d = new Binder();

    public t9(Context a) {
        this.a = a;
    }

    public static class Listener {
        public final AtomicReference<gd> b = new AtomicReference<>();
    }

    public class Binder {
        private final AdapterFactory factory = new AdapterFactory();

        public AdapterBinding a(String className, JSONObject parameters) throws AdapterException {
            try {
                return new AdapterBinding(factory.createAdapter(className, parameters), c.b.get());
            } catch (AdapterCreationException e) {
                throw new AdapterException(e);
            }
        }
    }
}
