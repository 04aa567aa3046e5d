/*
 * Single-method action; DelayedAdAction extends it without adding methods.
 */
package app.tasks;

/**
 * Something the ad code does later, on another turn or thread.
 */
public interface DeferredAdAction {
    void perform();
}
