/*
 * Exposes a final Remote whose K4 takes a u_2 and may throw RemoteException.
 */
package app.tasks;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.u_2;

/**
 * An ad loader whose remote side c takes the loader's state.
 */
public class RemoteAdLoader {
    public final Remote c;

    public RemoteAdLoader(Remote c) {
        this.c = c;
    }

    public interface Remote {
        void K4(u_2 state) throws RemoteException;
    }
}
