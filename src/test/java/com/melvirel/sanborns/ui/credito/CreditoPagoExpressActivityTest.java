/*
 * Looks up a credit card by number while signed out, from the signed-out credit screen's
 * express-payment row. An unknown number brings an error dialog, which is dismissed before the
 * second query. A known number opens that card's summary, with its masked number and holder. From
 * the summary, Pagar opens the payment screen, which must list the statement's plans and the card
 * ending.
 */
package com.melvirel.sanborns.ui.credito;

import android.app.Activity;

import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoPagarTarjetaActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;

import java.util.List;
import start.Launcher;
import start.WithBackend;

import static org.junit.Assert.assertTrue;

/** Signed out, express payment looks a card up by its number (an unknown one gets its error code), shows that card's summary, and Pagar opens its payment with the statement's plans. */
@RunWith(AppRunner.class)
public class CreditoPagoExpressActivityTest extends WithBackend {

    @Test
    public void signedOutACardNumberOpensThatCardsSummaryAndPayment() throws Exception {
        // With no sign-in, the credit link opens the signed-out information screen.
        Activity info = CreditScreens.entry(CreditoUserNoLoginActivity.class);
        CreditoPagoExpressActivity express = (CreditoPagoExpressActivity) Launcher.tapThrough(info, "Pago express", CreditoPagoExpressActivity.class);

        // This number is unknown to the backend, so the answer is a dialog with code ERR003.
        express.binding.tarjetaEditText.setText("5256780000009999");
        Launcher.tapThrough(express, "Consultar", CreditoPagoExpressActivity.class);
        assertTrue(Launcher.dialogTexts().toString(), Launcher.dialogTexts().stream().anyMatch(t -> t.contains("código de error: ERR003")));
        Launcher.tapInDialog("Enterado");

        // Its last four digits are 4321, the same card the summary shows as ** ***** *4321.
        express.binding.tarjetaEditText.setText("5256780000004321");
        Activity summary = Launcher.tapThrough(express, "Consultar", CreditoPagoExpressResumenActivity.class);
        assertTrue(summary.getClass().getName(), summary instanceof CreditoPagoExpressResumenActivity);
        List<String> texts = Launcher.textsWithDialog(summary);
        assertTrue(texts.toString(), texts.contains("** ***** *4321"));
        assertTrue(texts.toString(), texts.contains("María López García"));
        Activity pay = Launcher.tapThrough(summary, "Pagar", CreditoPagarTarjetaActivity.class);
        assertTrue(pay.getClass().getName(), pay instanceof CreditoPagarTarjetaActivity);
        // The payment screen loads its plans, so shows gets up to 20,000 ms; two plans are
        // expected, along with the card's ending.
        assertTrue(Launcher.texts(pay).toString(), Launcher.shows(pay, "(2 planes de pago)", 20_000) && Launcher.texts(pay).contains("Terminación 4321"));
    }
}
