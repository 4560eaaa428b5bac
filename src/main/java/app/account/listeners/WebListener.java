/*
 * Receives the web activity when its injection should run.
 */
package app.account.listeners;

import com.melvirel.sanborns.ui.miCuenta.WebActivity;

public interface WebListener {
    void onWebReady(WebActivity activity);
}
