// Stand-in for the ad SDK's remote mediation adapter (the SDK is not on Maven Central): u4 sets it
// up with the app context, the adapter class and the package name.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import wrapping.IObjectWrapper;

public interface i9 {
    void u4(IObjectWrapper context, String adapterClassName, String packageName) throws RemoteException;
}
