package carrito;

import com.melvirel.sanborns.ui.carrito.CarritoActivity;

/**
 * Injects CarritoActivity (its fields from the app's component).
 */
public interface CarritoActivityInjector extends app.clicklisteners.CartUpdateCallback {
    void injectCarritoActivity(CarritoActivity instance);

    /** The call of the screen base's listener. */
    @Override
    default void onCartUpdated(CarritoActivity activity) {
        injectCarritoActivity(activity);
    }
}
