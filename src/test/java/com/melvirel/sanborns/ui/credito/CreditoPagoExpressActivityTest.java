package com.melvirel.sanborns.ui.credito;

import android.app.Activity;

import com.melvirel.sanborns.R;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;

import java.util.List;

import static org.junit.Assert.assertTrue;

/** Express payment: the number of a store-credit card brings up that card's summary to pay it. */
@RunWith(AppRunner.class)
public class CreditoPagoExpressActivityTest {

    @BeforeClass
    public static void backend() {
        CreditScreens.backend();
    }

    @AfterClass
    public static void stopBackend() {
        CreditScreens.stopBackend();
    }

    @Test
    public void aCardNumberOpensThatCardsSummary() throws Exception {
        Activity home = CreditScreens.creditHome();
        home.findViewById(R.id.tv_credit_info).performClick();
        CreditoPagoExpressActivity express = (CreditoPagoExpressActivity) CreditScreens.follow(home, CreditoPagoExpressActivity.class);

        express.binding.tarjetaEditText.setText("5256780000004321");
        express.binding.button.performClick();
        Activity summary = CreditScreens.follow(express, CreditoPagoExpressResumenActivity.class);

        assertTrue(summary.getClass().getName(), summary instanceof CreditoPagoExpressResumenActivity);
        List<String> texts = CreditScreens.texts(summary);
        assertTrue(texts.toString(), texts.contains("** ***** *4321"));
        assertTrue(texts.toString(), texts.contains("María López García"));
    }
}
