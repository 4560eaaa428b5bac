/*
 * Follows the credit link for the seed shopper, who holds two credit cards. The first screen must
 * be the card summary, showing the first card's masked number, holder and amounts. The change-card
 * icon then switches the summary to the second card, and the test waits for its masked number
 * before reading the new texts.
 */
package com.melvirel.sanborns.ui.credito;

import android.app.Activity;

import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.credito.userHaveCredit.UserHaveCreditActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.AppRunner;

import java.util.List;
import start.Launcher;
import start.WithBackend;

import static org.junit.Assert.assertTrue;

/** Signed in with two cards, the credit link shows the first card's summary, and the change-card icon the other's. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreditoMiddlewareActivityTest extends WithBackend {

    @Test
    public void theLinkShowsTheFirstCardsSummaryAndTheIconTheOtherCards() throws Exception {
        // Signs in and follows the link; the seed user has cards, so it ends on the card summary.
        Activity screen = CreditScreens.creditHome();

        assertTrue(screen.getClass().getName(), screen instanceof UserHaveCreditActivity);
        // The summary is captured as an image.
        Launcher.picture(screen, "summary");
        List<String> texts = Launcher.textsWithDialog(screen);
        assertTrue(texts.toString(), texts.contains("** ***** *4321"));
        assertTrue(texts.toString(), texts.contains("María López García"));
        assertTrue(texts.toString(), texts.contains("$15,500.00"));   // available
        assertTrue(texts.toString(), texts.contains("de $20,000.00")); // limit
        assertTrue(texts.toString(), texts.contains("$450.00"));      // minimum payment

        // The icon is found by view id and clicked directly.
        screen.findViewById(R.id.iv_change_card).performClick();
        // The wait's result is not asserted; the two assertions below, on freshly read texts,
        // decide the outcome.
        Launcher.idleUntil(() -> Launcher.textsWithDialog(screen).contains("** ***** *8765"), 20_000);
        texts = Launcher.textsWithDialog(screen);
        assertTrue(texts.toString(), texts.contains("** ***** *8765"));
        // $7,200.00 belongs to the second card's summary, so it shows the switch replaced the
        // amounts.
        assertTrue(texts.toString(), texts.contains("$7,200.00"));
    }
}
