/*
 * Declares b, which returns the built response as a plain Object, so callers cast it or pass it on
 * unchanged.
 */
package app.tasks;

import com.google.android.gms.internal.ads.vf;

/**
 * Builds an ad request's response from its settings, its info, a flag, the request value,
 * the engine's answer (null when the call failed) and the ad unit.
 */
public interface ResponseBuilder {
    Object b(JsRequestSettings settings, vf info, boolean flag, String value, String answer, String adUnit);
}
