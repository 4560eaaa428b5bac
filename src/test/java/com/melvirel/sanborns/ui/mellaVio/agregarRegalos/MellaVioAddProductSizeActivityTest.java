/*
 * Walks a product with colour and size variants through the size picker, which add-gifts opens for
 * a result. The picker's answer is handed back to add by hand. The backend's table is then checked
 * for the chosen quantity and the variant's SKU.
 */
package com.melvirel.sanborns.ui.mellaVio.agregarRegalos;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.melvirel.sanborns.ui.mellaVio.GiftScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import start.Launcher;
import start.WithBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(AppRunner.class)
public class MellaVioAddProductSizeActivityTest extends WithBackend {

    /** A product with colours and sizes: colour Negro, size 27 and two pieces go to the table. */
    @Test
    public void pickingSizeAndQuantityAddsTheGift() throws Exception {
        Activity add = MellaVioAgregarRegaloActivityTest.addGifts();
        Launcher.tap(add, "Categorías");
        Launcher.pickInDialog("Moda");
        Launcher.tapInCard(add, "Tenis para correr", "Agregar");
        // The returned pair holds the launching intent first and the started picker second. The
        // intent is kept because it is needed later to deliver the picker's result to add.
        Object[] picker = GiftScreens.nextForResult(add);
        MellaVioAddProductSizeActivity size = (MellaVioAddProductSizeActivity) picker[1];
        Launcher.showsPart(size, "Negro", 15_000);
        Launcher.tap(size, "Cambiar color");
        Launcher.pickInDialog("Negro");
        Launcher.tap(size, "27");
        Launcher.tap(size, "Cantidad");
        Launcher.pickInDialog("2 unidades");
        Launcher.tap(size, "Agregar a mi mesa");
        assertTrue(size.isFinishing());
        // Robolectric does not route a finished activity's result back to its caller by itself, so
        // giveBack hands it to add explicitly.
        GiftScreens.giveBack(add, (Intent) picker[0], size);

        Launcher.idleUntil(() -> MellaVioAgregarRegaloActivityTest.gift("3001") != null, 15_000);
        JsonObject gift = MellaVioAgregarRegaloActivityTest.gift("3001");
        assertNotNull(gift);
        assertEquals(2, gift.get("quantity").getAsInt());
        // The stored children_sku must be the chosen variant's SKU, 3001-N27 for Negro and size
        // 27, not the parent id 3001.
        assertEquals("3001-N27", gift.get("children_sku").getAsString());
    }
}
