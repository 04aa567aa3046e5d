package app.tasks;

/**
 * The ad page that hears a video's metadata events.
 */
public interface MetadataEventTarget extends EventDispatcher {
}
