package com.melvirel.sanborns.ui.mellaVio.misMesas;

import android.app.Dialog;

import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.mellaVio.GiftScreens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The cancel dialog's check, on a stand-in of its own (the other class cancels the seed's table). */
@RunWith(AppRunner.class)
public class MellaVioMisMesasReasonTest {

    @BeforeClass
    public static void backend() { GiftScreens.backend(); }

    @AfterClass
    public static void stop() { GiftScreens.stopBackend(); }

    /** Without a reason the cancellation is not sent: the screen asks for it and the table stays open. */
    @Test
    public void cancellingWithoutAReasonSendsNothing() throws Exception {
        Dialog reason = MellaVioMisMesasActivityTest.reasonDialog();
        reason.findViewById(R.id.confirmButton).performClick();

        assertTrue(GiftScreens.until(() -> GiftScreens.find(reason.getWindow().getDecorView(), "El motivo es necesario") != null));
        assertTrue(reason.isShowing());
        assertEquals("open", MellaVioMisMesasActivityTest.status());
    }
}
