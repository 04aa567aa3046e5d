// Stand-in for the ad SDK's settable future (the SDK is not on Maven Central).
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

public class p8 extends CompletableFuture<Object> {
}
