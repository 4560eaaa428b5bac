/*
 * Injection entry point for the store locator activity, called once by InjectorCallback when that
 * activity's context becomes available.
 */
package app.ui.common;

import com.melvirel.sanborns.ui.miCuenta.localizadorTiendas.LocalizadorTiendasActivity;

public interface ActivityComponent {
    void onStoresReady(LocalizadorTiendasActivity localizadorTiendasActivity);
}
