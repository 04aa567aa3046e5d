/*
 * Keeps one PlaybackCallback, fixed at construction and never replaced.
 */
package app.tasks;

/**
 * Holds a playback callback.
 */
public class CallbackHolder {
    public final PlaybackCallback callback;

    public CallbackHolder(PlaybackCallback callback) {
        this.callback = callback;
    }
}
