// Stand-in for the ad SDK's fetched page content (the SDK is not on Maven Central): it collects the
// text of a view tree; d() ends the collection and k is then the text length. Contents with the
// same text are equal. The ad SDK's limits given to the constructor are not used.
package com.google.android.gms.internal.ads;

public class jv {
    public final StringBuilder text = new StringBuilder();
    public int k;

    public jv(int f, int g, int h, int i, int j, int k, int l, int o) {
    }

    public void d() {
        k = text.length();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof jv && ((jv) other).text.toString().equals(text.toString());
    }

    @Override
    public int hashCode() {
        return text.toString().hashCode();
    }
}
