/*
 * onCreate creates the app-open manager once, then requests a consent update with callbacks that
 * lead on to the form or to continueLaunch. loadConsentForm builds the form around the same
 * consent info object. continueLaunch reads an activity-private preference flag to choose between
 * the onboarding pager and going straight to MainActivity.
 */
package com.hret.jimmyr.vsaxren;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.hret.jimmyr.R;

import app.ixlezo.ConsentFormShower;
import app.ixlezo.OnboardingPagerAdapter;
import app.ixlezo.ReviewCallback;
import consent.ConsentFormImpl;
import consent.ConsentInfoImpl;
import consentapi.ConsentStatusSource;

/**
 * The launcher. It asks for the consent status, shows the consent form when consent is required,
 * then the onboarding pages at the first launch, then MainActivity. It also starts the app-open
 * ad manager once per process.
 */
public class ScrPrelaunch extends AppCompatActivity {
    public static int stateCode;
    public static AppOpenManager appOpenManager;
    public ConsentStatusSource consentInformation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The static field outlives the activity, so a recreated launcher registers no second set
        // of lifecycle callbacks.
        if (appOpenManager == null) {
            appOpenManager = new AppOpenManager(getApplication());
        }
        consentInformation = new ConsentInfoImpl(this);
        consentInformation.requestConsentInfoUpdate(this, new ConsentFormShower(this, 0), new ReviewCallback(this, 0));
    }

    public void loadConsentForm() {
        // The cast needs onCreate to have set consentInformation first.
        new ConsentFormShower(this, 1).onFormLoaded(new ConsentFormImpl(this, (ConsentInfoImpl) consentInformation));
    }

    /**
     * Shows the onboarding pages at the first launch; "Next" on the last page, or any later launch,
     * goes on to MainActivity.
     */
    public void continueLaunch() {
        if (getPreferences(MODE_PRIVATE).getBoolean("onboarding_done", false)) {
            startActivity(new Intent(this, MainActivity.class));
            // finish removes the launcher, so back from MainActivity does not return here.
            finish();
            return;
        }
        setContentView(R.layout.onboarding);
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new OnboardingPagerAdapter(getSupportFragmentManager()));
        findViewById(R.id.next).setOnClickListener(v -> {
            // Example: with 3 pages, clicks on pages 0 and 1 advance; on page 2 the flag is saved
            // and continueLaunch opens MainActivity.
            if (pager.getCurrentItem() < pager.getAdapter().getCount() - 1) {
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            } else {
                // apply writes to disk later, but the in-memory value changes at once, so the
                // re-read in continueLaunch sees true.
                getPreferences(MODE_PRIVATE).edit().putBoolean("onboarding_done", true).apply();
                continueLaunch();
            }
        });
    }
}
