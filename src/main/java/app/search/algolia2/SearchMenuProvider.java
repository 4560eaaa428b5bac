/*
 * Menu provider for the search results fragment. It inflates one menu resource and hides one of
 * its items before the menu is shown. Any item that is selected is routed to
 * Navigator.Router.onBottomNavSelected with the host activity, the item id and the fragment's
 * preferences manager.
 */
package app.search.algolia2;

import androidx.core.view.MenuProvider;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.melvirel.sanborns.ui.buscador.algolia.fragmentos.ResultadosAlgoliaFragment;

import preferences.PreferencesManager;

import androidx.fragment.app.FragmentActivity;

import app.deeplink.Navigator;

import kotlin.jvm.internal.Intrinsics;

public final class SearchMenuProvider implements MenuProvider {

    public final ResultadosAlgoliaFragment fragment;

    public SearchMenuProvider(ResultadosAlgoliaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        ResultadosAlgoliaFragment fragment = this.fragment;
        // requireActivity throws IllegalStateException if the fragment is not attached when an
        // item is chosen.
        FragmentActivity activity = fragment.requireActivity();
        int itemId = menuItem.getItemId();
        PreferencesManager preferencesManager = fragment.preferencesManager;
        // preferencesManager must be assigned on the fragment before any menu item is selected.
        if (preferencesManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferencesManager");
            throw null;
        }
        Navigator.Router.onBottomNavSelected(activity, itemId, preferencesManager, false, true, 8);
        // Returning true marks every selection as handled, so it is not passed on to other menu
        // handlers.
        return true;
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
        menuInflater.inflate(2131623938, menu);
    }

    @Override
    public final void onPrepareMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // The inflated menu must contain this item, because findItem returns null when the id is
        // absent.
        menu.findItem(2131296328).setVisible(false);
    }
}
