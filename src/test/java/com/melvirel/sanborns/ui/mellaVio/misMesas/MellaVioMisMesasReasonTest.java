package com.melvirel.sanborns.ui.mellaVio.misMesas;

import android.app.Dialog;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import start.AppRunner;
import start.Launcher;
import start.WithBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The cancel dialog's check, on a stand-in of its own (the other class cancels the seed's table). */
@RunWith(AppRunner.class)
public class MellaVioMisMesasReasonTest extends WithBackend {

    /** Without a reason the cancellation is not sent: the dialog asks for it and the table stays open. */
    @Test
    public void cancellingWithoutAReasonSendsNothing() throws Exception {
        MellaVioMisMesasActivityTest.askForTheReason();
        Dialog reason = ShadowDialog.getLatestDialog();
        Launcher.tapInDialog("Cancelar mesa");

        assertTrue(Launcher.idleUntil(() -> Launcher.find(reason.getWindow().getDecorView(), "El motivo es necesario") != null, 15_000));
        assertTrue(reason.isShowing());
        assertEquals("open", MellaVioMisMesasActivityTest.status());
    }
}
