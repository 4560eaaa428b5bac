/*
 * Checks that the owner's home leads, through its "Monedero" entry, to the wallet screen. It also
 * checks that the wallet shows the table's code, its balance and a movement from the guest, as the
 * backend serves them.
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
public class MellaVioMonederoActivityTest extends WithBackend {

    /** The table's wallet, from the owner's home: its code, its balance and the seed movement. */
    @Test
    public void theWalletShowsItsCodeBalanceAndMovements() throws Exception {
        Activity home = GiftScreens.ownerHome();
        Launcher.tap(home, "Monedero");
        Activity wallet = Launcher.next(home, 15_000);
        assertEquals(MellaVioMonederoActivity.class, wallet.getClass());
        // Waiting for the code first keeps the text snapshot below from being read before the
        // wallet's data is on screen.
        Launcher.showsPart(wallet, "MR6001", 15_000);
        List<String> shown = Launcher.texts(wallet);
        // Each check passes the list of texts as its message, so a failure prints what the screen
        // did show.
        assertTrue(shown.toString(), shown.contains("MR6001"));
        assertTrue(shown.toString(), shown.contains("$1,500.00"));
        // anyMatch with contains accepts the phrase inside a longer text, unlike the exact element
        // matches above.
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains("Regalo de Luis")));
    }
}
