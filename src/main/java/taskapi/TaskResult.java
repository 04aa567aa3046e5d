/*
 * A settable task whose setters and getters all synchronize on the instance, so values set on one
 * thread are seen by readers on another.
 */
package taskapi;

/**
 * A task that is finished from outside: with a result, with an exception, or by cancelling it.
 */
public class TaskResult implements PendingTask {
    private Object result;
    private Exception exception;
    private boolean canceled;

    public synchronized void setResult(Object result) {
        this.result = result;
    }

    public synchronized void setException(Exception exception) {
        this.exception = exception;
    }

    public synchronized void setCanceled() {
        canceled = true;
    }

    @Override
    public synchronized boolean isCanceled() {
        return canceled;
    }

    @Override
    public synchronized Object getResult() {
        // The exception wins over any result: if both are set, getResult throws. With neither set
        // it gives null, and cancelling alone doesn't make it throw.
        if (exception != null) {
            throw new TaskExecutionException(exception);
        }
        return result;
    }
}
