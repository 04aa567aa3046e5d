/*
 * Supplies the onboarding pages. Each page is a new OnboardingFragment that receives its position
 * under "bundleFragmentPosition".
 */
package app.ixlezo;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class OnboardingPagerAdapter extends FragmentPagerAdapter {
    public OnboardingPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    // number of onboarding pages
    @Override
    public int getCount() {
        // Must match the switch cases 0..4 in OnboardingFragment, or extra pages show no image.
        return 5;
    }

    @Override
    public androidx.fragment.app.Fragment getItem(int position) {
        androidx.fragment.app.Fragment fragment = new OnboardingFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putInt("bundleFragmentPosition", position);
        fragment.setArguments(args);
        return fragment;
    }
}
