// Stand-in for the ad SDK's video view (the SDK is not on Maven Central): c is the ad page that hears
// its events, s the last bit rate, r the listener of its player.
package com.google.android.gms.internal.ads;

public class zzbbq {
    public final f9.EventSink c;
    public Integer s;
    public final q8 r;

    public zzbbq(f9.EventSink c, q8 r) {
        this.c = c;
        this.r = r;
    }
}
