// Stand-in for the ad SDK's ad request of a JavaScript engine call (the SDK is not on Maven
// Central): d its settings, e its info, f builds its response, g takes that response.
package com.google.android.gms.internal.ads;

import app.tasks.l10;
import app.tasks.s10;
import app.tasks.s30;

public class u9 {
    public final l10 d;
    public final vf e;
    public final s30 f;
    public final s10 g;

    public u9(l10 d, vf e, s30 f, s10 g) {
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
