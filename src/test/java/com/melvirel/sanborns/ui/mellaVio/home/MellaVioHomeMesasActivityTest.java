package com.melvirel.sanborns.ui.mellaVio.home;

import android.content.Intent;

import com.melvirel.sanborns.ui.mellaVio.GiftScreens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;

import java.util.List;

import static org.junit.Assert.assertTrue;

@RunWith(AppRunner.class)
public class MellaVioHomeMesasActivityTest {

    @BeforeClass
    public static void backend() { GiftScreens.backend(); }

    @AfterClass
    public static void stop() { GiftScreens.stopBackend(); }

    /** The owner's home of a table lists the table's gifts with their products. */
    @Test
    public void theTablesHomeListsItsGifts() throws Exception {
        GiftScreens.signIn();
        MellaVioHomeMesasActivity home = GiftScreens.start(MellaVioHomeMesasActivity.class,
                new Intent().putExtra("idMesa", GiftScreens.TABLE));
        List<String> shown = GiftScreens.shows(home, "Vajilla de 16 piezas");
        assertTrue(shown.toString(), shown.contains("Vajilla de 16 piezas"));
        assertTrue(shown.toString(), shown.contains("Batidora de pedestal"));
    }
}
