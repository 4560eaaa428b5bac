/*
 * Reaches the added-to-cart page by clearing settings, signing in, opening a product from home and
 * tapping Agregar a la bolsa. added() does that setup for both tests. Each test then taps one of
 * the page's two buttons and checks which activity it starts. The second test also reads the
 * settings shared with DetalleProductoActivityTest to check that a checkout key was stored.
 */
package com.melvirel.sanborns.ui.detalle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.AppRunner;
import start.Launcher;
import start.WithBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The added-to-cart page, opened by the product's "Agregar a la bolsa": the added line and its two ways on. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetalleAgregarACarritoActivityTest extends WithBackend {

    /** Signed in with a session that the checkout accepts, adds the product and returns the page that opens. */
    static DetalleAgregarACarritoActivity added(String title) throws Exception {
        // Clearing first drops any session or cart id left by an earlier test, so signIn writes
        // them fresh.
        DetalleProductoActivityTest.settings().edit().clear().commit();
        DetalleProductoActivityTest.signIn();
        DetalleProductoActivity product = Screens.fromHome(title);
        Launcher.tap(product, "Agregar a la bolsa");
        // The cast fails the test if the tap opens any other activity.
        DetalleAgregarACarritoActivity added = (DetalleAgregarACarritoActivity) Launcher.next(product, 20_000);
        assertTrue(Launcher.shows(added, title, 20_000));
        return added;
    }

    @Test
    public void seeCartOpensTheCart() throws Exception {
        DetalleAgregarACarritoActivity added = added("Pantalla 50 pulgadas 4K");
        // Waits for more than one recommendation, read straight from the activity's field, so the
        // recommendations section is filled before its heading is checked and the picture taken.
        assertTrue(Launcher.idleUntil(() -> added.recommendations.size() > 1, 20_000));
        assertTrue(Launcher.texts(added).toString(), Launcher.shows(added, "Quienes compraron este producto también han comprado", 20_000));
        start.Launcher.picture(added, new java.io.File("target/pictures/added-page.png"));

        Launcher.tap(added, "Ver carrito");

        // Launcher.started returns the intent the tap recorded; only the end of its class name is
        // compared.
        assertTrue(Launcher.started(added, 20_000).getComponent().getClassName().endsWith("CarritoActivity"));
    }

    @Test
    public void finishPurchaseStoresTheCheckoutKeyAndOpensTheDeliveryAddresses() throws Exception {
        DetalleAgregarACarritoActivity added = added("Audífonos inalámbricos");

        Launcher.tap(added, "Finalizar compra");

        assertTrue(Launcher.started(added, 20_000).getComponent().getClassName().endsWith("DireccionesEntregaActivity"));
        // The key is read with an empty default, so a missing key fails the startsWith check.
        assertTrue(DetalleProductoActivityTest.settings().getString("csc-key", "").startsWith("csc-"));
    }
}
