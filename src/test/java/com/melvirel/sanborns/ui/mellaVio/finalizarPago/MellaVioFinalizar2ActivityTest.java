/*
 * Finishes a guest's checkout from the confirmation that signedGift reaches. It then checks in the
 * backend that table 6002 has the order and that its cart is gone.
 */
package com.melvirel.sanborns.ui.mellaVio.finalizarPago;

import android.app.Activity;

import com.google.gson.JsonArray;
import com.melvirel.sanborns.ui.mellaVio.MellaVioHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;

import java.util.List;
import start.Launcher;
import start.WithBackend;
import com.google.gson.JsonParser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(AppRunner.class)
public class MellaVioFinalizar2ActivityTest extends WithBackend {

    /** The guest confirms the signed gift: the table's received orders hold it, the cart is gone and the registry's landing opens. */
    @Test
    public void aGuestConfirmsTheGift() throws Exception {
        Activity confirm = MellaVioFinalizar1ActivityTest.signedGift();
        // The total counts one product, and its amount must be $4,399.00.
        Launcher.showsPart(confirm, "Total (1 producto)", 15_000);
        List<String> shown = Launcher.texts(confirm);
        assertTrue(shown.toString(), shown.contains("$4,399.00"));
        // The sending terms are accepted before 'Confirmar', which places the order and leads to
        // the registry's landing.
        Launcher.tap(confirm, "Acepto enviar este regalo");
        Launcher.tap(confirm, "Confirmar");

        assertEquals(MellaVioHomeActivity.class, Launcher.next(confirm, 15_000).getClass());
        JsonArray orders = JsonParser.parseString(Launcher.http("GET", "gift-table/v1/gift-table/6002/orders", null, null)).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("orders");
        assertEquals(orders.toString(), 1, orders.size());
        assertEquals("Rosa", orders.get(0).getAsJsonObject().get("guest_name").getAsString());
        // The single order keeps the guest's name and the SKU 2001 of the gift that was given.
        assertEquals("2001", orders.get(0).getAsJsonObject().getAsJsonArray("products").get(0).getAsJsonObject().get("sku").getAsString());
        // A 404 on the cart lookup shows the cart was removed once the order was placed.
        assertEquals(404, Launcher.connect("GET", "gift-table/v1/gift-table-cart?gift_table_id=6002", null, null).getResponseCode());
    }
}
