// Stand-in for the ad SDK's native media content (the SDK is not on Maven Central): it hands out
// its main image wrapped, as the image it extends does.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import wrapping.IObjectWrapper;

public class i0_2 extends j0_2 {
    public i0_2(Drawable mainImage) {
        super(mainImage);
    }

    public IObjectWrapper h3() throws RemoteException {
        return A3();
    }
}
