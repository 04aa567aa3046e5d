package app.tasks;

import com.google.android.gms.internal.ads.mg;

/**
 * An ad request's loader; c hears whether each ad of the request loaded.
 */
public class AdRequestLoader {
    public final Listener c;

    public AdRequestLoader(Listener c) {
        this.c = c;
    }

    public interface Listener {
        void n0(mg ad, Throwable error);

        void z0(mg ad);
    }
}
