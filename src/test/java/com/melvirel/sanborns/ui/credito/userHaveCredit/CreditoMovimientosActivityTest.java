/*
 * Opens the movements screen from the credit summary, checks this month's list, then switches the
 * period to the previous month and checks that list instead. Pictures are taken of both states.
 */
package com.melvirel.sanborns.ui.credito.userHaveCredit;

import android.app.Activity;

import com.melvirel.sanborns.ui.credito.CreditScreens;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.Launcher;
import start.AppRunner;
import start.WithBackend;

import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The movements of this month are listed, and the period row lists those of the month before (pictures of both). */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreditoMovimientosActivityTest extends WithBackend {

    @Test
    public void theMovementsOfThisMonthAndTheOneBefore() throws Exception {
        Activity home = CreditScreens.creditHome();
        Activity screen = Launcher.tapThrough(home, "Movimientos", CreditoMovimientosActivity.class);

        assertTrue(screen.getClass().getName(), screen instanceof CreditoMovimientosActivity);
        List<String> texts = Launcher.textsWithDialog(screen);
        // This month's list must include an online purchase and an amount formatted with a
        // thousands comma and two decimals.
        assertTrue(texts.toString(), texts.contains("Compra en línea"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("3,000.00")));
        Launcher.picture(screen, "credit-movements-1");

        assertTrue(Launcher.clickText(screen, "Periodo"));
        // Row 1 of the period dialog is picked, and follow waits for the screen to reload before
        // its texts are read.
        Launcher.pickInDialog(Launcher.dialogRows().get(1));
        Launcher.follow(screen, CreditoMovimientosActivity.class);
        texts = Launcher.textsWithDialog(screen);
        assertTrue(texts.toString(), texts.contains("Compra Tienda Centro"));
        // The previous month's list also shows a received payment and both the Cargos and Abonos
        // headings.
        assertTrue(texts.toString(), texts.contains("Pago recibido") && texts.contains("Cargos") && texts.contains("Abonos"));
        // The online purchase must be gone, so the list is replaced rather than added to.
        assertFalse(texts.toString(), texts.contains("Compra en línea"));
        Launcher.picture(screen, "credit-movements-2");
    }
}
