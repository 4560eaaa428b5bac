/*
 * Opens the credit help screen directly with Launcher.open and follows both of its links, checking
 * one known line of text on each target. Unlike the other credit tests, the class does not extend
 * WithBackend and does not go through CreditScreens.
 */
package com.melvirel.sanborns.ui.credito.userHaveCredit;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import start.Launcher;

import static org.junit.Assert.assertTrue;

/** The credit help opens how to buy with the card and how to pay it. */
@RunWith(AppRunner.class)
public class CreditoAyudaActivityTest {

    @Test
    public void helpOpensHowToBuyAndHowToPay() throws Exception {
        Activity help = Launcher.open(CreditoAyudaActivity.class, null);

        Activity buy = Launcher.tapThrough(help, "¿Cómo comprar con mi tarjeta?", CreditoComoComprarActivity.class);
        assertTrue(buy.getClass().getName(), buy instanceof CreditoComoComprarActivity);
        assertTrue(Launcher.textsWithDialog(buy).toString(), Launcher.textsWithDialog(buy).contains("En tienda: presenta tu tarjeta en caja y elige el plan de pago."));

        // Both taps start from the same help activity, so the second link is tapped there after
        // the first navigation, not on the buy screen.
        Activity pay = Launcher.tapThrough(help, "¿Cómo pagar mi tarjeta?", CreditoComoPagarActivity.class);
        assertTrue(pay.getClass().getName(), pay instanceof CreditoComoPagarActivity);
        assertTrue(Launcher.textsWithDialog(pay).toString(), Launcher.textsWithDialog(pay).contains("Tu pago se verá reflejado en un máximo de 48 horas."));
    }
}
