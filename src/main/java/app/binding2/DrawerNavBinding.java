/*
 * Holds the views of a drawer screen: the drawer layout, an included app bar holder, a navigation
 * header holder and the navigation view.
 */
package app.binding2;

import androidx.drawerlayout.widget.DrawerLayout;

import appbar.AppBarBinding;

import com.google.android.material.navigation.NavigationView;

public final class DrawerNavBinding {
    /**
     * drawerLayout is set from the same argument as drawerStart, so both fields point to one
     * DrawerLayout.
     */
    public final DrawerLayout drawerLayout;
    public final DrawerLayout drawerStart;

    public final DrawerLayout drawerEnd;

    public final AppBarBinding appBarBinding;

    public final NavHeaderBinding navHeaderBinding;

    public final NavigationView navigationView;

    /**
     * The first argument fills both drawerStart and drawerLayout; drawerEnd is a separate argument
     * and may be a different view.
     */
    public DrawerNavBinding(final DrawerLayout drawerStart,
                            final DrawerLayout drawerEnd,
                            final AppBarBinding appBarBinding,
                            final NavHeaderBinding navHeaderBinding,
                            final NavigationView navigationView
    ) {
        this.drawerStart = drawerStart;
        this.drawerEnd = drawerEnd;
        this.appBarBinding = appBarBinding;
        this.navHeaderBinding = navHeaderBinding;
        this.navigationView = navigationView;
        this.drawerLayout = drawerStart;
    }
}
