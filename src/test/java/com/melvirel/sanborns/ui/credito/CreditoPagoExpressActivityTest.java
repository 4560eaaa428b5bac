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

/** Express payment looks a card up by its number, shows that card's summary, and Pagar goes on to pay it. */
@RunWith(AppRunner.class)
public class CreditoPagoExpressActivityTest extends WithBackend {

    @Test
    public void aCardNumberOpensThatCardsSummary() throws Exception {
        Activity home = CreditScreens.creditHome();
        CreditoPagoExpressActivity express = (CreditoPagoExpressActivity) Launcher.tapThrough(home, "Pago express", CreditoPagoExpressActivity.class);

        express.binding.tarjetaEditText.setText("5256780000004321");
        Activity summary = Launcher.tapThrough(express, "Consultar", CreditoPagoExpressResumenActivity.class);

        assertTrue(summary.getClass().getName(), summary instanceof CreditoPagoExpressResumenActivity);
        List<String> texts = Launcher.textsWithDialog(summary);
        assertTrue(texts.toString(), texts.contains("** ***** *4321"));
        assertTrue(texts.toString(), texts.contains("María López García"));
        Activity pay = Launcher.tapThrough(summary, "Pagar", CreditoPagarTarjetaActivity.class);
        assertTrue(pay.getClass().getName(), pay instanceof CreditoPagarTarjetaActivity);
    }
}
