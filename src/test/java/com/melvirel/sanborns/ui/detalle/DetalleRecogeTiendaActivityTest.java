package com.melvirel.sanborns.ui.detalle;

import app.config.Hosts;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import org.robolectric.annotation.Config;
import stubs.backend.BackendStub;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The pickup-store screen, opened from the product's store-pickup row: the stores of the SKU. */
@RunWith(AppRunner.class)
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

    @Test
    public void signedInChoosingAStoreOpensThePickupCheckoutWithThatStore() throws Exception {
        DetalleProductoActivityTest.settings().edit().clear().commit();
        DetalleProductoActivityTest.signIn();
        DetalleProductoActivity product = DetalleProductoActivityTest.open("1006");
        assertTrue(Screens.shows(product, "Pantalla 32 pulgadas"));
        product.findViewById(DetalleProductoActivityTest.PICKUP).performClick();
        DetalleRecogeTiendaActivity stores = (DetalleRecogeTiendaActivity) Screens.follow(product);
        assertTrue(Screens.shows(stores, "Tienda Centro"));

        row(stores).cardView.performClick();
        Screens.until(() -> row(stores).extraButton.getVisibility() == android.view.View.VISIBLE);
        row(stores).extraButton.performClick();

        assertTrue(Screens.until(() -> shadowOf(stores).peekNextStartedActivity() != null));
        android.content.Intent next = shadowOf(stores).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().endsWith("CajaRecogeTiendaActivity"));
        assertEquals("101", ((app.model.SelectedProduct) next.getSerializableExtra("productSelected")).getStore().getId());
    }

    static app.binding2.RadioDialogBinding row(DetalleRecogeTiendaActivity stores) {
        return ((app.ui.adapter.StoreAdapter.StoreItemHolder) stores.binding.recycler.findViewHolderForAdapterPosition(0)).binding;
    }
}
