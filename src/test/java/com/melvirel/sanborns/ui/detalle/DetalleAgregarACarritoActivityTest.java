package com.melvirel.sanborns.ui.detalle;

import app.config.Hosts;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.backend.BackendStub;

import static org.junit.Assert.assertTrue;

/** The added-to-cart page, opened by the product's add-to-cart: the added line, then recommendations. */
@RunWith(RobolectricTestRunner.class)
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
}
