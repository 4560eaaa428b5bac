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

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Pickup in store, opened from the product's "Recoger en tienda": the stores of the product, filtered, then the pickup checkout. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
    public void aStateAndMunicipalityNarrowTheStoresAndPickingOneOpensThePickupCheckout() throws Exception {
        DetalleProductoActivityTest.settings().edit().clear().commit();
        DetalleProductoActivityTest.signIn();
        DetalleProductoActivity product = Screens.fromHome("Pantalla 50 pulgadas 4K");
        Screens.tap(product, "Recoger en tienda");
        DetalleRecogeTiendaActivity stores = (DetalleRecogeTiendaActivity) Screens.follow(product);
        assertTrue(Screens.texts(stores).toString(), Screens.shows(stores, "Tienda Centro"));
        assertTrue(Screens.texts(stores).contains("Tienda Guadalajara"));
        start.Launcher.picture(stores, new java.io.File("target/pictures/pickup-page.png"));

        Screens.tap(stores, "Seleccionar estado");
        Screens.chooseInDialog("Ciudad de México");
        Screens.tap(stores, "Seleccionar municipio");
        Screens.chooseInDialog("Cuauhtémoc");
        assertTrue(Screens.until(() -> !Screens.texts(stores).contains("Tienda Guadalajara")));
        List<String> texts = Screens.texts(stores);
        assertTrue(texts.toString(), texts.contains("Tienda Centro") && texts.contains("Cuauhtémoc"));
        Screens.tap(stores, "Tienda Centro");
        assertTrue(Screens.until(() -> Screens.texts(stores).contains("Recoger aquí")));
        Screens.tap(stores, "Recoger aquí");

        android.content.Intent checkout = Screens.started(stores);
        assertTrue(checkout.getComponent().getClassName().endsWith("CajaRecogeTiendaActivity"));
        assertEquals("101", ((app.model.SelectedProduct) checkout.getSerializableExtra("productSelected")).getStore().getId());
    }
}
