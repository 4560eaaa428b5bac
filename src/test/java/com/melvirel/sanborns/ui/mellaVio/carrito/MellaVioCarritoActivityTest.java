/*
 * Removes the only gift from a guest's cart built by cartWithAGift. It checks both that the screen
 * closes and that the backend no longer has a cart for table 6002.
 */
package com.melvirel.sanborns.ui.mellaVio.carrito;

import android.app.Activity;


import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import start.Launcher;
import start.WithBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(AppRunner.class)
public class MellaVioCarritoActivityTest extends WithBackend {

    /** Removing the last gift of the guest's cart empties the stand-in's cart and closes the screen. */
    @Test
    public void removingTheLastGiftClosesTheCart() throws Exception {
        Activity cart = MellaVioInvitadoActivityTest.cartWithAGift();
        Launcher.tap(cart, "Eliminar");
        Launcher.idleUntil(cart::isFinishing, 15_000);
        assertTrue(cart.isFinishing());
        // A 404 for table 6002's cart shows the backend removed the cart rather than leaving it
        // empty.
        assertEquals(404, Launcher.connect("GET", "gift-table/v1/gift-table-cart?gift_table_id=6002", null, null).getResponseCode());
    }
}
