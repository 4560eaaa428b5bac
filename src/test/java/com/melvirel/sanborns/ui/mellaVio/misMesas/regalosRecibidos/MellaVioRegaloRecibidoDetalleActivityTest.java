package com.melvirel.sanborns.ui.mellaVio.misMesas.regalosRecibidos;

import android.content.Intent;
import android.view.ViewGroup;

import com.melvirel.sanborns.ui.mellaVio.GiftScreens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppRunner.class)
public class MellaVioRegaloRecibidoDetalleActivityTest {

    @BeforeClass
    public static void backend() { GiftScreens.backend(); }

    @AfterClass
    public static void stop() { GiftScreens.stopBackend(); }

    /** A received order, tapped in the received gifts, opens its detail with the products the guest gave. */
    @Test
    public void aReceivedOrderShowsItsProducts() throws Exception {
        GiftScreens.signIn();
        MellaVioRegalosRecibidosActivity received = GiftScreens.start(MellaVioRegalosRecibidosActivity.class, new Intent());
        GiftScreens.shows(received, "Luis");
        GiftScreens.clickRow((ViewGroup) received.binding.ordersRecycler, "Luis");
        Intent next = shadowOf(received).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MellaVioRegaloRecibidoDetalleActivity.class.getName(), next.getComponent().getClassName());

        MellaVioRegaloRecibidoDetalleActivity detail = GiftScreens.start(MellaVioRegaloRecibidoDetalleActivity.class, next);
        List<String> shown = GiftScreens.shows(detail, "Vajilla de 16 piezas");
        assertTrue(shown.toString(), shown.contains("Vajilla de 16 piezas"));
    }
}
