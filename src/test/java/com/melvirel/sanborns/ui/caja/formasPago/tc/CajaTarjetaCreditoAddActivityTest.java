/*
 * Drives the add-card form end to end against the backend. The shopper starts signed in with one
 * unit of product 1002 in the cart, opens the card form with a twelve-digit number, and is held on
 * the form by the length error. After a sixteen-digit number is typed, the billing screen opens,
 * and saving is confirmed twice: once in the card list the backend returns, and once by the months
 * screen opening next.
 */
package com.melvirel.sanborns.ui.caja.formasPago.tc;

import android.app.Activity;

import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.caja.Shopper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.AppRunner;
import start.Launcher;
import start.WithBackend;

import static org.junit.Assert.assertTrue;

/** Adding a bank card in the checkout: a short number is refused; a valid card is saved with the delivery address as its billing address. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CajaTarjetaCreditoAddActivityTest extends WithBackend {

    @Before
    public void signedInWithACart() throws Exception {
        Shopper.signInWithAddress();
        // Runs before each test, so the form always opens for a signed-in shopper with exactly one
        // unit of product 1002 in the cart.
        Shopper.cartWith("1002", 1);
    }

    @Test
    public void aShortNumberIsRefusedAndAValidCardIsSavedWithTheDeliveryAddress() throws Exception {
        // Twelve digits, four short of the sixteen the error message asks for, so tapping
        // Continuar must not leave the form.
        Activity form = Shopper.cardForm("411111111111");
        Launcher.tap(form, "Continuar");
        assertTrue(Launcher.texts(form).toString(), Launcher.texts(form).contains("El número de tarjeta debe contener 16 dígitos"));

        Launcher.type(form, R.id.ed_num_tarjeta, "5555555555554444");
        Launcher.picture(form, "card-form");
        Launcher.tap(form, "Continuar");
        Activity billing = Launcher.nextScreen(form, CajaTarjetaCreditoDireccionActivity.class);
        // The billing step preselects the delivery address, and its postal code is the proof used
        // here; the limit is 20,000 ms.
        assertTrue(Launcher.texts(billing).toString(), Launcher.idleUntil(() -> Launcher.texts(billing).toString().contains("C.P. 06000"), 20_000));
        Launcher.tap(billing, "Guardar tarjeta");

        String[] cards = new String[1];
        assertTrue(cards[0], Launcher.idleUntil(() -> {
            try {
                // A lambda cannot assign a local variable, so each response is kept in the
                // one-element array. A failed request is rethrown unchecked rather than read as
                // "not saved yet".
                cards[0] = Launcher.http("GET", "caja/api/tarjetas", Launcher.token(), null);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            // 4444 is the last four digits of the number typed above, so this matches only the new
            // card.
            return cards[0].contains("\"terminacion\":\"4444\"");
        }, 20_000));
        Launcher.nextScreen(billing, CajaMensualidadesActivity.class);
    }
}
