package com.melvirel.sanborns.ui.mellaVio.carrito;

import android.app.Activity;

import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.mellaVio.GiftScreens;
import com.melvirel.sanborns.ui.mellaVio.MellaVioHomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.AppRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MellaVioInvitadoActivityTest {

    @BeforeClass
    public static void backend() { GiftScreens.backend(); }

    @AfterClass
    public static void stop() { GiftScreens.stopBackend(); }

    /** The guest's cart of another user's table, opened by its link, with one of its gifts given. */
    public static Activity cartWithAGift() throws Exception {
        GiftScreens.signIn();
        MellaVioInvitadoActivity guest = (MellaVioInvitadoActivity) GiftScreens.reach(
                start.Launcher.view("https://www.shop.example/mesa-de-regalos/6002"), MellaVioInvitadoActivity.class.getName());
        GiftScreens.shows(guest, "Batidora de pedestal");
        GiftScreens.tapInCard(guest, "Batidora de pedestal", "Regalar");
        GiftScreens.until(() -> guest.getViewModel().getCartCount() == 1);
        shadowOf(guest).clickMenuItem(R.id.cart);
        Activity cart = GiftScreens.next(guest);
        assertEquals(MellaVioCarritoActivity.class, cart.getClass());
        GiftScreens.shows(cart, "Batidora de pedestal");
        return cart;
    }

    /** A guest finds another user's table, gives two of its gifts and sees the cart's total: what its lines show. */
    @Test
    public void aGuestPutsTwoGiftsOfAnotherUsersTableInTheCart() throws Exception {
        GiftScreens.signIn();
        MellaVioHomeActivity home = GiftScreens.landing();
        GiftScreens.tap(home, "Buscar mesa");
        Activity search = GiftScreens.next(home);
        GiftScreens.type(search, "Nombre del festejado", "Ana");
        GiftScreens.tap(search, "Buscar");
        Activity results = GiftScreens.next(search);
        GiftScreens.tap(results, "Baby shower de Ana y Pedro");
        MellaVioInvitadoActivity guest = (MellaVioInvitadoActivity) GiftScreens.next(results);
        List<String> shown = GiftScreens.shows(guest, "Vajilla de 16 piezas");
        assertTrue(shown.toString(), shown.contains("Batidora de pedestal"));

        GiftScreens.tap(guest, "Regalar");
        GiftScreens.until(() -> guest.getViewModel().getCartCount() == 1);
        GiftScreens.tap(guest, "Regalar");
        GiftScreens.until(() -> guest.getViewModel().getCartCount() == 2);
        assertEquals(2, guest.getViewModel().getCartCount());
        shadowOf(guest).clickMenuItem(R.id.cart);
        Activity cart = GiftScreens.next(guest);
        assertEquals(MellaVioCarritoActivity.class, cart.getClass());
        shown = GiftScreens.shows(cart, "$5,598.00");
        assertTrue(shown.toString(), shown.contains("$5,598.00"));
        GiftScreens.picture(cart, "gift-guest-cart");

    }
}
