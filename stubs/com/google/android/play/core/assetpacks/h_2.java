// Stand-in for Play Core's asset-pack broadcast relay (not served under these names): it hands an
// intent, with its context, to its receiver b.
package com.google.android.play.core.assetpacks;

import android.content.Context;
import android.content.Intent;

public class h_2 {
    public final Receiver b;
    public final Context c;

    public h_2(Receiver b, Context c) {
        this.b = b;
        this.c = c;
    }

    public interface Receiver {
        void a(Context context, Intent intent);
    }
}
