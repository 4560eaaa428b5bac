package com.melvirel.sanborns.ui.detalle;

import app.config.Hosts;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.AppRunner;
import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The added-to-cart page, opened by the product's "Agregar a la bolsa": the added line and its two ways on. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetalleAgregarACarritoActivityTest {

    @BeforeClass
    public static void backend() {
        System.setProperty(Hosts.PROPERTY, BackendStub.start());
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
        System.clearProperty(Hosts.PROPERTY);
    }


    /** Signed in with a session that the checkout accepts, adds the product and returns the page that opens. */
    static DetalleAgregarACarritoActivity added(String title) throws Exception {
        com.google.gson.JsonObject tokens = com.google.gson.JsonParser.parseString(Http.passwordGrant()).getAsJsonObject();
        DetalleProductoActivityTest.settings().edit().clear()
                .putString("access_token", tokens.get("access_token").getAsString())
                .putString("refresh_token", tokens.get("refresh_token").getAsString())
                .putString("idCarrito", DetalleProductoActivityTest.CART).commit();
        DetalleProductoActivity product = Screens.fromHome(title);
        Screens.tap(product, "Agregar a la bolsa");
        DetalleAgregarACarritoActivity added = (DetalleAgregarACarritoActivity) Screens.follow(product);
        assertTrue(Screens.shows(added, title));
        return added;
    }

    @Test
    public void seeCartOpensTheCart() throws Exception {
        DetalleAgregarACarritoActivity added = added("Pantalla 50 pulgadas 4K");
        assertTrue(Screens.until(() -> added.recommendations.size() > 1));
        assertTrue(Screens.texts(added).toString(), Screens.shows(added, "Quienes compraron este producto también han comprado"));
        start.Launcher.picture(added, new java.io.File("target/pictures/added-page.png"));

        Screens.tap(added, "Ver carrito");

        assertTrue(Screens.started(added).getComponent().getClassName().endsWith("CarritoActivity"));
    }

    @Test
    public void finishPurchaseStoresTheCheckoutKeyAndOpensTheDeliveryAddresses() throws Exception {
        DetalleAgregarACarritoActivity added = added("Audífonos inalámbricos");

        Screens.tap(added, "Finalizar compra");

        assertTrue(Screens.started(added).getComponent().getClassName().endsWith("DireccionesEntregaActivity"));
        assertTrue(DetalleProductoActivityTest.settings().getString("csc-key", "").startsWith("csc-"));
    }
}
