package com.melvirel.sanborns.ui.mellaVio.finalizarPago;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.google.gson.JsonArray;
import com.melvirel.sanborns.ui.mellaVio.GiftScreens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(AppRunner.class)
public class MellaVioFinalizar2ActivityTest {

    @BeforeClass
    public static void backend() { GiftScreens.backend(); }

    @AfterClass
    public static void stop() { GiftScreens.stopBackend(); }

    /** A guest confirms the gift of their cart: the table's received orders hold it and the cart is gone. */
    @Test
    public void aGuestBuysTheGiftOfTheirCart() throws Exception {
        GiftScreens.signIn();
        // The guest's cart of the table with one gift, as the guest view leaves it.
        String cartId = GiftScreens.post("gift-table/v1/gift-table-cart", "{\"gift_table_id\":\"6001\",\"customer_sears_id\":\"5001\","
                + "\"customer_sears_email\":\"cliente@example.com\",\"product_sears_id\":\"2001\",\"quantity\":1,\"children_sku_sears\":\"\"}")
                .getAsJsonObject("data").get("cart_id").getAsString();
        // As the message step opens it.
        MellaVioFinalizar2Activity confirm = GiftScreens.start(MellaVioFinalizar2Activity.class, new Intent()
                .putExtra("idMesa", GiftScreens.TABLE).putExtra("idCarrito", cartId).putExtra("planSelectedId", "1").putExtra("msg", "¡Felicidades!"));
        assertTrue(GiftScreens.shows(confirm, "Total (1 producto)").toString(), GiftScreens.texts(confirm).contains("Total (1 producto)"));

        checkBox(confirm.getWindow().getDecorView()).setChecked(true);
        confirm.confirmar(confirm.getWindow().getDecorView());
        GiftScreens.until(() -> orders().size() == 2);

        JsonArray orders = orders();
        assertEquals(orders.toString(), 2, orders.size());
        assertEquals("2001", orders.get(1).getAsJsonObject().getAsJsonArray("products").get(0).getAsJsonObject().get("sku").getAsString());
        assertEquals(404, GiftScreens.get("gift-table/v1/gift-table-cart/" + cartId).get("http_status").getAsInt());
    }

    private static JsonArray orders() {
        try {
            return GiftScreens.get("gift-table/v1/gift-table/" + GiftScreens.TABLE + "/orders").getAsJsonObject("data").getAsJsonArray("orders");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static CheckBox checkBox(View view) {
        if (view instanceof CheckBox) return (CheckBox) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CheckBox c = checkBox(((ViewGroup) view).getChildAt(i));
                if (c != null) return c;
            }
        }
        return null;
    }
}
