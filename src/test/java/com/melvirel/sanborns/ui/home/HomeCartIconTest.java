package com.melvirel.sanborns.ui.home;

import android.app.Activity;

import com.melvirel.sanborns.ui.caja.Shopper;
import com.melvirel.sanborns.ui.carrito.CarritoActivity;
import com.melvirel.sanborns.ui.login.AuthenticatedActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import start.AppRunner;
import start.Launcher;
import start.WithBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cart icon of the home screen's toolbar: sign-in when signed out, the cart when signed in (from the launcher). */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class HomeCartIconTest extends WithBackend {

    @Test
    public void signedOutTheCartIconAsksToSignIn() throws Exception {
        Activity next = Shopper.tapCartIcon(Feed.home());

        assertEquals(AuthenticatedActivity.class.getName(), next.getClass().getName());
        assertEquals(5, next.getIntent().getIntExtra("viewComing", 0));
    }

    @Test
    public void signedInTheCartIconOpensTheCart() throws Exception {
        Shopper.signInWithAddress();
        Shopper.cartWith("1002", 1);
        Activity home = Launcher.launchUntil(HomeActivity.class.getName(), 30_000);
        // Set aside what the screen started by itself (the notification permission request).
        while (shadowOf(home).getNextStartedActivity() != null) { }

        Activity next = Shopper.tapCartIcon(home);

        assertEquals(CarritoActivity.class.getName(), next.getClass().getName());
        assertTrue(Launcher.texts(next).toString(), Launcher.shows(next, "Bocina portátil", 20_000));
    }
}
