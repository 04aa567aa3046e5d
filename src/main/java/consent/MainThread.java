/*
 * Holds one Handler bound to the main looper, for posting work onto the main thread.
 */
package consent;

import android.os.Handler;
import android.os.Looper;

/**
 * The handler of the main thread, on which the consent form runs.
 */
public class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
