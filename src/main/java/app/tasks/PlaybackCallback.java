package app.tasks;

/**
 * Hears playback events of a video ad.
 */
public interface PlaybackCallback {
}
