/*
 * Shows the privacy policy screen: a banner requested with the non-personalized-ads extra, above a
 * WebView filled from the bundled asset index.html. Once the activity is created, it passes index
 * 3 to the drawer menu state and sets the toolbar title.
 */
package app.ixlezo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.hret.jimmyr.R;
import com.hret.jimmyr.vsaxren.MainActivity;

import java.io.IOException;
import java.io.InputStream;

public class PrivacyPolicyFragment extends Fragment {
    public AdView adView;

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        ((MainActivity) getActivity()).navigation.menuState.setChecked(3, false);
        ((MainActivity) getActivity()).titleView.setText(getString(R.string.priva_menu));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        String html;
        View view = layoutInflater.inflate(R.layout.politkon, viewGroup, false);
        this.adView = view.findViewById(R.id.adView3);
        AdRequest.Builder builder = new AdRequest.Builder();
        Bundle extras = new Bundle();
        // Setting "npa" to "1" is the AdMob network extra that requests non-personalized ads.
        extras.putString("npa", "1");
        builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        this.adView.loadAd(builder.build());
        WebView webView = view.findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setDefaultFontSize(15);
        settings.setSupportZoom(false);
        try {
            InputStream stream = getActivity().getAssets().open("index.html");
            byte[] bytes = new byte[stream.available()];
            stream.read(bytes);
            stream.close();
            html = new String(bytes, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            // If the asset is missing or unreadable, the view shows an empty page instead of
            // failing.
            html = "";
        }
        // The charset is given in the MIME type, and the null encoding means the data is not
        // base64.
        webView.loadData(html, "text/html; charset=UTF-8", null);
        return view;
    }
}
