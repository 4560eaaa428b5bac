/*
 * Associates one more card from the credit summary and then checks the backend's card list instead
 * of the screen. CreditScreens.creditHome supplies the summary, tapThrough moves on to the form
 * and from there to the confirmation screen.
 */
package com.melvirel.sanborns.ui.credito.userHaveCredit;

import android.app.Activity;

import com.melvirel.sanborns.ui.credito.CreditScreens;
import com.melvirel.sanborns.ui.credito.CreditoTarjetaAsociadaCorrectamenteActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import start.Launcher;
import start.WithBackend;
import com.google.gson.JsonParser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** From the summary, "Asociar otra tarjeta" associates one more card of the user's RFC. */
@RunWith(AppRunner.class)
public class CreditoAsociarTarjetaActivityTest extends WithBackend {

    @Test
    public void anotherCardIsAssociated() throws Exception {
        Activity home = CreditScreens.creditHome();
        CreditoAsociarTarjetaActivity form = (CreditoAsociarTarjetaActivity) Launcher.tapThrough(home, "Asociar otra tarjeta", CreditoAsociarTarjetaActivity.class);

        // Despite their names, emailField takes the card number and passwordField takes the RFC.
        form.binding.emailField.setText("5256780000005555");
        form.binding.passwordField.setText("LOGM900517");
        Activity done = Launcher.tapThrough(form, "Asociar tarjeta", CreditoTarjetaAsociadaCorrectamenteActivity.class);

        assertTrue(done.getClass().getName(), done instanceof CreditoTarjetaAsociadaCorrectamenteActivity);
        // The card list is fetched with the same session token, and its cards array must now hold
        // exactly 3 entries.
        assertEquals(3, JsonParser.parseString(Launcher.http("GET", "credito-tienda/v1/internet/card/list", Launcher.token(), null)).getAsJsonObject().getAsJsonArray("cards").size());
    }
}
