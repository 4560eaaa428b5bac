/*
 * Follows pickup in store from the product screen. After a signed-in user taps Recoger en tienda,
 * the stores page lists the product's stores, and a state and a municipality chosen in dialogs
 * narrow that list. Picking a store and then Recoger aquí starts the pickup checkout. The last
 * check reads the product the checkout receives as a serializable extra and compares its store id.
 */
package com.melvirel.sanborns.ui.detalle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.AppRunner;

import java.util.List;
import start.Launcher;
import start.WithBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Pickup in store, opened from the product's "Recoger en tienda": the stores of the product, filtered, then the pickup checkout. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetalleRecogeTiendaActivityTest extends WithBackend {

    @Test
    public void aStateAndMunicipalityNarrowTheStoresAndPickingOneOpensThePickupCheckout() throws Exception {
        // Clears and then signs in, so the checkout sees a fresh session and this suite's cart id.
        DetalleProductoActivityTest.settings().edit().clear().commit();
        DetalleProductoActivityTest.signIn();
        DetalleProductoActivity product = Screens.fromHome("Pantalla 50 pulgadas 4K");
        Launcher.tap(product, "Recoger en tienda");
        DetalleRecogeTiendaActivity stores = (DetalleRecogeTiendaActivity) Launcher.next(product, 20_000);
        assertTrue(Launcher.texts(stores).toString(), Launcher.shows(stores, "Tienda Centro", 20_000));
        // Before any filter, stores from more than one state are listed.
        assertTrue(Launcher.texts(stores).contains("Tienda Guadalajara"));
        start.Launcher.picture(stores, new java.io.File("target/pictures/pickup-page.png"));

        Launcher.tap(stores, "Seleccionar estado");
        Launcher.pickInDialog("Ciudad de México");
        Launcher.tap(stores, "Seleccionar municipio");
        Launcher.pickInDialog("Cuauhtémoc");
        // Filtering is asynchronous, so the test waits until the Guadalajara store is gone rather
        // than checking at once.
        assertTrue(Launcher.idleUntil(() -> !Launcher.texts(stores).contains("Tienda Guadalajara"), 20_000));
        List<String> texts = Launcher.texts(stores);
        assertTrue(texts.toString(), texts.contains("Tienda Centro") && texts.contains("Cuauhtémoc"));
        Launcher.tap(stores, "Tienda Centro");
        // Recoger aquí appears only once a store is selected.
        assertTrue(Launcher.idleUntil(() -> Launcher.texts(stores).contains("Recoger aquí"), 20_000));
        Launcher.tap(stores, "Recoger aquí");

        android.content.Intent checkout = Launcher.started(stores, 20_000);
        assertTrue(checkout.getComponent().getClassName().endsWith("CajaRecogeTiendaActivity"));
        // 101 is the id the backend gives Tienda Centro, the store tapped above.
        assertEquals("101", ((app.model.SelectedProduct) checkout.getSerializableExtra("productSelected")).getStore().getId());
    }
}
