/*
 * Drawer toggle callback that only keeps the NavigationSetup it was created with.
 */
package app.ixlezo;

import drawer.DrawerToggle;

public class NavigationListenerHolder implements DrawerToggle.Callback {

    public final NavigationSetup setup;

    public NavigationListenerHolder(NavigationSetup setup) {
        this.setup = setup;
    }
}
