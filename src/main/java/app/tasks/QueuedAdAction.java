package app.tasks;

/**
 * A queued ad action; the same as DeferredAdAction.
 */
public interface QueuedAdAction extends DeferredAdAction {
}
