package micuenta;

import com.melvirel.sanborns.ui.miCuenta.WebActivity;

/**
 * Injects WebActivity (its fields from the app's component).
 */
public interface WebActivityInjector extends app.account.listeners.WebListener {
    void injectWebActivity(WebActivity instance);

    /** The call of the screen base's listener. */
    @Override
    default void onWebReady(WebActivity activity) {
        injectWebActivity(activity);
    }
}
