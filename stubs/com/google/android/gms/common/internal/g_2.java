// Stand-in for Play services' obfuscated precondition helper: d hands on to the served
// Preconditions.checkMainThread.
package com.google.android.gms.common.internal;

public class g_2 {
    /** Throws IllegalStateException with the message unless called on the main thread. */
    public static void d(String message) {
        Preconditions.checkMainThread(message);
    }
}
