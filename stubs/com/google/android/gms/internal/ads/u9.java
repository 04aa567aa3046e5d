// Stand-in for the ad SDK's ad request of a JavaScript engine call (the SDK is not on Maven
// Central): d its settings, e its info, f builds its response, g takes that response.
package com.google.android.gms.internal.ads;

import app.tasks.JsRequestSettings;
import app.tasks.ResponseBuilder;
import app.tasks.ResponseListener;

public class u9 {
    public final JsRequestSettings d;
    public final vf e;
    public final ResponseBuilder f;
    public final ResponseListener g;

    public u9(JsRequestSettings d, vf e, ResponseBuilder f, ResponseListener g) {
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
