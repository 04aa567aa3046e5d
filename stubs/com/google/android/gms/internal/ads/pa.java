// Stand-in for the ad SDK's list of adapter-state listeners (the SDK is not on Maven Central): D0
// hands an update to every listener.
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import app.tasks.AdapterStateUpdate;

public class pa {
    public final List<Consumer<AdapterStateUpdate>> listeners = new CopyOnWriteArrayList<>();

    public void D0(AdapterStateUpdate update) {
        for (Consumer<AdapterStateUpdate> listener : listeners) {
            listener.accept(update);
        }
    }
}
