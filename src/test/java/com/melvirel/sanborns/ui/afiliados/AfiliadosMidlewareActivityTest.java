package com.melvirel.sanborns.ui.afiliados;

import android.content.Intent;

import app.config.Hosts;
import com.melvirel.sanborns.ui.caja.Shopper;
import com.melvirel.sanborns.ui.SplashActivity;
import com.melvirel.sanborns.ui.carrito.CarritoActivity;
import preferences.PreferencesManager;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** An affiliate's cart link (J28): the seller's products go into the user's cart and the cart opens. */
@RunWith(AppRunner.class)
public class AfiliadosMidlewareActivityTest {

    @BeforeClass
    public static void backend() {
        System.setProperty(Hosts.PROPERTY, BackendStub.start());
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
        System.clearProperty(Hosts.PROPERTY);
    }

    @Before
    public void signedIn() throws Exception {
        Shopper.signIn();
        // The link opens after the splash, which leaves its preferences in a static that the request reads.
        SplashActivity.preferencesManager = new PreferencesManager(Shopper.prefs());
    }

    @Test
    public void theSellersProductsGoIntoTheCartAndTheCartOpens() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfiliadosMidlewareActivity.class).putExtra("hash", "VEND123");
        AfiliadosMidlewareActivity screen = Shopper.open(intent);

        Intent next = Shopper.next(screen, 20_000);
        assertNotNull(next);
        assertEquals(CarritoActivity.class.getName(), next.getComponent().getClassName());
        String cart = Shopper.call("GET", "app/v1/cart/" + Shopper.prefs().getString("idCarrito", ""), null, null, null);
        assertTrue(cart, cart.contains("\"id\":\"3001\""));
    }
}
