/*
 * Holds the TaskResult that is set once the work is done.
 */
package taskapi;

/**
 * The task that a piece of work finishes when it is done.
 */
public class TaskCompletion {
    public final TaskResult task;

    public TaskCompletion(TaskResult task) {
        this.task = task;
    }
}
