/*
 * Checks the owner's home of a gift table: what it shows when opened through the table's link, and
 * that renaming the table reaches both the backend and the screen. Both tests start from
 * GiftScreens.ownerHome. The fixed phone size and native graphics mode are set for the picture of
 * the home.
 */
package com.melvirel.sanborns.ui.mellaVio.home;

import android.app.Activity;

import com.melvirel.sanborns.ui.mellaVio.GiftScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.AppRunner;

import java.util.List;
import start.Launcher;
import start.WithBackend;
import com.google.gson.JsonParser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MellaVioHomeMesasActivityTest extends WithBackend {

    /** The gift-table link of the user's own table opens its home: the table's name, message and gifts. */
    @Test
    public void theLinkOfMyTableOpensItsHome() throws Exception {
        Activity home = GiftScreens.ownerHome();
        assertEquals(MellaVioHomeMesasActivity.class, home.getClass());
        List<String> shown = Launcher.texts(home);
        assertTrue(shown.toString(), shown.contains("Boda de María y Juan"));
        assertTrue(shown.toString(), shown.contains("Gracias por acompañarnos"));
        assertTrue(shown.toString(), shown.contains("Batidora de pedestal"));
        Launcher.picture(home, "gift-owner-home");
    }

    /** Renaming the table: the stand-in holds the new name and the home shows it. */
    @Test
    public void renamingMyTable() throws Exception {
        Activity home = GiftScreens.ownerHome();
        Launcher.tap(home, "Editar nombre de la mesa");
        Launcher.type(Launcher.dialog(), "Nombre de la mesa", "Nuestra boda");
        Launcher.tapInDialog("Guardar");

        // The new name is awaited on the same home, so the screen must refresh after the dialog
        // saves, without being reopened.
        Launcher.showsPart(home, "Nuestra boda", 15_000);

        List<String> shown = Launcher.texts(home);
        assertTrue(shown.toString(), shown.contains("Nuestra boda"));
        // The backend's table name is checked as well, so a name that changed only on screen would
        // fail.
        assertEquals("Nuestra boda", JsonParser.parseString(Launcher.http("GET", "gift-table/v1/gift-table/" + GiftScreens.TABLE, null, null)).getAsJsonObject().getAsJsonObject("data").get("name").getAsString());
    }
}
