package com.melvirel.sanborns.ui.credito.userHaveCredit;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.credito.CreditScreens;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Paying the card: an amount, then a saved card and its security code; the payment reaches the credit account. */
@RunWith(AppRunner.class)
public class CreditoPagarTarjetaActivityTest {

    @BeforeClass
    public static void backend() {
        CreditScreens.backend();
    }

    @AfterClass
    public static void stopBackend() {
        CreditScreens.stopBackend();
    }

    @Test
    public void anOtherAmountPaidWithASavedCardLowersTheBalanceAndShowsTheSuccessScreen() throws Exception {
        UserHaveCreditActivity home = (UserHaveCreditActivity) CreditScreens.creditHome();
        home.findViewById(R.id.primary_action_button).performClick();
        CreditoPagarTarjetaActivity pay = (CreditoPagarTarjetaActivity) CreditScreens.follow(home, CreditoPagarTarjetaActivity.class);

        pay.binding.otroMontoRadio.performClick();
        pay.binding.etMonto.setText("500");
        pay.binding.minimumPaymentButton.performClick();
        CreditoElegirTarjetaActivity choose = (CreditoElegirTarjetaActivity) CreditScreens.follow(pay, CreditoElegirTarjetaActivity.class);
        CreditScreens.await(() -> choose.binding.recyclerView.getChildCount() > 0);
        View row = choose.binding.recyclerView.getChildAt(0);
        ((EditText) row.findViewById(R.id.credit_card_view_2)).setText("123");
        row.findViewById(R.id.minimum_payment_button).performClick();
        Activity done = CreditScreens.follow(choose, CreditoPagoExitosoActivity.class);

        assertTrue(done.getClass().getName(), done instanceof CreditoPagoExitosoActivity);
        CreditoPagoExitosoActivity success = (CreditoPagoExitosoActivity) done;
        assertEquals(View.VISIBLE, success.binding.container.getVisibility());
        String authorization = success.binding.titleText.getText().toString();   // the payment's authorization number
        assertTrue(authorization, authorization.matches("\\d+"));
        JsonObject card = CreditScreens.get("credito-tienda/v1/cards/4321?NoInternet=900001").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(4000.0, card.get("new_balance_cutting").getAsDouble(), 0.001);
    }
}
