// Stand-in for the ad SDK's video ad loader (the SDK is not on Maven Central): it keeps what it is
// built from: the context, the supplied player, the loader's o and p, the loader and its listener.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class u8 extends ev {
    public final Context context;
    public final Object player;
    public final Object o;
    public final Object p;
    public final w8 loader;
    public final e3_2 listener;

    public u8(Context context, Object player, Object o, Object p, w8 loader, e3_2 listener) {
        this.context = context;
        this.player = player;
        this.o = o;
        this.p = p;
        this.loader = loader;
        this.listener = listener;
    }
}
