/*
 * Links the toolbar's navigation button to the DrawerLayout through ActionBarDrawerToggle. The two
 * string resources are the accessibility descriptions for the open and closed states.
 */
package drawer;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.hret.jimmyr.R;

/**
 * The toolbar's drawer button: opens and closes the drawer and animates the button with it. The
 * callback is the object that owns the navigation set-up.
 */
public class DrawerToggle extends ActionBarDrawerToggle {
    public final Callback callback;

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, Callback callback) {
        // The callback is only stored; Callback declares no methods.
        super(activity, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        this.callback = callback;
    }

    public interface Callback {
    }
}
