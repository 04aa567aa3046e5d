/*
 * Holds the last NativeViewHolder passed to attach and replaces any earlier one.
 */
package app.tasks;

/**
 * Keeps the app's native ad view that an ad is attached to.
 */
public class NativeViewAttacher {
    public NativeViewHolder attached;

    public void attach(NativeViewHolder holder) {
        attached = holder;
    }
}
