package app.tasks;

/**
 * A delayed ad action; the same as DeferredAdAction.
 */
public interface DelayedAdAction extends DeferredAdAction {
}
