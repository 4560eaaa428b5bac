package com.melvirel.sanborns.ui.mellaVio.carrito;

import android.content.Intent;

import com.melvirel.sanborns.ui.mellaVio.GiftScreens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(AppRunner.class)
public class MellaVioCarritoActivityTest {

    @BeforeClass
    public static void backend() { GiftScreens.backend(); }

    @AfterClass
    public static void stop() { GiftScreens.stopBackend(); }

    /** The guest's cart lists its gift; removing the last one empties the stand-in's cart and closes the screen. */
    @Test
    public void theGuestCartListsItsGiftAndRemovingTheLastClosesIt() throws Exception {
        GiftScreens.signIn();
        String cartId = GiftScreens.post("gift-table/v1/gift-table-cart", "{\"gift_table_id\":\"6001\",\"customer_sears_id\":\"5001\","
                + "\"customer_sears_email\":\"cliente@example.com\",\"product_sears_id\":\"2004\",\"quantity\":1,\"children_sku_sears\":\"\"}")
                .getAsJsonObject("data").get("cart_id").getAsString();
        // As the guest view's cart icon opens it.
        MellaVioCarritoActivity cart = GiftScreens.start(MellaVioCarritoActivity.class,
                new Intent().putExtra("idMesa", GiftScreens.TABLE).putExtra("idCarrito", cartId));
        List<String> shown = GiftScreens.shows(cart, "Vajilla de 16 piezas");
        assertTrue(shown.toString(), shown.contains("Vajilla de 16 piezas"));

        GiftScreens.click(cart.getWindow().getDecorView(), "Eliminar");
        GiftScreens.until(cart::isFinishing);
        assertTrue(cart.isFinishing());
        assertEquals(404, GiftScreens.get("gift-table/v1/gift-table-cart/" + cartId).get("http_status").getAsInt());
    }
}
