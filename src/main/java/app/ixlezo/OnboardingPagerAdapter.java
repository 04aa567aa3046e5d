package app.ixlezo;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.g0_2;

public class OnboardingPagerAdapter extends g0_2 {
    public OnboardingPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    // number of onboarding pages
    @Override
    public int c() {
        // Must match the five cases handled in OnboardingFragment's switch.
        return 5;
    }
}
