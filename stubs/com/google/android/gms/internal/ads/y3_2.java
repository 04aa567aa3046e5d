// Stand-in for the ad SDK's remote mediation ad listener (the SDK is not on Maven Central).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface y3_2 {
    void onAdLoaded() throws RemoteException;

    void X(zzvh error) throws RemoteException;

    void G3(int code, String message) throws RemoteException;

    void onAdFailedToLoad(int code) throws RemoteException;
}
