package com.melvirel.sanborns.ui.mellaVio.misMesas;

import android.app.Dialog;

import com.melvirel.sanborns.ui.mellaVio.GiftScreens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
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

    /** Without a reason the cancellation is not sent: the dialog asks for it and the table stays open. */
    @Test
    public void cancellingWithoutAReasonSendsNothing() throws Exception {
        MellaVioMisMesasActivityTest.askForTheReason();
        Dialog reason = ShadowDialog.getLatestDialog();
        GiftScreens.tapInDialog("Cancelar mesa");

        assertTrue(GiftScreens.until(() -> GiftScreens.find(reason.getWindow().getDecorView(), "El motivo es necesario") != null));
        assertTrue(reason.isShowing());
        assertEquals("open", MellaVioMisMesasActivityTest.status());
    }
}
