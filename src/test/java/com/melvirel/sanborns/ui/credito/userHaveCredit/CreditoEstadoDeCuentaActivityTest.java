package com.melvirel.sanborns.ui.credito.userHaveCredit;

import android.app.Activity;
import android.content.Intent;

import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.credito.CreditScreens;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The account statement: the card, the e-mail it goes to, and the download of the period's PDF. */
@RunWith(AppRunner.class)
public class CreditoEstadoDeCuentaActivityTest {

    @BeforeClass
    public static void backend() {
        CreditScreens.backend();
    }

    @AfterClass
    public static void stopBackend() {
        CreditScreens.stopBackend();
    }

    @Test
    public void theStatementShowsTheCardAndDownloadsThePeriodsPdf() throws Exception {
        Activity home = CreditScreens.creditHome();
        home.findViewById(R.id.tv_card_action).performClick();
        CreditoEstadoDeCuentaActivity screen = (CreditoEstadoDeCuentaActivity) CreditScreens.follow(home, CreditoEstadoDeCuentaActivity.class);

        List<String> texts = CreditScreens.texts(screen);
        assertTrue(texts.toString(), texts.contains("cliente@example.com"));
        assertTrue(texts.toString(), texts.contains("** ***** *4321"));
        screen.binding.button4.performClick();
        Intent view = CreditScreens.nextStarted(screen);
        assertNotNull(view);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
    }
}
