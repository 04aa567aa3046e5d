package app.tasks;

/**
 * A playback event of a video ad.
 */
public class PlaybackEvent {
}
