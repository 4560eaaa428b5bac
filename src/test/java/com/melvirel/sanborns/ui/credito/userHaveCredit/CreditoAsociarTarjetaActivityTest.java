package com.melvirel.sanborns.ui.credito.userHaveCredit;

import android.app.Activity;

import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.credito.CreditScreens;
import com.melvirel.sanborns.ui.credito.CreditoTarjetaAsociadaCorrectamenteActivity;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;

import java.util.List;

import static org.junit.Assert.assertTrue;

/** Associating a store-credit card by its number and the holder's RFC. */
@RunWith(AppRunner.class)
public class CreditoAsociarTarjetaActivityTest {

    @BeforeClass
    public static void backend() {
        CreditScreens.backend();
    }

    @AfterClass
    public static void stopBackend() {
        CreditScreens.stopBackend();
    }

    @Test
    public void aWrongRfcShowsTheErrorCodeAndTheRightOneAssociatesTheCard() throws Exception {
        Activity home = CreditScreens.creditHome();
        home.findViewById(R.id.tv_asociar_tarjeta).performClick();
        CreditoAsociarTarjetaActivity form = (CreditoAsociarTarjetaActivity) CreditScreens.follow(home, CreditoAsociarTarjetaActivity.class);

        form.binding.emailField.setText("5256780000004321");
        form.binding.passwordField.setText("XXXX900517");
        form.binding.submitButton.performClick();
        List<String> texts = CreditScreens.texts(CreditScreens.follow(form, CreditoAsociarTarjetaActivity.class));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("ERR003")));

        CreditScreens.clickInDialog("Enterado");
        form.binding.passwordField.setText("LOGM900517");
        form.binding.submitButton.performClick();
        Activity done = CreditScreens.follow(form, CreditoTarjetaAsociadaCorrectamenteActivity.class);
        assertTrue(done.getClass().getName(), done instanceof CreditoTarjetaAsociadaCorrectamenteActivity);
    }
}
