// Stand-in for the ad SDK's listener of a unified native ad (the SDK is not on Maven Central).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface z2_2 {
    void z2(Object ad) throws RemoteException;
}
