/*
 * Subclass of ig that passes the listener to ig's constructor and only adds a fixed int format.
 */
package app.tasks;

import com.google.android.gms.internal.ads.ig;
import com.google.android.gms.internal.ads.y3_2;

/**
 * A banner callback of a mediation ad of the given format, with its listener; the same callback as
 * ig.
 */
public class FormatBannerCallback<T> extends ig {
    public final int format;

    public FormatBannerCallback(y3_2 listener, int format) {
        super(listener);
        this.format = format;
    }
}
