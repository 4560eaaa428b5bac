package com.melvirel.sanborns.ui.detalle;

import app.config.Hosts;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.backend.BackendStub;

import java.util.List;

import static org.junit.Assert.assertTrue;

/** The pickup-store screen, opened from the product's store-pickup row: the stores of the SKU. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class DetalleRecogeTiendaActivityTest {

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
    public void thePickupScreenListsTheStoresOfTheProduct() throws Exception {
        DetalleProductoActivity product = DetalleProductoActivityTest.open("1001");
        assertTrue(Screens.shows(product, "Audífonos inalámbricos"));
        product.findViewById(DetalleProductoActivityTest.PICKUP).performClick();

        DetalleRecogeTiendaActivity stores = (DetalleRecogeTiendaActivity) Screens.follow(product);

        assertTrue(Screens.texts(stores).toString(), Screens.shows(stores, "Tienda Centro"));
        List<String> texts = Screens.texts(stores);
        assertTrue(texts.toString(), texts.contains("Audífonos inalámbricos"));
    }
}
