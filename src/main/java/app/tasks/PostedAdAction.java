package app.tasks;

/**
 * A posted ad action; the same as DeferredAdAction.
 */
public interface PostedAdAction extends DeferredAdAction {
}
