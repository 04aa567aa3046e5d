package app.tasks;

/**
 * Hears the events of a video player.
 */
public interface PlayerEventListener {
}
