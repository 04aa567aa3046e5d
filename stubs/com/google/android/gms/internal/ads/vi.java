// Stand-in for the ad SDK's combined future (the SDK is not on Maven Central): once every future in
// the list has finished, however it finished, the callback runs on the executor (the boolean is
// not used).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.util.zzd;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import app.tasks.ObservableFuture;

public class vi {
    public vi(List<?> futures, boolean unused, Executor executor, Callable<?> callback) {
        AtomicInteger remaining = new AtomicInteger(futures.size() + 1);
        Runnable finished = () -> {
            if (remaining.decrementAndGet() == 0) {
                executor.execute(() -> {
                    try {
                        callback.call();
                    } catch (Exception e) {
                        zzd.zza("Callback failed", e);
                    }
                });
            }
        };
        for (Object future : futures) {
            ((ObservableFuture) future).addListener(finished, Runnable::run);
        }
        finished.run();
    }
}
