/*
 * Completion hook for the review flow: whether the task succeeded or failed, it only writes an
 * info line under the tag "Review" and never inspects the task.
 */
package app.ixlezo;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * End of the in-app review flow. The flow reports no outcome, so it is only logged.
 */
public class ReviewFlowListener implements OnCompleteListener<Void> {
    public final GalleryFragment fragment;

    public ReviewFlowListener(GalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(Task<Void> task) {
        Log.i("Review", "review flow finished");
    }
}
