// Stand-in for the ad SDK's remote mediation banner callback (the SDK is not on Maven Central): a
// hears a failure message, u5 the loaded banner view, b a load error.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import wrapping.IObjectWrapper;

public interface q4_2 {
    void a(String message) throws RemoteException;

    void u5(IObjectWrapper view) throws RemoteException;

    void b(zzvh error) throws RemoteException;
}
