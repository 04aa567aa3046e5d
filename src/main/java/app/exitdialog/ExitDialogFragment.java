/*
 * Shows the exit confirmation dialog and, when a native ad was assigned to nativeAd beforehand,
 * fills an ad view inside it. onCreateView inflates the dialog and wires the No and Yes buttons;
 * onViewCreated binds each ad asset to its view and places the ad in the placeholder frame. The ad
 * is destroyed with the view, and both cancel and dismiss tell the hosting MainActivity that the
 * dialog closed.
 */
package app.exitdialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.hret.jimmyr.R;
import com.hret.jimmyr.vsaxren.MainActivity;

import app.ixlezo.ExitConfirmListener;

public class ExitDialogFragment extends DialogFragment {

    /**
     * Assigned only in onViewCreated when an ad is present, so it stays null for an ad-less
     * dialog.
     */
    public CheckBox startMutedBox;
    /**
     * Must be set before onViewCreated runs; if it is null the ad section is left empty while the
     * container is still shown.
     */
    public UnifiedNativeAd nativeAd;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with a null parent, so the root layout's layout_ parameters from XML are not
        // applied.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.exit_fragment, null);

        // No and the start-muted checkbox share DialogClickListener; the second argument (0 here,
        // 1 for the checkbox) tells the two apart.
        view.findViewById(R.id.btnNo).setOnClickListener(new DialogClickListener(this,0));

        view.findViewById(R.id.btnYes).setOnClickListener(new ExitConfirmListener(this));
        return view;
    }

    @Override
    public void onDestroyView() {
        if (nativeAd != null) {
            // Releases the ad's resources when the view is torn down; this runs before the
            // superclass clears the view.
            nativeAd.destroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view != null) {
            LinearLayout container = view.findViewById(R.id.container);
            FrameLayout frameLayout = view.findViewById(R.id.fl_adplaceholder);
            // getLayoutInflater() returns the cached inflater, or creates one when none is cached.
            LayoutInflater layoutInflater = getLayoutInflater();
            // Built whether or not an ad is present; it is only attached to the frame when
            // nativeAd is non-null.
            final UnifiedNativeAdView adView = (UnifiedNativeAdView) layoutInflater.inflate(R.layout.ad_native, null);
            if (nativeAd != null) {
                // Asset views must be registered on the ad view before setNativeAd so the ad can
                // track them.
                adView.setMediaView((com.google.android.gms.ads.formats.MediaView) adView.findViewById(R.id.ad_media));
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                adView.setBodyView(adView.findViewById(R.id.ad_body));
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                adView.setPriceView(adView.findViewById(R.id.ad_price));
                adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                adView.setStoreView(adView.findViewById(R.id.ad_store));
                adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
                CheckBox checkBox = adView.findViewById(R.id.cb_start_muted);
                this.startMutedBox = checkBox;
                checkBox.setOnClickListener(new DialogClickListener(this,1));
                ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
                if (nativeAd.getBody() == null) {
                    // Missing text assets use 4 (INVISIBLE) to keep their space in the layout;
                    // present ones are set to 0 (VISIBLE), since a recycled layout may have them
                    // hidden.
                    adView.getBodyView().setVisibility(4);
                } else {
                    adView.getBodyView().setVisibility(0);
                    ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                }
                if (nativeAd.getCallToAction() == null) {
                    adView.getCallToActionView().setVisibility(4);
                } else {
                    adView.getCallToActionView().setVisibility(0);
                    ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
                }
                if (nativeAd.getIcon() == null) {
                    // A missing icon uses 8 (GONE), so unlike the text assets its space collapses.
                    adView.getIconView().setVisibility(8);
                } else {
                    ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                    adView.getIconView().setVisibility(0);
                }
                if (nativeAd.getPrice() == null) {
                    adView.getPriceView().setVisibility(4);
                } else {
                    adView.getPriceView().setVisibility(0);
                    ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
                }
                if (nativeAd.getStore() == null) {
                    adView.getStoreView().setVisibility(4);
                } else {
                    adView.getStoreView().setVisibility(0);
                    ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
                }
                if (nativeAd.getStarRating() == null) {
                    adView.getStarRatingView().setVisibility(4);
                } else {
                    ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                    adView.getStarRatingView().setVisibility(0);
                }
                if (nativeAd.getAdvertiser() == null) {
                    adView.getAdvertiserView().setVisibility(4);
                } else {
                    ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                    adView.getAdvertiserView().setVisibility(0);
                }
                // Called after every asset view is filled so the ad registers the final content.
                adView.setNativeAd(nativeAd);
                VideoController videoController = nativeAd.getVideoController();
                // Lifecycle callbacks are only attached when the ad carries video.
                if (videoController.hasVideoContent()) {
                    videoController.setVideoLifecycleCallbacks(new VideoEndCallback(ExitDialogFragment.this));
                }
                // Clearing first keeps a recreated view from stacking a second ad in the
                // placeholder.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
            // Shown even when there is no ad, so the exit prompt always appears.
            container.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // The activity is only notified when the dialog is hosted by MainActivity; any other host
        // is left alone.
        if (getActivity() != null && (getActivity() instanceof MainActivity)) {
            ((MainActivity) getActivity()).onExitDialogClosed();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // The superclass handles dismissal before the activity is told the dialog closed.
        super.onDismiss(dialogInterface);
        if (getActivity() != null && (getActivity() instanceof MainActivity)) {
            ((MainActivity) getActivity()).onExitDialogClosed();
        }
    }

}
