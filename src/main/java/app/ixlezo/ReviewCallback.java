/*
 * One listener class serves two unrelated callers, chosen by constructor. Built with a
 * GalleryFragment, it handles the review-info task and launches the in-app review flow. Built with
 * a ScrPrelaunch, it handles consent-update and form-load failures by showing the error and
 * continuing the launch. Each path casts target to the type it expects, so a callback of the wrong
 * kind throws ClassCastException.
 */
package app.ixlezo;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.hret.jimmyr.vsaxren.MainActivity;
import com.hret.jimmyr.vsaxren.ScrPrelaunch;

import consentapi.ConsentStatusSource;
import consentapi.FormLoadFailureListener;
import com.google.android.gms.tasks.OnCompleteListener;
import status.StatusError;
import com.google.android.gms.tasks.Task;

public final class ReviewCallback implements ConsentStatusSource.UpdateFailureListener, FormLoadFailureListener, OnCompleteListener<ReviewInfo> {
    public final Object target;

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        GalleryFragment fragment = (GalleryFragment) target;
        MainActivity mainActivity = GalleryFragment.mainActivity;
        // When the request fails, only an error is logged and no review is shown.
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            ReviewManager client = fragment.reviewManager;
            Activity activity = GalleryFragment.mainActivity;
            Task<Void> flowTask = client.launchReviewFlow(activity, reviewInfo);
            // The review flow ends in ReviewFlowListener.
            flowTask.addOnCompleteListener(new ReviewFlowListener(fragment));
        } else {
            Log.e("RRR", "Обрабатываем тут ошибку");
        }
    }

    @Override
    public final void onFailure(StatusError error) {
        ScrPrelaunch activity = (ScrPrelaunch) target;
        int value = ScrPrelaunch.stateCode;
        // A consent failure does not stop startup: the message is shown as a long toast and the
        // launch continues.
        Toast.makeText(activity, error.message, 1).show();
        Log.e("##ScrPrelaunch", "onFailure: " + error.message);
        activity.continueLaunch();
    }

    public final void showFailureToast(StatusError error) {
        ScrPrelaunch activity = (ScrPrelaunch) target;
        int value = ScrPrelaunch.stateCode;
        Toast.makeText(activity.getApplicationContext(), error.message, 1).show();
        Log.e("##ScrPrelaunch", "onFailure: " + error.message);
        activity.continueLaunch();
    }

    public ReviewCallback(ScrPrelaunch activity, int i) {
        this.target = activity;
    }

    public ReviewCallback(GalleryFragment fragment) {
        this.target = fragment;
    }
}
