/*
 * Holds the Listener that is told of load failures as an int code; its callback may throw
 * RemoteException, which callers must catch.
 */
package adsupport;

import android.os.RemoteException;

/**
 * Passes an ad's load failure, as an error code, to its listener, which may sit in the ad service.
 */
public class LoadFailureRelay {
    public final Listener listener;

    public LoadFailureRelay(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onAdFailedToLoad(int errorCode) throws RemoteException;
    }
}
