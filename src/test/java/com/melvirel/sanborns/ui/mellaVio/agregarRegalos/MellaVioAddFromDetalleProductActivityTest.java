package com.melvirel.sanborns.ui.mellaVio.agregarRegalos;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.detalle.DetalleProductoActivity;
import com.melvirel.sanborns.ui.mellaVio.GiftScreens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(AppRunner.class)
public class MellaVioAddFromDetalleProductActivityTest {

    @BeforeClass
    public static void backend() { GiftScreens.backend(); }

    @AfterClass
    public static void stop() { GiftScreens.stopBackend(); }

    /** A product's link opens its detail; the detail's gift-table control adds it to the user's only open table, and "Aceptar" closes. */
    @Test
    public void aProductAddedByLinkFromItsDetail() throws Exception {
        Activity add = MellaVioAgregarRegaloActivityTest.addGifts();
        GiftScreens.type(add, "Link del producto", "https://www.tienda.example/producto/2002");
        GiftScreens.tap(add, "Agregar link");
        Activity detail = GiftScreens.next(add);
        assertEquals(DetalleProductoActivity.class, detail.getClass());
        GiftScreens.shows(detail, "Juego de sartenes");

        detail.findViewById(R.id.gift_layout).performClick();
        Activity toTable = GiftScreens.next(detail);
        assertEquals(MellaVioAddFromDetalleProductActivity.class, toTable.getClass());
        GiftScreens.until(() -> MellaVioAgregarRegaloActivityTest.gift("2002") != null);
        JsonObject gift = MellaVioAgregarRegaloActivityTest.gift("2002");
        assertNotNull(gift);
        assertEquals(1, gift.get("quantity").getAsInt());

        GiftScreens.tap(toTable, "Aceptar");
        assertTrue(toTable.isFinishing());
    }
}
