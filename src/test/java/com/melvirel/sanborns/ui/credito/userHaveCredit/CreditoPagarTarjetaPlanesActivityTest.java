/*
 * Takes the credit summary to the payment-plans screen and checks the total shown as plans are
 * checked. One plan is checked first and then all of them, and the total is read after each. Pagar
 * then goes through the choose-card screen to the payment result, with the same pick and security
 * code as a plain payment.
 */
package com.melvirel.sanborns.ui.credito.userHaveCredit;

import android.app.Activity;
import android.view.View;

import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.credito.CreditScreens;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.AppRunner;
import start.Launcher;
import start.WithBackend;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The summary's payment plans are listed; the total is what is checked (one, then all), and Pagar goes on to choose the card that pays them. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreditoPagarTarjetaPlanesActivityTest extends WithBackend {

    @Test
    public void thePlansArePickedAndPaid() throws Exception {
        Activity home = CreditScreens.creditHome();
        Activity plans = Launcher.tapThrough(home, "Planes de pago", CreditoPagarTarjetaPlanesActivity.class);
        assertTrue(plans.getClass().getName(), plans instanceof CreditoPagarTarjetaPlanesActivity);

        assertTrue(Launcher.clickText(plans, "Pago mínimo"));
        // shows waits up to 5,000 ms, because the total is updated after the tap.
        assertTrue(Launcher.texts(plans).toString(), Launcher.shows(plans, "TOTAL A PAGAR: $450.00", 5_000));
        assertTrue(Launcher.clickText(plans, "Seleccionar todos"));
        Launcher.follow(plans, CreditoPagarTarjetaPlanesActivity.class);
        Launcher.picture(plans, "plans");
        assertTrue(Launcher.texts(plans).toString(), Launcher.texts(plans).contains("TOTAL A PAGAR: $900.00"));

        // The choose-card list fills asynchronously, so its rows are awaited before the first one
        // is read.
        CreditoElegirTarjetaActivity choose = (CreditoElegirTarjetaActivity) Launcher.tapThrough(plans, "Pagar", CreditoElegirTarjetaActivity.class);
        Launcher.idleUntil(() -> choose.binding.recyclerView.getChildCount() > 0, 20_000);
        View row = choose.binding.recyclerView.getChildAt(0);
        assertTrue(Launcher.clickText(choose, "Pagar con esta tarjeta"));
        ((android.widget.EditText) row.findViewById(R.id.credit_card_view_2)).setText("123");
        CreditoPagoExitosoActivity done = (CreditoPagoExitosoActivity) Launcher.tapThrough(choose, "Pagar", CreditoPagoExitosoActivity.class);
        assertEquals(View.VISIBLE, done.binding.container.getVisibility());
    }
}
