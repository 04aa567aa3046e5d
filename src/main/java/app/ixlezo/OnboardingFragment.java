/*
 * One onboarding page. onCreate reads the page position from the arguments set by
 * OnboardingPagerAdapter.getItem, and onCreateView shows img001 through img005 for positions 0 to
 * 4.
 */
package app.ixlezo;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.hret.jimmyr.R;

public class OnboardingFragment extends Fragment {
    public int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Arguments must be set before onCreate runs, as getItem does. The key must match the one
        // used there.
        position = bundle.getInt("bundleFragmentPosition");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragonboar, null);
        Drawable img = null;
        ImageView imageView = view.findViewById(R.id.ivOnboarding);
        // Each position from 0 to 4 selects its own mipmap image.
        switch (position) {
            case 0:
                img = getActivity().getResources().getDrawable(R.mipmap.img001);
                break;
            case 1:
                img = getActivity().getResources().getDrawable(R.mipmap.img002);
                break;
            case 2:
                img = getActivity().getResources().getDrawable(R.mipmap.img003);
                break;
            case 3:
                img = getActivity().getResources().getDrawable(R.mipmap.img004);
                break;
            case 4:
                img = getActivity().getResources().getDrawable(R.mipmap.img005);
                break;
        }
        // Any other position leaves img null, and the image view keeps whatever the fragonboar
        // layout gives it.
        if (img != null)
            imageView.setImageDrawable(img);

        return view;
    }
}
