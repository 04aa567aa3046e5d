// Stand-in for the ad SDK's mediation format configuration (the SDK is not on Maven Central): an
// ad format name and its settings.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public class zzajw {
    public final String format;
    public final Bundle settings;

    public zzajw(String format, Bundle settings) {
        this.format = format;
        this.settings = settings;
    }
}
