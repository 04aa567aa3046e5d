// Stand-in for the ad SDK's listener of a custom native template (the SDK is not on Maven Central).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface p1_2 {
    void m2(Object ad) throws RemoteException;
}
