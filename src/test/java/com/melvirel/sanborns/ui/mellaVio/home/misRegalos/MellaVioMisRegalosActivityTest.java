package com.melvirel.sanborns.ui.mellaVio.home.misRegalos;

import android.app.Activity;

import com.google.gson.JsonArray;
import com.melvirel.sanborns.ui.mellaVio.GiftScreens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(AppRunner.class)
public class MellaVioMisRegalosActivityTest {

    @BeforeClass
    public static void backend() { GiftScreens.backend(); }

    @AfterClass
    public static void stop() { GiftScreens.stopBackend(); }

    /** The owner's gift list shows the table's gifts; removing one takes it off the stand-in's table. */
    @Test
    public void myGiftsListsTheGiftsAndRemovesOne() throws Exception {
        Activity home = GiftScreens.ownerHome();
        GiftScreens.tap(home, "Mis regalos");
        Activity gifts = GiftScreens.next(home);
        List<String> shown = GiftScreens.shows(gifts, "Vajilla de 16 piezas");
        assertTrue(shown.toString(), shown.contains("Batidora de pedestal"));

        GiftScreens.tapInCard(gifts, "Batidora de pedestal", "Eliminar");
        GiftScreens.until(() -> tableGifts().size() == 1);
        assertEquals(1, tableGifts().size());
    }

    private static JsonArray tableGifts() {
        try {
            return GiftScreens.get("gift-table/v1/gift-table/" + GiftScreens.TABLE).getAsJsonObject("data").getAsJsonArray("gifts");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
