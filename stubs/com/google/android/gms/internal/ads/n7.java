// Stand-in for the ad SDK's remote ad callback (the SDK is not on Maven Central): F1 hears an event
// code.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface n7 {
    void F1(int code) throws RemoteException;
}
