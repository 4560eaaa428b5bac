/*
 * Receives the cart activity when its generated component injects it.
 */
package app.clicklisteners;

import com.melvirel.sanborns.ui.carrito.CarritoActivity;

public interface CartUpdateCallback {
    void onCartUpdated(CarritoActivity activity);
}
