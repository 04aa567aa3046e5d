/*
 * Groups the activity, toolbar, drawer toggle and drawer menu state. The constructor sets only the
 * activity and toolbar; drawerListener and menuState stay null until something assigns them.
 */
package app.ixlezo;

import androidx.appcompat.widget.Toolbar;

import com.hret.jimmyr.vsaxren.MainActivity;

import drawer.DrawerMenu;
import drawer.DrawerToggle;

public class NavigationSetup {

    public MainActivity activity;
    public Toolbar toolbar;
    public DrawerToggle drawerListener;
    public DrawerMenu menuState;


    public NavigationSetup(MainActivity activity, Toolbar toolbar) {
        this.activity = activity;
        this.toolbar = toolbar;
    }


}
