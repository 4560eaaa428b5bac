package com.melvirel.sanborns.ui.mellaVio.agregarRegalos;

import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvirel.sanborns.ui.mellaVio.GiftScreens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;

import app.model.SelectedProduct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(AppRunner.class)
public class MellaVioAddFromDetalleProductActivityTest {

    @BeforeClass
    public static void backend() { GiftScreens.backend(); }

    @AfterClass
    public static void stop() { GiftScreens.stopBackend(); }

    /** From a product's detail, two pieces of it go to the user's only open table: the stand-in's table holds the gift. */
    @Test
    public void addingAProductToMyTableStoresTheGift() throws Exception {
        GiftScreens.signIn();
        // As the product detail's gift button builds it (product, sku, quantity; "0" for a product without variants).
        SelectedProduct product = new SelectedProduct("2002", "2002", null, 2, "", "0", "0", 4);
        GiftScreens.start(MellaVioAddFromDetalleProductActivity.class, new Intent().putExtra("model", product));

        GiftScreens.until(() -> gift("2002") != null);
        JsonObject gift = gift("2002");
        assertNotNull(gift);
        assertEquals(2, gift.get("quantity").getAsInt());
    }

    private static JsonObject gift(String productId) {
        try {
            for (JsonElement g : GiftScreens.get("gift-table/v1/gift-table/" + GiftScreens.TABLE).getAsJsonObject("data").getAsJsonArray("gifts")) {
                if (g.getAsJsonObject().get("product_id").getAsString().equals(productId)) return g.getAsJsonObject();
            }
            return null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
