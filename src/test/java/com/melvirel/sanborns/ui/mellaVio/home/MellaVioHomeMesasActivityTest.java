package com.melvirel.sanborns.ui.mellaVio.home;

import android.app.Activity;

import com.melvirel.sanborns.ui.mellaVio.GiftScreens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.AppRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MellaVioHomeMesasActivityTest {

    @BeforeClass
    public static void backend() { GiftScreens.backend(); }

    @AfterClass
    public static void stop() { GiftScreens.stopBackend(); }

    /** The gift-table link of the user's own table opens its home: the table's name, message and gifts. */
    @Test
    public void theLinkOfMyTableOpensItsHome() throws Exception {
        Activity home = GiftScreens.ownerHome();
        assertEquals(MellaVioHomeMesasActivity.class, home.getClass());
        List<String> shown = GiftScreens.texts(home);
        assertTrue(shown.toString(), shown.contains("Boda de María y Juan"));
        assertTrue(shown.toString(), shown.contains("Gracias por acompañarnos"));
        assertTrue(shown.toString(), shown.contains("Batidora de pedestal"));
        GiftScreens.picture(home, "gift-owner-home");
    }

    /** Renaming the table: the stand-in holds the new name and the home shows it. */
    @Test
    public void renamingMyTable() throws Exception {
        Activity home = GiftScreens.ownerHome();
        GiftScreens.tap(home, "Editar nombre de la mesa");
        GiftScreens.typeInDialog("Nombre de la mesa", "Nuestra boda");
        GiftScreens.tapInDialog("Guardar");

        List<String> shown = GiftScreens.shows(home, "Nuestra boda");
        assertTrue(shown.toString(), shown.contains("Nuestra boda"));
        assertEquals("Nuestra boda", GiftScreens.get("gift-table/v1/gift-table/" + GiftScreens.TABLE).getAsJsonObject("data").get("name").getAsString());
    }
}
