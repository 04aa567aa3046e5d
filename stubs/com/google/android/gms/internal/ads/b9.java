// Stand-in for the ad SDK's ad web page (the SDK is not on Maven Central).
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public interface b9 {
    void v(String event, JSONObject data);

    void G();

    f9 l();
}
