/*
 * Receives the settings activity when its injection should run.
 */
package app.account.listeners;

import com.melvirel.sanborns.ui.miCuenta.AjustesActivity;

public interface AjustesListener {
    void onAjustesReady(AjustesActivity activity);
}
