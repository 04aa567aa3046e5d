// Stand-in for the ad SDK's call of a JavaScript engine function (the SDK is not on Maven Central):
// the engine, the function's name and the converters of its input and output.
package com.google.android.gms.internal.ads;

import app.tasks.JsValueConverter;

public class l3_2<I, O> {
    public final Object engine;
    public final String method;
    public final JsValueConverter input;
    public final JsValueConverter output;

    public l3_2(Object engine, String method, JsValueConverter input, JsValueConverter output) {
        this.engine = engine;
        this.method = method;
        this.input = input;
        this.output = output;
    }
}
