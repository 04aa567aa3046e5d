// Stand-in for the ad SDK's app event listener (the SDK is not on Maven Central).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface jz {
    void onAppEvent(String name, String data) throws RemoteException;
}
