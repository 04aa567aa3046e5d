package app.ixlezo;

import android.content.Intent;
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
import com.hret.jimmyr.vsaxren.MainActivity;

import java.io.IOException;
import java.io.InputStream;

public class PrivacyPolicyFragment extends Fragment {
    public AdView adView;

    /**
     * Unchecks navigation entry 3 and restores the privacy title. The cast throws
     * ClassCastException if the host is not MainActivity.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        ((MainActivity) getActivity()).navigation.menuState.setChecked(3, false);
        ((MainActivity) getActivity()).titleView.setText(getString(com.hret.jimmyr.R.string.priva_menu));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        String str;
        View inflate = layoutInflater.inflate(com.hret.jimmyr.R.layout.politkon, viewGroup, false);
        this.adView = (AdView) inflate.findViewById(com.hret.jimmyr.R.id.adView3);
        AdRequest.Builder builder = new AdRequest.Builder();
        Bundle bundle2 = new Bundle();
        // The AdMob "npa" extra set to "1" requests non-personalized ads.
        bundle2.putString("npa", "1");
        builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle2);
        this.adView.loadAd(builder.build());
        WebView webView = (WebView) inflate.findViewById(com.hret.jimmyr.R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setDefaultFontSize(15);
        settings.setSupportZoom(false);
        try {
            InputStream stream = getActivity().getAssets().open("index.html");
            byte[] bytes = new byte[stream.available()];
            stream.read(bytes);
            stream.close();
            str = new String(bytes, "UTF-8");
        } catch (IOException e) {
            // If the asset cannot be read, the WebView is given an empty page instead of failing.
            e.printStackTrace();
            str = "";
        }
        // The charset is given in the MIME type, so no separate encoding argument is passed.
        webView.loadData(str, "text/html; charset=UTF-8", (String) null);
        return inflate;
    }
}
