package com.melvirel.sanborns.ui.mellaVio.misMesas.regalosRecibidos;

import android.app.Activity;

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
public class MellaVioRegalosRecibidosActivityTest {

    @BeforeClass
    public static void backend() { GiftScreens.backend(); }

    @AfterClass
    public static void stop() { GiftScreens.stopBackend(); }

    /** The received gifts show the table, its guest's order and total; "Monedero" opens the wallet of that table. */
    @Test
    public void receivedGiftsLeadToTheTablesWallet() throws Exception {
        Activity home = GiftScreens.ownerHome();
        GiftScreens.tap(home, "Regalos recibidos");
        Activity received = GiftScreens.next(home);
        List<String> shown = GiftScreens.shows(received, "Luis");
        assertTrue(shown.toString(), shown.contains("Boda de María y Juan"));
        assertTrue(shown.toString(), shown.contains("Total acumulado $1,199.00"));

        GiftScreens.tap(received, "Monedero");
        Activity wallet = GiftScreens.next(received);
        assertEquals(MellaVioMonederoActivity.class, wallet.getClass());
        shown = GiftScreens.shows(wallet, "MR6001");
        assertTrue(shown.toString(), shown.contains("MR6001"));
    }
}
