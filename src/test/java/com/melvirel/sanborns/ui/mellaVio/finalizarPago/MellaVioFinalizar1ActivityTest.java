/*
 * Covers the checkout message step that follows a guest's cart: the guest's name, a message and a
 * required celebrated person. signedGift completes the step and returns the confirmation screen
 * for the next checkout test. The test first leaves the person out to see the step refuse to
 * continue. It then picks one and reads the cart from the backend to check the saved name and
 * message.
 */
package com.melvirel.sanborns.ui.mellaVio.finalizarPago;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.melvirel.sanborns.ui.mellaVio.carrito.MellaVioInvitadoActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;

import java.util.List;
import start.Launcher;
import start.WithBackend;
import com.google.gson.JsonParser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppRunner.class)
public class MellaVioFinalizar1ActivityTest extends WithBackend {

    /** The cart's "Continuar": the gift's message, which needs a celebrated person; with one picked the cart holds it and the confirmation opens. */
    public static Activity signedGift() throws Exception {
        Activity cart = MellaVioInvitadoActivityTest.cartWithAGift();
        Launcher.tap(cart, "Continuar");
        MellaVioFinalizar1Activity message = (MellaVioFinalizar1Activity) Launcher.next(cart, 15_000);
        // Fields are filled only once planSelectedId is no longer empty, which the screen sets
        // some time after it opens.
        Launcher.idleUntil(() -> !message.planSelectedId.isEmpty(), 15_000);
        Launcher.type(message, "Tu nombre", "Rosa");
        Launcher.type(message, "Mensaje", "¡Muchas felicidades!");
        Launcher.tapHint(message, "Festejado");
        // Picking Ana Ruiz as the celebrated person is what lets 'Continuar' open the
        // confirmation.
        Launcher.pickInDialog("Ana Ruiz");
        Launcher.tap(message, "Continuar");
        Activity confirm = Launcher.next(message, 15_000);
        assertEquals(MellaVioFinalizar2Activity.class, confirm.getClass());
        return confirm;
    }

    /** Without a celebrated person the message step says so; once one is picked the message is saved on the cart. */
    @Test
    public void theGuestsMessageNeedsACelebratedPerson() throws Exception {
        Activity cart = MellaVioInvitadoActivityTest.cartWithAGift();
        Launcher.tap(cart, "Continuar");
        MellaVioFinalizar1Activity message = (MellaVioFinalizar1Activity) Launcher.next(cart, 15_000);
        Launcher.idleUntil(() -> !message.planSelectedId.isEmpty(), 15_000);
        Launcher.type(message, "Tu nombre", "Rosa");
        Launcher.type(message, "Mensaje", "¡Muchas felicidades!");
        // Continuing without a celebrated person must show 'Selecciona un festejado' and start no
        // activity, which the null next-started activity confirms.
        Launcher.tap(message, "Continuar");
        Launcher.showsPart(message, "Selecciona un festejado", 15_000);
        List<String> shown = Launcher.texts(message);
        assertTrue(shown.toString(), shown.contains("Selecciona un festejado"));
        assertNull(shadowOf(message).getNextStartedActivity());

        Launcher.tapHint(message, "Festejado");
        Launcher.pickInDialog("Pedro Soto");
        Launcher.tap(message, "Continuar");
        Activity confirm = Launcher.next(message, 15_000);
        assertEquals(MellaVioFinalizar2Activity.class, confirm.getClass());
        // The confirmation's idCarrito extra names the cart, and the backend's copy of that cart
        // must hold the name and message typed above.
        JsonObject saved = JsonParser.parseString(Launcher.http("GET", "gift-table/v1/gift-table-cart/" + confirm.getIntent().getStringExtra("idCarrito"), null, null)).getAsJsonObject().getAsJsonObject("data");
        assertEquals("Rosa", saved.get("guest_name").getAsString());
        assertEquals("¡Muchas felicidades!", saved.get("congrats_message").getAsString());
    }
}
