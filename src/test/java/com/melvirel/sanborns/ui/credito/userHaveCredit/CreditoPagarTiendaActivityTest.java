/*
 * Takes an amount of 750 from the payment screen through the choose-card screen to pay-at-store,
 * and checks the amount, the card number and the barcode. The barcode image loads asynchronously,
 * so it is awaited before the final check.
 */
package com.melvirel.sanborns.ui.credito.userHaveCredit;

import android.app.Activity;
import android.view.View;

import com.melvirel.sanborns.ui.credito.CreditScreens;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import start.Launcher;
import start.WithBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** "Pagar en tienda" on the choose-card screen shows the amount and, on request, the card's barcode. */
@RunWith(AppRunner.class)
public class CreditoPagarTiendaActivityTest extends WithBackend {

    @Test
    public void payAtStoreShowsTheAmountAndTheCardsBarcode() throws Exception {
        Activity home = CreditScreens.creditHome();
        CreditoPagarTarjetaActivity pay = (CreditoPagarTarjetaActivity) Launcher.tapThrough(home, "Pagar tarjeta", CreditoPagarTarjetaActivity.class);
        assertTrue(Launcher.clickText(pay, "Otro monto"));
        pay.binding.etMonto.setText("750");
        // The choose-card screen is only a passage here, and its list is not waited for.
        Activity choose = Launcher.tapThrough(pay, "Continuar", CreditoElegirTarjetaActivity.class);

        CreditoPagarTiendaActivity store = (CreditoPagarTiendaActivity) Launcher.tapThrough(choose, "Pagar en tienda", CreditoPagarTiendaActivity.class);
        // The button leaves the screen in place and reveals the barcode section.
        Launcher.tapThrough(store, "Generar código de barras", CreditoPagarTiendaActivity.class);

        // The amount must carry the dollar sign and two decimals, so 750 shows as $750.00.
        assertEquals("$750.00", store.binding.amountText.getText().toString());
        assertEquals(View.VISIBLE, store.binding.barcodeLayout.getVisibility());
        assertTrue(Launcher.textsWithDialog(store).contains("5256780000004321"));
        // Waits up to 20 seconds for the barcode image to get a drawable, and the assert after it
        // fails if none came.
        Launcher.idleUntil(() -> store.binding.barcodeImage.getDrawable() != null, 20_000);
        assertTrue("the barcode image came", store.binding.barcodeImage.getDrawable() != null);
    }
}
