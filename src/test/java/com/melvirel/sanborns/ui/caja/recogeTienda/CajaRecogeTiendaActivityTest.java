package com.melvirel.sanborns.ui.caja.recogeTienda;

import android.app.Activity;

import app.config.Hosts;
import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.caja.CajaConfirmarPagoActivity;
import com.melvirel.sanborns.ui.caja.CajaThankYouPageActivity;
import com.melvirel.sanborns.ui.caja.Shopper;
import com.melvirel.sanborns.ui.caja.formasPago.CajaFormasPagoActivity;
import com.melvirel.sanborns.ui.detalle.DetalleProductoActivity;
import com.melvirel.sanborns.ui.detalle.DetalleRecogeTiendaActivity;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import start.AppRunner;
import start.Launcher;
import stubs.backend.BackendStub;

import static org.junit.Assert.assertTrue;

/** Click-and-collect: from a product's store to the order placed for pickup there. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class CajaRecogeTiendaActivityTest {

    @BeforeClass
    public static void backend() {
        System.setProperty(Hosts.PROPERTY, BackendStub.start());
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
        System.clearProperty(Hosts.PROPERTY);
    }

    @Before
    public void signedIn() throws Exception {
        Shopper.signIn();
    }

    @Test
    public void theProductIsPaidInStoreForPickupAtItsBranch() throws Exception {
        Activity product = Launcher.next(Launcher.view("https://www.shop.example/producto/1005"), 10_000);
        assertTrue(String.valueOf(product), product instanceof DetalleProductoActivity);
        assertTrue(Shopper.until(() -> product.findViewById(R.id.store_pickup_layout) != null
                && Shopper.shows(product, "Pantalla 50 pulgadas 4K"), 20_000));
        product.findViewById(R.id.store_pickup_layout).performClick();
        Activity stores = Shopper.nextScreen(product, DetalleRecogeTiendaActivity.class);
        assertTrue(Shopper.texts(stores).toString(), Shopper.until(() -> Shopper.shows(stores, "Tienda Centro"), 20_000));
        Shopper.tap(stores, "Tienda Centro");
        assertTrue(Shopper.texts(stores).toString(), Shopper.until(() -> Shopper.shows(stores, "Recoger aquí"), 5_000));
        Shopper.tap(stores, "Recoger aquí");

        Activity pickup = Shopper.nextScreen(stores, CajaRecogeTiendaActivity.class);
        // The product's branch shows in the pickup card once its details are in.
        assertTrue(Shopper.until(() -> pickup.findViewById(R.id.pickup_content_layout).getVisibility() == android.view.View.VISIBLE, 20_000));
        assertTrue(Shopper.texts(pickup).toString(), Shopper.shows(pickup, "Telefono (55) 51234567"));
        Shopper.tap(pickup, "Continuar");
        Activity methods = Shopper.nextScreen(pickup, CajaFormasPagoActivity.class);
        assertTrue(Shopper.texts(methods).toString(), Shopper.until(() -> Shopper.shows(methods, "Pago en Tienda"), 20_000));
        Shopper.tap(methods, "Pago en Tienda");
        Activity confirm = Shopper.nextScreen(methods, CajaConfirmarPagoActivity.class);
        assertTrue(Shopper.texts(confirm).toString(), Shopper.until(() -> Shopper.shows(confirm, "Pantalla 50 pulgadas 4K"), 20_000));

        Shopper.tap(confirm, "Finalizar compra");
        Activity thanks = Shopper.nextScreen(confirm, CajaThankYouPageActivity.class);
        Shopper.placedOrder(thanks);
        String orders = Shopper.call("GET", "app/v1/orders", Shopper.prefs().getString("access_token", ""), null, null);
        assertTrue(orders, orders.contains("Recoge en tienda 101"));
    }
}
