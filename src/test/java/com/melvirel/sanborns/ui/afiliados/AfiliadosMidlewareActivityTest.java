/*
 * Opens an affiliate cart link as a signed-in shopper and follows it through the middleware screen
 * to the cart. It then asks the stub backend for the stored cart to confirm that the seller's
 * product was added.
 */
package com.melvirel.sanborns.ui.afiliados;

import android.app.Activity;

import com.melvirel.sanborns.ui.caja.Shopper;
import com.melvirel.sanborns.ui.carrito.CarritoActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import start.Launcher;
import start.WithBackend;

import static org.junit.Assert.assertTrue;

/** An affiliate's cart link (J28): the seller's products go into the user's cart and the cart opens. */
@RunWith(AppRunner.class)
public class AfiliadosMidlewareActivityTest extends WithBackend {

    @Before
    public void signedIn() throws Exception {
        // Runs before each test, so the link is followed with a signed-in user who has an address.
        Shopper.signInWithAddress();
    }

    @Test
    public void theSellersProductsGoIntoTheCartAndTheCartOpens() throws Exception {
        Activity screen = Launcher.next(Launcher.view("https://www.shop.example/afiliados/VEND123"), 10_000);
        assertTrue(String.valueOf(screen), screen instanceof AfiliadosMidlewareActivity);

        Activity cartScreen = Launcher.next(screen, 20_000);
        assertTrue(String.valueOf(cartScreen), cartScreen instanceof CarritoActivity);
        // The cart id comes from the app's "idCarrito" preference, so the check reads the cart the
        // app itself stored. 3001 is the product id the seller's link is expected to add.
        String cart = Launcher.http("GET", "app/v1/cart/" + Launcher.prefs().getString("idCarrito"), null, null);
        assertTrue(cart, cart.contains("\"id\":\"3001\""));
    }
}
