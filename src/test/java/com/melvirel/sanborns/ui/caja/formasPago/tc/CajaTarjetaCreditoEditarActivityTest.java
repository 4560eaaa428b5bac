package com.melvirel.sanborns.ui.caja.formasPago.tc;

import android.app.Activity;

import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.caja.Shopper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import start.AppRunner;
import start.Launcher;
import start.WithBackend;

import static org.junit.Assert.assertTrue;

/** Editing a saved bank card from the payment methods: its holder and expiry, saved with its billing address. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class CajaTarjetaCreditoEditarActivityTest extends WithBackend {

    @Before
    public void signedInWithACart() throws Exception {
        Shopper.signInWithAddress();
        // Signed in with one unit of product 1002, the payment methods screen can be reached from
        // that product's cart.
        Shopper.cartWith("1002", 1);
    }

    @Test
    public void theCardsNewHolderAndExpiryAreSaved() throws Exception {
        // The payment methods screen lists the saved card, which has the Editar action tapped
        // next.
        Activity saved = Shopper.paymentMethods("Bocina portátil");

        Launcher.tap(saved, "Editar");
        Activity edit = Launcher.nextScreen(saved, CajaTarjetaCreditoEditarActivity.class);
        // The holder field is filled from the saved card before it is changed.
        assertTrue(Launcher.texts(edit).toString(), Launcher.shows(edit, "María López", 20_000));
        Launcher.type(edit, R.id.etnombreTarjeta, "María López Hernández");
        edit.findViewById(R.id.tvMonth).performClick();
        // Position 10 counts from zero, so it picks the eleventh month; that is why the record is
        // expected to hold "11".
        Launcher.pickInDialog(10);
        edit.findViewById(R.id.tvYear).performClick();
        // Position 3 is the fourth year the picker lists; the test does not assert the year.
        Launcher.pickInDialog(3);
        Launcher.tap(edit, "Continuar");

        Activity billing = Launcher.nextScreen(edit, CajaTarjetaCreditoDireccionActivity.class);
        // As when adding a card, the billing screen shows the delivery address with postal code
        // 06000.
        assertTrue(Launcher.texts(billing).toString(), Launcher.idleUntil(() -> Launcher.texts(billing).toString().contains("C.P. 06000"), 20_000));
        Launcher.tap(billing, "Guardar tarjeta");

        String[] card = new String[1];
        assertTrue(card[0], Launcher.idleUntil(() -> {
            try {
                // The record is read by the card's token with no auth token, and the response is
                // kept in the array because the lambda cannot assign a local.
                card[0] = Launcher.http("GET", "v1/tarjeta/tok_8001", null, null);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return card[0].contains("María López Hernández") && card[0].contains("\"expiracion_mes\":\"11\"");
        }, 20_000));
    }
}
