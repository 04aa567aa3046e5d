// Stand-in for the ad SDK's collection helpers (the SDK is not on Maven Central): s copies a
// collection into a list.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class zh {
    public static <T> List<T> s(Collection<T> items) {
        return new ArrayList<>(items);
    }
}
