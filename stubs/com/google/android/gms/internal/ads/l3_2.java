// Stand-in for the ad SDK's call of a JavaScript engine function (the SDK is not on Maven Central):
// the engine, the function's name and the converters of its input and output.
package com.google.android.gms.internal.ads;

import app.tasks.a5_2;

public class l3_2<I, O> {
    public final Object engine;
    public final String method;
    public final a5_2 input;
    public final a5_2 output;

    public l3_2(Object engine, String method, a5_2 input, a5_2 output) {
        this.engine = engine;
        this.method = method;
        this.input = input;
        this.output = output;
    }
}
