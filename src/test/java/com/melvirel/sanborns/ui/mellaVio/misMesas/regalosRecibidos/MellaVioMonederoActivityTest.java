package com.melvirel.sanborns.ui.mellaVio.misMesas.regalosRecibidos;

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
public class MellaVioMonederoActivityTest {

    @BeforeClass
    public static void backend() { GiftScreens.backend(); }

    @AfterClass
    public static void stop() { GiftScreens.stopBackend(); }

    /** The table's wallet: its code, its balance and the seed movement. */
    @Test
    public void theWalletShowsItsCodeBalanceAndMovements() throws Exception {
        GiftScreens.signIn();
        MellaVioMonederoActivity wallet = GiftScreens.start(MellaVioMonederoActivity.class,
                new Intent().putExtra("idMesa", GiftScreens.TABLE));
        List<String> shown = GiftScreens.shows(wallet, "MR6001");
        assertTrue(shown.toString(), shown.contains("MR6001"));
        assertTrue(shown.toString(), shown.contains("$1,500.00"));
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains("Regalo de Luis")));
    }
}
