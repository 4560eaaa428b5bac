/*
 * Drives the add-gifts screen through the product-link path. A typed link opens the product's
 * detail, and the detail's gift control opens the table-adding screen. The test then reads the
 * table from the backend to confirm the product arrived with quantity 1.
 */
package com.melvirel.sanborns.ui.mellaVio.agregarRegalos;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.detalle.DetalleProductoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import start.Launcher;
import start.WithBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(AppRunner.class)
public class MellaVioAddFromDetalleProductActivityTest extends WithBackend {

    /** A product's link opens its detail; the detail's gift-table control adds it to the user's only open table, and "Aceptar" closes. */
    @Test
    public void aProductAddedByLinkFromItsDetail() throws Exception {
        Activity add = MellaVioAgregarRegaloActivityTest.addGifts();
        Launcher.type(add, "Link del producto", "https://www.tienda.example/producto/2002");
        Launcher.tap(add, "Agregar link");
        Activity detail = Launcher.next(add, 15_000);
        assertEquals(DetalleProductoActivity.class, detail.getClass());
        Launcher.showsPart(detail, "Juego de sartenes", 15_000);

        detail.findViewById(R.id.gift_layout).performClick();
        Activity toTable = Launcher.next(detail, 15_000);
        assertEquals(MellaVioAddFromDetalleProductActivity.class, toTable.getClass());
        // The gift is saved asynchronously, so the backend is polled until product 2002 appears
        // before its quantity is read. A single add must give quantity 1.
        Launcher.idleUntil(() -> MellaVioAgregarRegaloActivityTest.gift("2002") != null, 15_000);
        JsonObject gift = MellaVioAgregarRegaloActivityTest.gift("2002");
        assertNotNull(gift);
        assertEquals(1, gift.get("quantity").getAsInt());

        // Accepting only has to finish the screen, because the gift was already saved before this
        // tap.
        Launcher.tap(toTable, "Aceptar");
        assertTrue(toTable.isFinishing());
    }
}
