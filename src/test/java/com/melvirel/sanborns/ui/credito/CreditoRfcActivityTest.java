/*
 * Signs in as an account with no credit card and follows the credit link, which for such a user
 * ends on the screen with the association form. The RFC help link under that form must open the
 * help screen with its opening question.
 */
package com.melvirel.sanborns.ui.credito;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.AppRunner;

import java.util.List;
import start.Launcher;
import start.WithBackend;

import static org.junit.Assert.assertTrue;

/** "No conozco mi RFC" under the association form opens the RFC help. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreditoRfcActivityTest extends WithBackend {

    @Test
    public void theRfcLinkOpensTheRfcHelp() throws Exception {
        // This account has no card, which is why the link leads to UserDontHaveCreditActivity and
        // not to the card summary.
        Launcher.signIn("nuevo@example.com");
        Activity screen = CreditScreens.entry(UserDontHaveCreditActivity.class);

        Activity help = Launcher.tapThrough(screen, "No conozco mi RFC ¿Qué puedo hacer?", CreditoRfcActivity.class);
        assertTrue(help.getClass().getName(), help instanceof CreditoRfcActivity);
        // The help screen is captured as an image before its texts are read.
        Launcher.picture(help, "rfc-help");
        List<String> texts = Launcher.textsWithDialog(help);
        assertTrue(texts.toString(), texts.contains("¿Qué es el RFC?"));
    }
}
