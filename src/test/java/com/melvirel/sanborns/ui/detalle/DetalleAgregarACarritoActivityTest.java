package com.melvirel.sanborns.ui.detalle;

import app.config.Hosts;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import stubs.backend.BackendStub;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The added-to-cart page, opened by the product's add-to-cart: the added line, then recommendations. */
@RunWith(AppRunner.class)
public class DetalleAgregarACarritoActivityTest {

    /** The added line's "continue to checkout" button (CartProductBinding.editButton). */
    static final int CONTINUE = 2131296433;

    @BeforeClass
    public static void backend() {
        System.setProperty(Hosts.PROPERTY, BackendStub.start());
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
        System.clearProperty(Hosts.PROPERTY);
    }

    @Test
    public void theAddedPageShowsTheAddedProductAndWhatOthersBought() throws Exception {
        DetalleProductoActivityTest.settings().edit().clear().commit();
        DetalleProductoActivityTest.signIn();
        DetalleProductoActivity product = DetalleProductoActivityTest.open("1005");
        assertTrue(Screens.shows(product, "Pantalla 50 pulgadas 4K"));
        product.findViewById(DetalleProductoActivityTest.ADD_TO_CART).performClick();

        DetalleAgregarACarritoActivity added = (DetalleAgregarACarritoActivity) Screens.follow(product);

        assertTrue(Screens.shows(added, "Pantalla 50 pulgadas 4K"));
        assertTrue(Screens.until(() -> added.recommendations.size() > 1));
        added.binding.recyclerView.scrollToPosition(1);
        assertTrue(Screens.texts(added).toString(), Screens.shows(added, "Quienes compraron este producto también han comprado"));
    }

    @Test
    public void continuingToCheckoutStoresTheCheckoutKeyAndOpensTheDeliveryAddresses() throws Exception {
        com.google.gson.JsonObject tokens = com.google.gson.JsonParser.parseString(Http.passwordGrant()).getAsJsonObject();
        DetalleProductoActivityTest.settings().edit().clear()
                .putString("access_token", tokens.get("access_token").getAsString())
                .putString("refresh_token", tokens.get("refresh_token").getAsString())
                .putString("idCarrito", DetalleProductoActivityTest.CART).commit();
        DetalleProductoActivity product = DetalleProductoActivityTest.open("1002");
        assertTrue(Screens.shows(product, "Bocina portátil"));
        product.findViewById(DetalleProductoActivityTest.ADD_TO_CART).performClick();
        DetalleAgregarACarritoActivity added = (DetalleAgregarACarritoActivity) Screens.follow(product);
        assertTrue(Screens.shows(added, "Bocina portátil"));

        added.findViewById(CONTINUE).performClick();

        assertTrue(Screens.until(() -> shadowOf(added).peekNextStartedActivity() != null));
        assertTrue(shadowOf(added).getNextStartedActivity().getComponent().getClassName().endsWith("DireccionesEntregaActivity"));
        assertTrue(DetalleProductoActivityTest.settings().getString("csc-key", "").startsWith("csc-"));
    }
}
