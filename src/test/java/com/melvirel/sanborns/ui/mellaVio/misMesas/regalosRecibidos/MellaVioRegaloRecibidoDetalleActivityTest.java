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
public class MellaVioRegaloRecibidoDetalleActivityTest {

    @BeforeClass
    public static void backend() { GiftScreens.backend(); }

    @AfterClass
    public static void stop() { GiftScreens.stopBackend(); }

    /** The owner's received gifts list the guest Luis's order; tapping it shows the products he gave. */
    @Test
    public void aReceivedOrderShowsItsProducts() throws Exception {
        Activity home = GiftScreens.ownerHome();
        GiftScreens.tap(home, "Regalos recibidos");
        Activity received = GiftScreens.next(home);
        List<String> shown = GiftScreens.shows(received, "Luis");
        assertTrue(shown.toString(), shown.contains("Boda de María y Juan"));

        GiftScreens.tapInCard(received, "Luis", "Ver detalle");
        Activity detail = GiftScreens.next(received);
        assertEquals(MellaVioRegaloRecibidoDetalleActivity.class, detail.getClass());
        shown = GiftScreens.shows(detail, "Vajilla de 16 piezas");
        assertTrue(shown.toString(), shown.contains("Vajilla de 16 piezas"));
    }
}
