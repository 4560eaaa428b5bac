/*
 * Goes from the owner's home to the received gifts and checks the registry's name and its
 * accumulated total there. It then follows that screen's own "Monedero" to the wallet and checks
 * its code.
 */
package com.melvirel.sanborns.ui.mellaVio.misMesas.regalosRecibidos;

import android.app.Activity;

import com.melvirel.sanborns.ui.mellaVio.GiftScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;

import java.util.List;
import start.Launcher;
import start.WithBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(AppRunner.class)
public class MellaVioRegalosRecibidosActivityTest extends WithBackend {

    /** The received gifts show the table, its guest's order and total; "Monedero" opens the wallet of that table. */
    @Test
    public void receivedGiftsLeadToTheTablesWallet() throws Exception {
        Activity home = GiftScreens.ownerHome();
        Launcher.tap(home, "Regalos recibidos");
        Activity received = Launcher.next(home, 15_000);
        Launcher.showsPart(received, "Luis", 15_000);
        List<String> shown = Launcher.texts(received);
        assertTrue(shown.toString(), shown.contains("Boda de María y Juan"));
        // The total is matched as one exact text, label and amount together, so a change in either
        // the wording or the money format fails it.
        assertTrue(shown.toString(), shown.contains("Total acumulado $1,199.00"));

        // This wallet entry sits on the received-gifts screen, a second way in besides the one on
        // home.
        Launcher.tap(received, "Monedero");
        Activity wallet = Launcher.next(received, 15_000);
        assertEquals(MellaVioMonederoActivity.class, wallet.getClass());
        // The code is awaited before the texts are read.
        Launcher.showsPart(wallet, "MR6001", 15_000);
        shown = Launcher.texts(wallet);
        assertTrue(shown.toString(), shown.contains("MR6001"));
    }
}
