package com.melvirel.sanborns.ui.mellaVio.finalizarPago;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.melvirel.sanborns.ui.mellaVio.GiftScreens;
import com.melvirel.sanborns.ui.mellaVio.carrito.MellaVioInvitadoActivityTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppRunner.class)
public class MellaVioFinalizar1ActivityTest {

    @BeforeClass
    public static void backend() { GiftScreens.backend(); }

    @AfterClass
    public static void stop() { GiftScreens.stopBackend(); }

    /** The cart's "Continuar": the gift's message, which needs a celebrated person; with one picked the cart holds it and the confirmation opens. */
    public static Activity signedGift() throws Exception {
        Activity cart = MellaVioInvitadoActivityTest.cartWithAGift();
        GiftScreens.tap(cart, "Continuar");
        MellaVioFinalizar1Activity message = (MellaVioFinalizar1Activity) GiftScreens.next(cart);
        GiftScreens.until(() -> !message.planSelectedId.isEmpty());
        GiftScreens.type(message, "Tu nombre", "Rosa");
        GiftScreens.type(message, "Mensaje", "¡Muchas felicidades!");
        GiftScreens.tapField(message, "Festejado");
        GiftScreens.pickInDialog("Ana Ruiz");
        GiftScreens.tap(message, "Continuar");
        Activity confirm = GiftScreens.next(message);
        assertEquals(MellaVioFinalizar2Activity.class, confirm.getClass());
        return confirm;
    }

    /** Without a celebrated person the message step says so; once one is picked the message is saved on the cart. */
    @Test
    public void theGuestsMessageNeedsACelebratedPerson() throws Exception {
        Activity cart = MellaVioInvitadoActivityTest.cartWithAGift();
        GiftScreens.tap(cart, "Continuar");
        MellaVioFinalizar1Activity message = (MellaVioFinalizar1Activity) GiftScreens.next(cart);
        GiftScreens.until(() -> !message.planSelectedId.isEmpty());
        GiftScreens.type(message, "Tu nombre", "Rosa");
        GiftScreens.type(message, "Mensaje", "¡Muchas felicidades!");
        GiftScreens.tap(message, "Continuar");
        List<String> shown = GiftScreens.shows(message, "Selecciona un festejado");
        assertTrue(shown.toString(), shown.contains("Selecciona un festejado"));
        assertNull(shadowOf(message).getNextStartedActivity());

        GiftScreens.tapField(message, "Festejado");
        GiftScreens.pickInDialog("Pedro Soto");
        GiftScreens.tap(message, "Continuar");
        Activity confirm = GiftScreens.next(message);
        assertEquals(MellaVioFinalizar2Activity.class, confirm.getClass());
        JsonObject saved = GiftScreens.get("gift-table/v1/gift-table-cart/" + confirm.getIntent().getStringExtra("idCarrito")).getAsJsonObject("data");
        assertEquals("Rosa", saved.get("guest_name").getAsString());
        assertEquals("¡Muchas felicidades!", saved.get("congrats_message").getAsString());
    }
}
