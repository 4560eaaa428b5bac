/*
 * Tests a live-stream cart link opened from outside the app. The link's last path segment is a
 * Base64-encoded JSON list of products. The link must open LiveStreamMidlewareActivity, which then
 * opens the cart, and the backend must hold the listed quantity in the user's cart.
 */
package com.melvirel.sanborns.ui.liveStream;

import android.app.Activity;

import com.melvirel.sanborns.ui.caja.Shopper;
import com.melvirel.sanborns.ui.carrito.CarritoActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import start.Launcher;
import start.WithBackend;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import static org.junit.Assert.assertTrue;

/** A live-stream cart link (J29): the products of the Base64 list go into the user's cart and the cart opens. */
@RunWith(AppRunner.class)
public class LiveStreamMidlewareActivityTest extends WithBackend {

    @Before
    public void signedIn() throws Exception {
        // Each test starts signed in with an address, so the link has a user and a cart to fill.
        Shopper.signInWithAddress();
    }

    @Test
    public void theListedProductsGoIntoTheCartAndTheCartOpens() throws Exception {
        // The list holds product "4001", children_sku "0" and quantity 2, encoded into the last
        // path segment of the link.
        String list = Base64.getEncoder().encodeToString("[{\"product_id\":\"4001\",\"children_sku\":\"0\",\"quantity\":2}]".getBytes(StandardCharsets.UTF_8));
        Activity screen = Launcher.next(Launcher.view("https://www.shop.example/livestream/" + list), 10_000);
        assertTrue(String.valueOf(screen), screen instanceof LiveStreamMidlewareActivity);

        Activity cartScreen = Launcher.next(screen, 20_000);
        assertTrue(String.valueOf(cartScreen), cartScreen instanceof CarritoActivity);
        // Reads the cart whose id the app stored as idCarrito; quantity 2 proves the listed
        // product went in.
        String cart = Launcher.http("GET", "app/v1/cart/" + Launcher.prefs().getString("idCarrito"), null, null);
        assertTrue(cart, cart.contains("\"cart_quantity\":2"));
    }
}
