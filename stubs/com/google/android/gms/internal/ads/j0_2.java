// Stand-in for the ad SDK's native ad image (the SDK is not on Maven Central): it hands out its
// drawable wrapped.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import wrapping.IObjectWrapper;
import wrapping.ObjectWrapper;

public class j0_2 {
    private final Drawable drawable;

    public j0_2(Drawable drawable) {
        this.drawable = drawable;
    }

    public IObjectWrapper A3() throws RemoteException {
        return new ObjectWrapper<>(drawable);
    }
}
