package micuenta;

import com.melvirel.sanborns.ui.miCuenta.MenuActivity;

/**
 * Injects MenuActivity (its fields from the app's component).
 */
public interface MenuActivityInjector extends app.account.listeners.MenuListener {
    void injectMenuActivity(MenuActivity instance);

    /** The call of the screen base's listener. */
    @Override
    default void onMenuReady(MenuActivity activity) {
        injectMenuActivity(activity);
    }
}
