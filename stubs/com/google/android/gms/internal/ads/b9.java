// Stand-in for the ad SDK's ad web page (the SDK is not on Maven Central).
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public interface b9 {
    void v(String event, JSONObject data);

    void G();

    f9 l();

    /** Sends an event with its data to the page, as v does. */
    default void e(String event, JSONObject data) {
        v(event, data);
    }

    /** Registers the handler of the page's messages named name; a page that sends none ignores it. */
    default void o(String name, app.tasks.PageMessageHandler handler) {
    }
}
