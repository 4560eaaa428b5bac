/*
 * Covers the guest side of a gift table: reaching another user's table by its link or by a name
 * search, giving gifts and opening the cart. cartWithAGift builds a cart holding one gift and is
 * shared with the cart and checkout tests. The fixed phone size and native graphics mode are set
 * for the cart picture taken at the end.
 */
package com.melvirel.sanborns.ui.mellaVio.carrito;

import android.app.Activity;

import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.mellaVio.GiftScreens;
import com.melvirel.sanborns.ui.mellaVio.MellaVioHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.AppRunner;

import java.util.List;
import start.Launcher;
import start.WithBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MellaVioInvitadoActivityTest extends WithBackend {

    /** The guest's cart of another user's table, opened by its link, with one of its gifts given. */
    public static Activity cartWithAGift() throws Exception {
        Launcher.signIn();
        // A view intent for the table's web link is followed to the guest screen, which is the
        // path a shared link takes.
        MellaVioInvitadoActivity guest = (MellaVioInvitadoActivity) Launcher.follow(
                Launcher.view("https://www.shop.example/mesa-de-regalos/6002"), MellaVioInvitadoActivity.class);
        Launcher.showsPart(guest, "Batidora de pedestal", 15_000);
        Launcher.tapInCard(guest, "Batidora de pedestal", "Regalar");
        // The cart menu is opened only once the view model counts the gift, so the cart has it to
        // show.
        Launcher.idleUntil(() -> guest.getViewModel().getCartCount() == 1, 15_000);
        shadowOf(guest).clickMenuItem(R.id.cart);
        Activity cart = Launcher.next(guest, 15_000);
        assertEquals(MellaVioCarritoActivity.class, cart.getClass());
        Launcher.showsPart(cart, "Batidora de pedestal", 15_000);
        return cart;
    }

    /** A guest finds another user's table, gives two of its gifts and sees the cart's total: what its lines show. */
    @Test
    public void aGuestPutsTwoGiftsOfAnotherUsersTableInTheCart() throws Exception {
        Launcher.signIn();
        MellaVioHomeActivity home = GiftScreens.landing();
        Launcher.tap(home, "Buscar mesa");
        Activity search = Launcher.next(home, 15_000);
        Launcher.type(search, "Nombre del festejado", "Ana");
        Launcher.tap(search, "Buscar");
        Activity results = Launcher.next(search, 15_000);
        Launcher.tap(results, "Baby shower de Ana y Pedro");
        MellaVioInvitadoActivity guest = (MellaVioInvitadoActivity) Launcher.next(results, 15_000);
        Launcher.showsPart(guest, "Vajilla de 16 piezas", 15_000);
        List<String> shown = Launcher.texts(guest);
        assertTrue(shown.toString(), shown.contains("Batidora de pedestal"));

        // After each 'Regalar' tap the test waits for the count to rise before the next tap, so
        // the two adds are counted one at a time until the count reaches 2.
        Launcher.tap(guest, "Regalar");
        Launcher.idleUntil(() -> guest.getViewModel().getCartCount() == 1, 15_000);
        Launcher.tap(guest, "Regalar");
        Launcher.idleUntil(() -> guest.getViewModel().getCartCount() == 2, 15_000);
        assertEquals(2, guest.getViewModel().getCartCount());
        shadowOf(guest).clickMenuItem(R.id.cart);
        Activity cart = Launcher.next(guest, 15_000);
        assertEquals(MellaVioCarritoActivity.class, cart.getClass());
        // The combined total of the two gifts, $5,598.00, is awaited on screen before the list of
        // texts is read.
        Launcher.showsPart(cart, "$5,598.00", 15_000);
        shown = Launcher.texts(cart);
        assertTrue(shown.toString(), shown.contains("$5,598.00"));
        Launcher.picture(cart, "gift-guest-cart");

    }
}
