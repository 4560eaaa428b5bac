package micuenta;

import com.melvirel.sanborns.ui.miCuenta.AjustesActivity;

/**
 * Injects AjustesActivity (its fields from the app's component).
 */
public interface AjustesActivityInjector extends app.account.listeners.AjustesListener {
    void injectAjustesActivity(AjustesActivity instance);

    /** The call of the screen base's listener. */
    @Override
    default void onAjustesReady(AjustesActivity activity) {
        injectAjustesActivity(activity);
    }
}
