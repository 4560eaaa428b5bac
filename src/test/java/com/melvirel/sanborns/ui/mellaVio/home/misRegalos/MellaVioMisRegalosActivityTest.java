/*
 * Tests the owner's list of gifts on their table: removing a gift and changing a gift's quantity.
 * Each test reaches the list from ownerHome. It then reads the table's gifts from the backend
 * through tableGifts to check the change was saved.
 */
package com.melvirel.sanborns.ui.mellaVio.home.misRegalos;

import android.app.Activity;

import com.google.gson.JsonArray;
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
public class MellaVioMisRegalosActivityTest extends WithBackend {

    /** The owner's gift list shows the table's gifts; removing one takes it off the stand-in's table. */
    @Test
    public void myGiftsListsTheGiftsAndRemovesOne() throws Exception {
        Activity home = GiftScreens.ownerHome();
        Launcher.tap(home, "Mis regalos");
        Activity gifts = Launcher.next(home, 15_000);
        Launcher.showsPart(gifts, "Vajilla de 16 piezas", 15_000);
        List<String> shown = Launcher.texts(gifts);
        assertTrue(shown.toString(), shown.contains("Batidora de pedestal"));

        Launcher.tapInCard(gifts, "Batidora de pedestal", "Eliminar");
        // The list showed Vajilla and Batidora. Once Batidora is removed, the backend's table must
        // hold a single gift.
        Launcher.idleUntil(() -> tableGifts().size() == 1, 15_000);
        assertEquals(1, tableGifts().size());
    }

    /** A card's "Cambiar cantidad" offers the quantities in stock; the one picked is kept by the stand-in and shown on the card. */
    @Test
    public void myGiftsChangesAGiftsQuantity() throws Exception {
        Activity home = GiftScreens.ownerHome();
        Launcher.tap(home, "Mis regalos");
        Activity gifts = Launcher.next(home, 15_000);
        Launcher.tapInCard(gifts, "Vajilla de 16 piezas", "Cambiar cantidad");
        Launcher.pickInDialog("3 unidades");
        // The quantity is checked in the raw JSON text, where the picked 3 appears as amount 3.
        Launcher.idleUntil(() -> tableGifts().toString().contains("\"amount\":3"), 15_000);
        assertTrue(tableGifts().toString(), tableGifts().toString().contains("\"amount\":3"));
        // The card must then show 3, and a picture of the list is saved.
        assertTrue(Launcher.texts(gifts).toString(), Launcher.shows(gifts, "3", 15_000));
        Launcher.picture(gifts, "my-gifts-quantity");
    }

    /**
     * Reads data.gifts of the test table. Errors become an unchecked AssertionError, so the helper
     * works inside idleUntil conditions.
     */
    private static JsonArray tableGifts() {
        try {
            return JsonParser.parseString(Launcher.http("GET", "gift-table/v1/gift-table/" + GiftScreens.TABLE, null, null)).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("gifts");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
