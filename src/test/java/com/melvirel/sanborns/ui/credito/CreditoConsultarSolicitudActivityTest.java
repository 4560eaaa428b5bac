package com.melvirel.sanborns.ui.credito;

import android.app.Activity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;

import java.util.List;

import static org.junit.Assert.assertTrue;

/** Checking a credit application by its folio; an unknown folio gets the service's error code (a 400 with codMen). */
@RunWith(AppRunner.class)
public class CreditoConsultarSolicitudActivityTest {

    @BeforeClass
    public static void backend() {
        CreditScreens.backend();
    }

    @AfterClass
    public static void stopBackend() {
        CreditScreens.stopBackend();
    }

    @Test
    public void anUnknownFolioShowsTheCodMenOfTheAnswer() throws Exception {
        CreditScreens.signIn();
        CreditoConsultarSolicitudActivity screen = (CreditoConsultarSolicitudActivity) CreditScreens.open(CreditoConsultarSolicitudActivity.class, null);
        screen.binding.folioEditText.setText("F999999");
        screen.binding.button.performClick();
        Activity after = CreditScreens.follow(screen, CreditoConsultarSolicitudActivity.class);

        List<String> texts = CreditScreens.texts(after);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("ERR007")));
    }
}
