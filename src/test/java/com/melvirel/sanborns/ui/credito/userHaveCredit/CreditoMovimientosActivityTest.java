package com.melvirel.sanborns.ui.credito.userHaveCredit;

import android.app.Activity;

import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.credito.CreditScreens;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;

import java.util.List;

import static org.junit.Assert.assertTrue;

/** The card's movements of this month, from the credit summary. */
@RunWith(AppRunner.class)
public class CreditoMovimientosActivityTest {

    @BeforeClass
    public static void backend() {
        CreditScreens.backend();
    }

    @AfterClass
    public static void stopBackend() {
        CreditScreens.stopBackend();
    }

    @Test
    public void theMovementsOfThisMonthAreListed() throws Exception {
        Activity home = CreditScreens.creditHome();
        home.findViewById(R.id.tv_movements).performClick();
        Activity screen = CreditScreens.follow(home, CreditoMovimientosActivity.class);

        assertTrue(screen.getClass().getName(), screen instanceof CreditoMovimientosActivity);
        List<String> texts = CreditScreens.texts(screen);
        assertTrue(texts.toString(), texts.contains("Compra en línea"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("3,000.00")));
    }
}
