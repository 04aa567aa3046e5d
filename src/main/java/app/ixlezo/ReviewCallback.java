package app.ixlezo;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.zzc;
import com.hret.jimmyr.vsaxren.MainActivity;
import com.hret.jimmyr.vsaxren.ScrPrelaunch;

import consentapi.ConsentStatusSource;
import consentapi.FormLoadFailureListener;
import review.InAppReviewClient;
import status.StatusError;
import tasks.CompletionListener;
import tasks.ResultTask;
import tasks.TaskCompletion;

/**
 * One class serves two targets. A GalleryFragment target handles review tasks and a ScrPrelaunch
 * target handles consent failures. Each method casts target, so calling it with the wrong kind of
 * target throws ClassCastException.
 */
public final class ReviewCallback implements ConsentStatusSource.UpdateFailureListener, FormLoadFailureListener, CompletionListener {
    public final Object target;

    @Override
    public final void onComplete(ResultTask task) {
        GalleryFragment fragment = (GalleryFragment) target;
        MainActivity mainActivity = GalleryFragment.mainActivity;
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            InAppReviewClient client = fragment.reviewManager;
            Activity activity = GalleryFragment.mainActivity;
            ResultTask flowTask;
            // When b() is true, the flow finishes at once with a null result and no activity is
            // started.
            if (reviewInfo.b()) {
                flowTask = new ResultTask<>();
                flowTask.setResult((Object) null);
            } else {
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.a());
                // Sends the current system UI visibility flags to the dialog activity under
                // "window_flags".
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskCompletion completion = new TaskCompletion();
                // completion.task finishes only when the started activity reports back through
                // this receiver on client.callbackHandler.
                intent.putExtra("result_receiver", new zzc(client.callbackHandler, completion));
                activity.startActivity(intent);
                flowTask = completion.task;
            }
            // Both paths end in ReviewFlowListener.
            flowTask.addOnCompleteListener(new ReviewFlowListener(fragment));
        } else {
            // A failed review-info request is only logged, and no review dialog is shown.
            Log.e("RRR", "Обрабатываем тут ошибку");
        }
    }

    @Override
    public final void onFailure(StatusError error) {
        ScrPrelaunch activity = (ScrPrelaunch) target;
        int value = ScrPrelaunch.stateCode;
        // 1 is Toast.LENGTH_LONG.
        Toast.makeText(activity, error.message, 1).show();
        Log.e("##ScrPrelaunch", "onFailure: " + error.message);
    }

    /**
     * Same as onFailure, but the toast uses the application context.
     */
    public final void showFailureToast(StatusError error) {
        ScrPrelaunch activity = (ScrPrelaunch) target;
        int value = ScrPrelaunch.stateCode;
        Toast.makeText(activity.getApplicationContext(), error.message, 1).show();
        Log.e("##ScrPrelaunch", "onFailure: " + error.message);
    }

    /**
     * The int argument is ignored.
     */
    public ReviewCallback(ScrPrelaunch activity, int i) {
        this.target = activity;
    }

    public ReviewCallback(GalleryFragment fragment) {
        this.target = fragment;
    }
}
