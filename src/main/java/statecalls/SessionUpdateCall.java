/*
 * A Supplier, so it can be handed to SessionState.runLocked. It writes the status from one update
 * bundle into the status map.
 */
package statecalls;

import android.os.Bundle;

import java.util.function.Supplier;

import extraction.SessionState;

/**
 * Applies a session update ("session_id", "status") to the session state. Session id 0 is no
 * session: the update is ignored and the result is FALSE; otherwise the status is stored and the
 * result is TRUE.
 */
public class SessionUpdateCall implements Supplier<Boolean> {
    private final SessionState state;
    private final Bundle update;

    public SessionUpdateCall(SessionState state, Bundle update) {
        this.state = state;
        this.update = update;
    }

    @Override
    public Boolean get() {
        // Bundle.getInt gives 0 for a missing key, so a bundle without session_id takes the
        // no-session path. Likewise, a missing status is stored as 0.
        int sessionId = update.getInt("session_id");
        if (sessionId == 0) {
            return Boolean.FALSE;
        }
        // A repeated id overwrites the earlier status: session 7 updated to 2 and then 3 ends at
        // 3.
        state.statuses.put(sessionId, update.getInt("status"));
        return Boolean.TRUE;
    }
}
