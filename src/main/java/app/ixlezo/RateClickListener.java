/*
 * Dialog button handler for rating. It stores -1 under "counter" in the activity's private
 * preferences, then opens the address held in the storsilka string with an ACTION_VIEW intent.
 */
package app.ixlezo;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.hret.jimmyr.R;
import com.hret.jimmyr.vsaxren.MainActivity;

public class RateClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public RateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SharedPreferences preferences = activity.getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        int counts = -1;
        editor.putInt("counter", counts);
        // apply updates the preferences in memory at once and writes them to disk in the
        // background, so the click does not wait on storage.
        editor.apply();
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.storsilka)));
        activity.startActivity(i);
    }
}
