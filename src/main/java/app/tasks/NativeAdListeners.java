/*
 * Holds one mutable slot per native template listener plus a map of custom template listeners
 * keyed by template id, so readers must check each slot for null.
 */
package app.tasks;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.p1_2;
import com.google.android.gms.internal.ads.z2_2;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's listeners of loaded native ads, one for each template, and the custom template
 * listeners by template id; a listener not set is null.
 */
public class NativeAdListeners {
    public Template1 template1Listener;
    public Template2 template2Listener;
    /**
     * The map is final and starts empty; entries change in place, and get returns null for an
     * unknown id.
     */
    public final Map<String, p1_2> customTemplateListeners = new HashMap<>();
    public Template6 template6Listener;
    public z2_2 template7Listener;

    public interface Template1 {
        /**
         * Each template interface takes the ad as a plain Object and may throw RemoteException.
         */
        void F2(Object ad) throws RemoteException;
    }

    public interface Template2 {
        void l0(Object ad) throws RemoteException;
    }

    public interface Template6 {
        void y0(Object ad) throws RemoteException;
    }
}
