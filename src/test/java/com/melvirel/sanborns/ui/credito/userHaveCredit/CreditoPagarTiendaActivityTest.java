package com.melvirel.sanborns.ui.credito.userHaveCredit;

import android.app.Activity;
import android.view.View;

import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.credito.CreditScreens;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Paying at a store: from the card choice, the amount and the card's barcode. */
@RunWith(AppRunner.class)
public class CreditoPagarTiendaActivityTest {

    @BeforeClass
    public static void backend() {
        CreditScreens.backend();
    }

    @AfterClass
    public static void stopBackend() {
        CreditScreens.stopBackend();
    }

    @Test
    public void payAtStoreShowsTheAmountAndTheCardsBarcode() throws Exception {
        Activity home = CreditScreens.creditHome();
        home.findViewById(R.id.primary_action_button).performClick();
        CreditoPagarTarjetaActivity pay = (CreditoPagarTarjetaActivity) CreditScreens.follow(home, CreditoPagarTarjetaActivity.class);
        pay.binding.otroMontoRadio.performClick();
        pay.binding.etMonto.setText("750");
        pay.binding.minimumPaymentButton.performClick();
        CreditoElegirTarjetaActivity choose = (CreditoElegirTarjetaActivity) CreditScreens.follow(pay, CreditoElegirTarjetaActivity.class);

        choose.binding.contentLayout.performClick();
        CreditoPagarTiendaActivity store = (CreditoPagarTiendaActivity) CreditScreens.follow(choose, CreditoPagarTiendaActivity.class);
        store.binding.barcodeButton.performClick();

        assertEquals("$750.00", store.binding.amountText.getText().toString());
        assertEquals(View.VISIBLE, store.binding.barcodeLayout.getVisibility());
        assertEquals("5256780000004321", store.binding.barcodeNumberText.getText().toString());
        assertTrue(CreditScreens.texts(store).contains("5256780000004321"));
    }
}
