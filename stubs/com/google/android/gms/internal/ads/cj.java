// Stand-in for the ad SDK's future helpers (the SDK is not on Maven Central): p gives a future that
// completes with the given one, or with a TimeoutException once the timeout has passed; r makes the
// buffer record of a cached event.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import adsupport.CachedEvent;
import adsupport.EventRecord;
import app.tasks.ObservableFuture;

public class cj {
    public static ObservableFuture p(p8 future, long timeout, TimeUnit unit, ScheduledExecutorService timer) {
        Timed timed = new Timed();
        ScheduledFuture<?> timeoutTask = timer.schedule(() -> timed.completeExceptionally(new TimeoutException()), timeout, unit);
        future.whenComplete((value, error) -> {
            timeoutTask.cancel(false);
            timed.complete(value);
        });
        return timed;
    }

    public static EventRecord r(CachedEvent event) {
        return new EventRecord(event);
    }

    static class Timed extends CompletableFuture<Object> implements ObservableFuture {
        @Override
        public void addListener(Runnable listener, Executor executor) {
            whenCompleteAsync((value, error) -> listener.run(), executor);
        }
    }
}
