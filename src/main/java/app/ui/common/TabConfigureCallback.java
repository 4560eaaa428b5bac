/*
 * Sets each tab's text to the adapter title at the tab's position when TabLayoutMediator
 * configures the tabs, so titles must hold a String for every position the mediator asks about;
 * any other element type fails the cast.
 */
package app.ui.common;

import app.ui.adapters.TabAdapter;

import com.melvirel.sanborns.ui.miCuenta.localizadorTiendas.LocalizadorTiendasActivity;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

public final class TabConfigureCallback implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    public final TabAdapter adapter;

    public TabConfigureCallback(TabAdapter tabAdapter) {
        this.adapter = tabAdapter;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        int requestCode = LocalizadorTiendasActivity.REQUEST_CODE;
        TabAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        tab.setText((String) adapter.titles.get(position));
    }
}
