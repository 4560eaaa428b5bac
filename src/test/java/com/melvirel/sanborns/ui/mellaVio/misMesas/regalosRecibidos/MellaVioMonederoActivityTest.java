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
public class MellaVioMonederoActivityTest {

    @BeforeClass
    public static void backend() { GiftScreens.backend(); }

    @AfterClass
    public static void stop() { GiftScreens.stopBackend(); }

    /** The table's wallet, from the owner's home: its code, its balance and the seed movement. */
    @Test
    public void theWalletShowsItsCodeBalanceAndMovements() throws Exception {
        Activity home = GiftScreens.ownerHome();
        GiftScreens.tap(home, "Monedero");
        Activity wallet = GiftScreens.next(home);
        assertEquals(MellaVioMonederoActivity.class, wallet.getClass());
        List<String> shown = GiftScreens.shows(wallet, "MR6001");
        assertTrue(shown.toString(), shown.contains("MR6001"));
        assertTrue(shown.toString(), shown.contains("$1,500.00"));
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains("Regalo de Luis")));
    }
}
