package com.melvirel.sanborns.ui.mellaVio.carrito;

import android.app.Activity;

import com.melvirel.sanborns.ui.mellaVio.GiftScreens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(AppRunner.class)
public class MellaVioCarritoActivityTest {

    @BeforeClass
    public static void backend() { GiftScreens.backend(); }

    @AfterClass
    public static void stop() { GiftScreens.stopBackend(); }

    /** Removing the last gift of the guest's cart empties the stand-in's cart and closes the screen. */
    @Test
    public void removingTheLastGiftClosesTheCart() throws Exception {
        Activity cart = MellaVioInvitadoActivityTest.cartWithAGift();
        GiftScreens.tap(cart, "Eliminar");
        GiftScreens.until(cart::isFinishing);
        assertTrue(cart.isFinishing());
        assertEquals(404, GiftScreens.get("gift-table/v1/gift-table-cart?gift_table_id=6002").get("http_status").getAsInt());
    }
}
