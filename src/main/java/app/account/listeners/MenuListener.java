/*
 * Receives the account menu activity when its injection should run.
 */
package app.account.listeners;

import com.melvirel.sanborns.ui.miCuenta.MenuActivity;

public interface MenuListener {
    void onMenuReady(MenuActivity activity);
}
