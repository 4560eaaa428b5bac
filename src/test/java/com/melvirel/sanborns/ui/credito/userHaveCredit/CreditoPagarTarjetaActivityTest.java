/*
 * Pays another amount of the credit card with the first saved card and then checks the stored
 * balance. An amount below the minimum is tried first and refused in a dialog, and then a valid
 * amount goes on to the choose-card screen. There the first card is picked, its security code is
 * typed and Pagar leads to the result screen.
 */
package com.melvirel.sanborns.ui.credito.userHaveCredit;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.credito.CreditScreens;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.AppRunner;
import start.Launcher;
import start.WithBackend;
import com.google.gson.JsonParser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Another amount (refused below the minimum once) paid with a saved card lowers the balance and shows the result. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreditoPagarTarjetaActivityTest extends WithBackend {

    @Test
    public void anAmountPaidWithASavedCardShowsTheResult() throws Exception {
        Activity home = CreditScreens.creditHome();
        CreditoPagarTarjetaActivity pay = (CreditoPagarTarjetaActivity) Launcher.tapThrough(home, "Pagar tarjeta", CreditoPagarTarjetaActivity.class);

        assertTrue(Launcher.clickText(pay, "Otro monto"));
        // 0.5 is below the minimum of $1.00, so Continuar must stay on the payment screen.
        pay.binding.etMonto.setText("0.5");
        Launcher.tapThrough(pay, "Continuar", CreditoPagarTarjetaActivity.class);
        // The refusal is matched as part of a longer text, since the message holds other words
        // around the minimum.
        assertTrue(Launcher.textsWithDialog(pay).toString(), Launcher.textsWithDialog(pay).stream().anyMatch(t -> t.contains("la cantidad mínima para realizar un pago es de $1.00")));
        // The dialog is accepted before the amount is changed, and the same field is then reused.
        Launcher.tapInDialog("Aceptar");

        // 500 passes the minimum, so the same button now moves on to the choose-card screen.
        pay.binding.etMonto.setText("500");
        CreditoElegirTarjetaActivity choose = (CreditoElegirTarjetaActivity) Launcher.tapThrough(pay, "Continuar", CreditoElegirTarjetaActivity.class);
        Launcher.idleUntil(() -> choose.binding.recyclerView.getChildCount() > 0, 20_000);
        // The row is taken before the pick, and its security-code field is filled after the pick
        // makes it editable.
        View row = choose.binding.recyclerView.getChildAt(0);
        assertTrue(Launcher.clickText(choose, "Pagar con esta tarjeta"));
        ((EditText) row.findViewById(R.id.credit_card_view_2)).setText("123");
        CreditoPagoExitosoActivity done = (CreditoPagoExitosoActivity) Launcher.tapThrough(choose, "Pagar", CreditoPagoExitosoActivity.class);

        Launcher.picture(done, "payment-result");
        // The result container must be visible, and the success message must be among the texts.
        assertEquals(View.VISIBLE, done.binding.container.getVisibility());
        assertTrue(Launcher.textsWithDialog(done).toString(), Launcher.textsWithDialog(done).contains("¡Tu pago se realizó con éxito!"));
        // The card is read from the first element of the backend's array, using the session token
        // of the sign-in.
        JsonObject card = JsonParser.parseString(Launcher.http("GET", "credito-tienda/v1/cards/4321?NoInternet=900001", Launcher.token(), null)).getAsJsonArray().get(0).getAsJsonObject();
        // The balance after the payment must be 4000 within a tolerance of 0.001, as it is
        // compared as a double.
        assertEquals(4000.0, card.get("new_balance_cutting").getAsDouble(), 0.001);
    }
}
