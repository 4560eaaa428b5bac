package com.melvirel.sanborns.ui.mellaVio.carrito;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.mellaVio.GiftScreens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;

import ui.adapter.ProductViewHolder;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppRunner.class)
public class MellaVioInvitadoActivityTest {

    @BeforeClass
    public static void backend() { GiftScreens.backend(); }

    @AfterClass
    public static void stop() { GiftScreens.stopBackend(); }

    /** A guest opens the table, sees its gifts and gives one: the stand-in holds it in a guest cart of the table, the cart icon opens that cart, and taking the gift back empties it. */
    @Test
    public void aGuestSeesTheTablesGiftsAndPutsOneInTheGuestCart() throws Exception {
        GiftScreens.signIn();
        MellaVioInvitadoActivity guest = GiftScreens.start(MellaVioInvitadoActivity.class,
                new Intent().putExtra("idMesa", GiftScreens.TABLE));
        List<String> shown = GiftScreens.shows(guest, "Vajilla de 16 piezas");
        assertTrue(shown.toString(), shown.contains("Boda de María y Juan"));
        assertTrue(shown.toString(), shown.contains("Batidora de pedestal"));

        View give = GiftScreens.find(guest.binding.root, "Regalar");
        assertNotNull(shown.toString(), give);
        give.performClick();
        GiftScreens.until(() -> !guest.getViewModel().cartId.isEmpty() && guest.getViewModel().getCartCount() == 1);

        JsonObject carts = GiftScreens.get("gift-table/v1/gift-table-cart?gift_table_id=" + GiftScreens.TABLE);
        assertEquals(carts.toString(), 200, carts.get("http_status").getAsInt());
        JsonObject cart = carts.getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(1, cart.getAsJsonArray("products").size());
        // The cart icon now opens the guest cart of the table.
        shadowOf(guest).clickMenuItem(R.id.cart);
        Intent next = shadowOf(guest).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MellaVioCarritoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(cart.get("cart_id").getAsString(), next.getStringExtra("idCarrito"));

        // Taking the gift back out of the cart: the stand-in's cart is empty again and the badge is 0.
        int given = 0;
        while (guest.getViewModel().items.get(given).typeWidgetRegalo != 5) given++;
        ((ProductViewHolder) guest.binding.recyclerView.findViewHolderForAdapterPosition(given)).binding.cardHolder.removeButton.performClick();
        GiftScreens.until(() -> guest.getViewModel().getCartCount() == 0);
        assertEquals(0, guest.getViewModel().getCartCount());
        assertEquals(404, GiftScreens.get("gift-table/v1/gift-table-cart/" + cart.get("cart_id").getAsString()).get("http_status").getAsInt());
    }
}
