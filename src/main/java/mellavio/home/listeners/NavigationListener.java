/*
 * Handles drawer menu selections on the gift table screen. The e_inicio item opens home and
 * returns true, marking it selected. Every other item only closes the drawer and returns false.
 */
package mellavio.home.listeners;

import android.view.MenuItem;

import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.mellaVio.home.MellaVioHomeMesasActivity;
import com.google.android.material.navigation.NavigationView;

import app.binding2.DrawerNavBinding;

import kotlin.jvm.internal.Intrinsics;

import app.deeplink.Navigator;

public final class NavigationListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MellaVioHomeMesasActivity activity;

    public NavigationListener(MellaVioHomeMesasActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        int itemId = menuItem.getItemId();
        MellaVioHomeMesasActivity activity = this.activity;
        if (itemId == R.id.e_inicio) {
            Navigator.Router.openHome(activity, false, false, 2);
            return true;
        }
        // binding must be assigned before the drawer is used. Otherwise the Kotlin
        // uninitialized-property exception is thrown.
        DrawerNavBinding drawerNavBinding = activity.binding;
        if (drawerNavBinding != null) {
            drawerNavBinding.drawerLayout.close();
            return false;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
