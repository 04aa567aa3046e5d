/*
 * Shows the usage guide. After activity creation it marks menu item 2 and sets the title. When the
 * view is created, it loads a non-personalized banner ad and renders an HTML page kept in the
 * index2_html string resource inside a WebView.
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

public class GuideFragment extends Fragment {

    public AdView adView;

    @Override
    public void onActivityCreated(Bundle bundle) {
        // Passes 2 to the activity's navigation menuState with setChecked(2, false), then sets the
        // title to the kak_menu string.
        super.onActivityCreated(bundle);
        ((MainActivity) getActivity()).navigation.menuState.setChecked(2, false);
        ((MainActivity) getActivity()).titleView.setText(getString(R.string.kak_menu));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.guide_ispol, container, false);
        adView = view.findViewById(R.id.adView2);
        AdRequest.Builder builder = new AdRequest.Builder();
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        AdRequest request = builder.build();
        adView.loadAd(request);
        WebView webView = view.findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        // Default font size 15 with zoom turned off keeps the guide at a fixed text scale.
        settings.setDefaultFontSize(15);

        settings.setSupportZoom(false);
        String summary = getString(R.string.index2_html);

        // The charset is given inside the MIME type. A null encoding tells WebView the data is not
        // base64.
        webView.loadData(summary, "text/html; charset=UTF-8", null);
        return view;
    }
}
