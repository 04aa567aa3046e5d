// Stand-in for the ad SDK's queue of fetched contents (the SDK is not on Maven Central): c holds
// them, guarded by a.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class lv {
    public final Object a = new Object();
    public final List<jv> c = new ArrayList<>();

    public void b(jv content) {
        synchronized (a) {
            c.add(content);
        }
    }
}
