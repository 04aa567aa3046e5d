/*
 * Holds one PlayerEventListener in a final field, one record per listener.
 */
package playback;

import app.tasks.PlayerEventListener;

/**
 * A registered player event listener.
 */
public class ListenerRecord {
    public final PlayerEventListener listener;

    public ListenerRecord(PlayerEventListener listener) {
        this.listener = listener;
    }
}
