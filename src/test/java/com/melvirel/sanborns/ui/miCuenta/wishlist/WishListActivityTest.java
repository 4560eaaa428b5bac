package com.melvirel.sanborns.ui.miCuenta.wishlist;

import android.app.Activity;

import app.config.Hosts;
import app.deeplink.Navigator;
import com.melvirel.sanborns.R;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import stubs.backend.BackendStub;

import static com.melvirel.sanborns.ui.login.Session.*;
import static org.junit.Assert.assertTrue;

/** The wish list from the drawer shows the seed user's saved products. */
@RunWith(AppRunner.class)
public class WishListActivityTest {

    @BeforeClass
    public static void backend() {
        System.setProperty(Hosts.PROPERTY, BackendStub.start());
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
        System.clearProperty(Hosts.PROPERTY);
    }

    @Test
    public void theWishListShowsTheSavedProducts() throws Exception {
        signIn();
        Activity screen = start(fromCaller(caller -> Navigator.router.navigateFromDrawer(caller, R.id.nav_wishlist, 0, prefs())));
        assertTrue(texts(screen).toString(), shows(screen, "Pantalla 50 pulgadas 4K"));
        assertTrue(texts(screen).toString(), shows(screen, "Tenis para correr"));
    }
}
