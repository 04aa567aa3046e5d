// Stand-in for the ad SDK's ad request (the SDK is not on Maven Central): a, when set, hears that it
// completed, with its results.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.List;

public class d_2 {
    public final Listener a;

    public d_2(Listener a) {
        this.a = a;
    }

    public interface Listener {
        void S(List<?> results) throws RemoteException;
    }
}
