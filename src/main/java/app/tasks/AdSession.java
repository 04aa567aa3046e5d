/*
 * Wraps one session state object, fixed at construction.
 */
package app.tasks;

import com.google.android.gms.internal.ads.x9;

/**
 * An ad's session, with its state.
 */
public class AdSession {
    public final x9 state;

    public AdSession(x9 state) {
        this.state = state;
    }
}
