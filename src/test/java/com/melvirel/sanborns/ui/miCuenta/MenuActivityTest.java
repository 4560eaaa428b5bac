/*
 * Drives the account menu on a Robolectric screen of 411 by 891 dp, portrait, xxhdpi, with native
 * graphics for the pictures saved under target/pictures. One test signs in and reaches the menu
 * through the home screen's bottom bar. The other two open it with Session.menu, without signing
 * in, and follow its rows. Rows that leave the app are checked by the intent they start, read from
 * the activity's Robolectric shadow, not by a new screen.
 */
package com.melvirel.sanborns.ui.miCuenta;

import android.app.Activity;
import android.content.Intent;

import com.melvirel.sanborns.ui.mellaVio.MellaVioHomeActivity;
import com.melvirel.sanborns.ui.miCuenta.localizadorTiendas.LocalizadorTiendasActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.AppRunner;
import start.Launcher;
import start.WithBackend;

import java.io.File;
import java.util.List;

import static com.melvirel.sanborns.ui.login.Session.menu;
import static start.Launcher.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account menu: the signed-in user, and the rows that open the store locator, the gift registry and store credit. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuActivityTest extends WithBackend {

    @Test
    public void theBottomBarsAccountItemShowsTheSignedInUser() throws Exception {
        signIn();
        Activity home = Launcher.launchUntil("com.melvirel.sanborns.ui.home.HomeActivity", 30_000);
        assertTrue(home.findViewById(com.melvirel.sanborns.R.id.nav_menu).performClick()); // the bottom bar's "Mi cuenta"
        Activity menu = Launcher.next(home, 5_000);
        assertTrue(String.valueOf(menu), menu instanceof MenuActivity);
        List<String> texts = Launcher.texts(menu);
        // Both the name and the account's e-mail must appear, which only a signed-in menu shows.
        assertTrue(texts.toString(), texts.contains("María") && texts.contains(EMAIL));
        Launcher.picture(menu, new File("target/pictures/menu-signed-in.png"));
    }

    @Test
    public void theStoreLocatorRowListsTheStoresWithTheirCardsAndActions() throws Exception {
        Activity menu = menu();
        Launcher.picture(menu, new File("target/pictures/menu-signed-out.png"));
        assertTrue(Launcher.clickText(menu, "Localizador de tiendas"));
        Activity locator = Launcher.next(menu, 5_000);
        assertTrue(String.valueOf(locator), locator instanceof LocalizadorTiendasActivity);
        Launcher.picture(locator, new File("target/pictures/store-locator-map.png"));
        // "Listado" switches the locator from the map to the store list.
        assertTrue(clickText(locator, "Listado"));
        // Waiting for one store's card means the list has loaded before the exact lines of the
        // other store are checked.
        assertTrue(Launcher.texts(locator).toString(), showsPart(locator, "Tienda Guadalajara", 20_000));
        List<String> texts = Launcher.texts(locator);
        assertTrue(texts.toString(), texts.contains("Tienda Centro"));
        // Each line is matched whole, so address, hours and phone must keep exactly these labels
        // and separators.
        assertTrue(texts.toString(), texts.contains("Av. Juárez 12 Centro Ciudad de México Centro, CP 06000"));
        assertTrue(texts.toString(), texts.contains("Horario Lun a Dom 10:00 - 21:00"));
        assertTrue(texts.toString(), texts.contains("Telefono 5551234567"));
        Launcher.picture(locator, new File("target/pictures/store-locator-list.png"));

        assertTrue(Launcher.clickText(locator, "Llamar"));
        // Robolectric records the started intent without running it; ACTION_DIAL opens the dialer
        // with the number filled in rather than placing a call.
        Intent call = shadowOf(locator).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // The dial URI carries the same number the list shows after "Telefono".
        assertEquals("tel:5551234567", call.getDataString());
        assertTrue(Launcher.clickText(locator, "Cómo llegar"));
        Intent directions = shadowOf(locator).getNextStartedActivity();
        // The coordinates go in the q parameter of a google.navigation URI, latitude first, then
        // longitude.
        assertEquals("google.navigation:q=19.4352,-99.1412", directions.getDataString());
    }

    @Test
    public void theGiftRegistryAndStoreCreditRowsOpenTheirScreens() throws Exception {
        Activity menu = menu();
        assertTrue(Launcher.clickText(menu, "Crédito departamental"));
        // The credit row starts an intent for a web address instead of an app screen, so it is
        // read from the menu's shadow.
        Intent credit = shadowOf(menu).getNextStartedActivity();
        assertEquals("https://credito.shop.example/", credit.getDataString());
        assertTrue(Launcher.clickText(menu, "Mesa de regalos"));
        // The registry opens inside the app, so the next activity is awaited and its class
        // checked.
        Activity registry = Launcher.next(menu, 5_000);
        assertTrue(String.valueOf(registry), registry instanceof MellaVioHomeActivity);
    }
}
