// Stand-in for an internal base class of Play services' API calls (obfuscated name that the
// published builds don't expose): it keeps the int it is created with.
package com.google.android.gms.common.api.internal;

public abstract class j_2 {
    public final int a;

    public j_2(int a) {
        this.a = a;
    }
}
