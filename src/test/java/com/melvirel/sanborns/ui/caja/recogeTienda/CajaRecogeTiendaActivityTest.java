package com.melvirel.sanborns.ui.caja.recogeTienda;

import android.app.Activity;

import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.caja.CajaConfirmarPagoActivity;
import com.melvirel.sanborns.ui.caja.CajaThankYouPageActivity;
import com.melvirel.sanborns.ui.caja.Shopper;
import com.melvirel.sanborns.ui.caja.formasPago.CajaFormasPagoActivity;
import com.melvirel.sanborns.ui.detalle.DetalleProductoActivity;
import com.melvirel.sanborns.ui.detalle.DetalleRecogeTiendaActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import start.AppRunner;
import start.Launcher;
import start.WithBackend;

import static org.junit.Assert.assertTrue;

/** Click-and-collect: from a product's store to the order placed for pickup there. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class CajaRecogeTiendaActivityTest extends WithBackend {

    @Before
    public void signedIn() throws Exception {
        // Only sign-in is set up; this product reaches checkout through the pickup path, not a
        // cart line, so cartWith is not called.
        Shopper.signInWithAddress();
    }

    @Test
    public void theProductIsPaidInStoreForPickupAtItsBranch() throws Exception {
        // The link is opened the way the system opens a view intent, and the screen it leads to is
        // awaited for up to 10,000 ms.
        Activity product = Launcher.next(Launcher.view("https://www.shop.example/producto/1005"), 10_000);
        assertTrue(String.valueOf(product), product instanceof DetalleProductoActivity);
        // The pickup row may not exist until the product data arrives, so the wait checks for the
        // row and the product name together; calling performClick earlier would fail on a null
        // view.
        assertTrue(Launcher.idleUntil(() -> product.findViewById(R.id.store_pickup_layout) != null
                && Launcher.texts(product).contains("Pantalla 50 pulgadas 4K"), 20_000));
        product.findViewById(R.id.store_pickup_layout).performClick();
        Activity stores = Launcher.nextScreen(product, DetalleRecogeTiendaActivity.class);
        assertTrue(Launcher.texts(stores).toString(), Launcher.shows(stores, "Tienda Centro", 20_000));
        Launcher.tap(stores, "Tienda Centro");
        // Recoger aquí shows only once a branch is selected, within 5,000 ms.
        assertTrue(Launcher.texts(stores).toString(), Launcher.shows(stores, "Recoger aquí", 5_000));
        Launcher.tap(stores, "Recoger aquí");

        Activity pickup = Launcher.nextScreen(stores, CajaRecogeTiendaActivity.class);
        // The product's branch shows in the pickup card once its details are in.
        assertTrue(Launcher.idleUntil(() -> pickup.findViewById(R.id.pickup_content_layout).getVisibility() == android.view.View.VISIBLE, 20_000));
        // The branch phone is read right after the card becomes visible, with no further wait.
        assertTrue(Launcher.texts(pickup).toString(), Launcher.texts(pickup).contains("Telefono (55) 51234567"));
        Launcher.tap(pickup, "Continuar");
        Activity methods = Launcher.nextScreen(pickup, CajaFormasPagoActivity.class);
        // Pago en Tienda is the method tapped to pay.
        assertTrue(Launcher.texts(methods).toString(), Launcher.shows(methods, "Pago en Tienda", 20_000));
        Launcher.tap(methods, "Pago en Tienda");
        Activity confirm = Launcher.nextScreen(methods, CajaConfirmarPagoActivity.class);
        assertTrue(Launcher.texts(confirm).toString(), Launcher.shows(confirm, "Pantalla 50 pulgadas 4K", 20_000));

        Launcher.tap(confirm, "Finalizar compra");
        Activity thanks = Launcher.nextScreen(confirm, CajaThankYouPageActivity.class);
        Shopper.placedOrder(thanks);
        String orders = Launcher.http("GET", "app/v1/orders", Launcher.token(), null);
        // The order must be recorded as a pickup; this label is what the backend's order list
        // holds for it.
        assertTrue(orders, orders.contains("Recoge en tienda 101"));
    }
}
