/*
 * Unchecked wrapper that lets getResult report a checked failure without declaring it.
 */
package taskapi;

/**
 * Thrown when the result of a failed task is read; its cause is the failure.
 */
public class TaskExecutionException extends RuntimeException {
    public TaskExecutionException(Throwable cause) {
        super(cause);
    }
}
