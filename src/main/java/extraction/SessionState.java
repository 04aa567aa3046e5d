/*
 * Maps session ids to integer statuses in a plain HashMap guarded by this object's monitor.
 * runLocked runs a call synchronized on the instance and returns the call's value.
 */
package extraction;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * The status of each extraction session, by session id. Calls that read or change it run under
 * its lock through runLocked.
 */
public class SessionState {
    /** Status of a session whose extraction failed. */
    public static final int FAILED = 5;

    public final Map<Integer, Integer> statuses = new HashMap<>();

    public synchronized Object runLocked(Supplier<?> call) {
        return call.get();
    }
}
