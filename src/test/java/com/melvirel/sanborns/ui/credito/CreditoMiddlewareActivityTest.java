package com.melvirel.sanborns.ui.credito;

import android.app.Activity;

import com.melvirel.sanborns.ui.credito.userHaveCredit.UserHaveCreditActivity;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;

import java.util.List;

import static org.junit.Assert.assertTrue;

/** The credit entry lists the user's cards and opens the summary of the first one. */
@RunWith(AppRunner.class)
public class CreditoMiddlewareActivityTest {

    @BeforeClass
    public static void backend() {
        CreditScreens.backend();
    }

    @AfterClass
    public static void stopBackend() {
        CreditScreens.stopBackend();
    }

    @Test
    public void theCreditEntryShowsTheCardsBalanceAndSummary() throws Exception {
        Activity screen = CreditScreens.creditHome();

        assertTrue(screen.getClass().getName(), screen instanceof UserHaveCreditActivity);
        List<String> texts = CreditScreens.texts(screen);
        assertTrue(texts.toString(), texts.contains("** ***** *4321"));
        assertTrue(texts.toString(), texts.contains("María López García"));
        assertTrue(texts.toString(), texts.contains("$15,500.00"));   // available
        assertTrue(texts.toString(), texts.contains("de $20,000.00")); // limit
        assertTrue(texts.toString(), texts.contains("$450.00"));      // minimum payment
    }
}
