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
public class MellaVioRegalosRecibidosActivityTest {

    @BeforeClass
    public static void backend() { GiftScreens.backend(); }

    @AfterClass
    public static void stop() { GiftScreens.stopBackend(); }

    /** The owner's received gifts: the table's name and the seed order of the guest Luis. */
    @Test
    public void receivedGiftsShowTheTableAndItsGuestsOrders() throws Exception {
        GiftScreens.signIn();
        MellaVioRegalosRecibidosActivity received = GiftScreens.start(MellaVioRegalosRecibidosActivity.class, new Intent());
        List<String> shown = GiftScreens.shows(received, "Luis");
        assertTrue(shown.toString(), shown.contains("Boda de María y Juan"));
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains("Luis")));
    }
}
