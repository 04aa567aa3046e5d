/*
 * Delegates run to the job's field b, executing it on whichever thread runs this task.
 */
package app.ads.tasks;

import com.google.android.gms.internal.ads.cf;

/**
 * Runs a background ad job; it is posted on the job's own executor.
 */
public class ExecutorAdTask implements Runnable {
    private final cf job;

    public ExecutorAdTask(cf job) {
        this.job = job;
    }

    @Override
    public void run() {
        job.b.run();
    }
}
