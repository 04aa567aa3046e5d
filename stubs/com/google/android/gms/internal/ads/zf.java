// Stand-in for the ad SDK's event buffer (the SDK is not on Maven Central): a holds the records;
// the buffer itself is their lock.
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;
import java.util.Deque;

import adsupport.EventRecord;

public class zf {
    public final Deque<EventRecord> a = new ArrayDeque<>();
}
