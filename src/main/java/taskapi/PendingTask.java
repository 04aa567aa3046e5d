/*
 * Combines ResultHolder and AsyncResult into a task that can be asked whether it was cancelled and
 * what it produced.
 */
package taskapi;

import completion.AsyncResult;
import success.ResultHolder;

/**
 * A task whose outcome is read once it has finished.
 */
public interface PendingTask extends ResultHolder, AsyncResult {
    boolean isCanceled();

    /**
     * The result; throws TaskExecutionException, with the failure as its cause, when the task failed.
     */
    @Override
    Object getResult();
}
