package app.tasks;

/**
 * A pending ad action; the same as DeferredAdAction.
 */
public interface PendingAdAction extends DeferredAdAction {
}
