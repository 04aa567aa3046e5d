package app.tasks;

/**
 * A task of the ad code.
 */
public interface AdTask extends Runnable {
}
