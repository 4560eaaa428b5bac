/*
 * Follows the owner's received gifts from home to one guest's order detail. It checks the
 * registry's name on the list and a product on the detail screen, as the backend serves them.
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
public class MellaVioRegaloRecibidoDetalleActivityTest extends WithBackend {

    /** The owner's received gifts list the guest Luis's order; tapping it shows the products he gave. */
    @Test
    public void aReceivedOrderShowsItsProducts() throws Exception {
        Activity home = GiftScreens.ownerHome();
        Launcher.tap(home, "Regalos recibidos");
        Activity received = Launcher.next(home, 15_000);
        // Waiting for the guest's card first means the texts below are read from a filled list.
        Launcher.showsPart(received, "Luis", 15_000);
        List<String> shown = Launcher.texts(received);
        assertTrue(shown.toString(), shown.contains("Boda de María y Juan"));

        // The card is picked by the guest's name and its "Ver detalle" is tapped, so the detail
        // opened is the one for that card.
        Launcher.tapInCard(received, "Luis", "Ver detalle");
        Activity detail = Launcher.next(received, 15_000);
        // The class check catches a tap that opened some other screen.
        assertEquals(MellaVioRegaloRecibidoDetalleActivity.class, detail.getClass());
        // The product is awaited before the exact match, since the detail shows its lines only
        // once they arrive.
        Launcher.showsPart(detail, "Vajilla de 16 piezas", 15_000);
        shown = Launcher.texts(detail);
        assertTrue(shown.toString(), shown.contains("Vajilla de 16 piezas"));
    }
}
