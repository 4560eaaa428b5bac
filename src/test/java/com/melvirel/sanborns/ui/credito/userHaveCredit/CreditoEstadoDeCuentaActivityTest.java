/*
 * Checks the statement screen's period picker and the download of the chosen period. The label's
 * text is itself the tap target that opens the period dialog. The download is expected to start a
 * view intent, which is captured with Launcher.started.
 */
package com.melvirel.sanborns.ui.credito.userHaveCredit;

import android.app.Activity;
import android.content.Intent;

import com.melvirel.sanborns.ui.credito.CreditScreens;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import start.Launcher;
import start.WithBackend;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The statement's period label takes the previous period picked, and that period's statement downloads. */
@RunWith(AppRunner.class)
public class CreditoEstadoDeCuentaActivityTest extends WithBackend {

    @Test
    public void thePreviousPeriodIsPickedAndItsStatementDownloads() throws Exception {
        Activity home = CreditScreens.creditHome();
        CreditoEstadoDeCuentaActivity screen = (CreditoEstadoDeCuentaActivity) Launcher.tapThrough(home, "Estado de cuenta", CreditoEstadoDeCuentaActivity.class);
        // Before any pick, the label must start with the current period's name followed by a
        // parenthesis.
        assertTrue(screen.binding.text.getText().toString().startsWith("Actual ("));

        assertTrue(Launcher.clickText(screen, screen.binding.text.getText().toString()));
        // Row 1 is taken as the previous period, under the ordering stated in the comment.
        String previous = Launcher.dialogRows().get(1);   // the rows run from this month back
        Launcher.pickInDialog(previous);
        // The label must now show the picked row's text followed by " (", and the full label is
        // passed as the failure message.
        assertTrue(screen.binding.text.getText().toString(), screen.binding.text.getText().toString().startsWith(previous + " ("));

        assertTrue(Launcher.clickText(screen, "Descargar estado de cuenta"));
        // Waits up to 20 seconds for the intent that the download starts, and that intent must be
        // a view of a PDF.
        Intent view = Launcher.started(screen, 20_000);
        assertNotNull(view);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The file name joins the fixed prefix, startYear and startMonth with no separator between
        // the year and the month.
        assertEquals("EstadoDeCuenta_4321_" + screen.startYear + screen.startMonth, screen.getStatementFileName());
        // Calendar months count from zero, so +1 and two-digit formatting give the current month
        // as the screen writes it, for example index 2 gives 03, and the chosen month must differ
        // from it.
        assertNotEquals(String.format("%02d", Calendar.getInstance().get(Calendar.MONTH) + 1), screen.startMonth);
    }
}
