package com.melvirel.sanborns.ui.caja.formasPago.tc;

import android.app.Activity;

import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.caja.CajaConfirmarPagoActivity;
import com.melvirel.sanborns.ui.caja.CajaThankYouPageActivity;
import com.melvirel.sanborns.ui.caja.Shopper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.AppRunner;
import start.Launcher;
import start.WithBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A new card's billing address other than the delivery one: added by postal code and neighbourhood, saved with the card, and the order paid with it. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CajaTarjetaCreditoDireccionActivityTest extends WithBackend {

    @Before
    public void signedInWithACart() throws Exception {
        Shopper.signInWithAddress();
        // Each test starts signed in and with one unit of product 1002, priced later on the months
        // screen at $899.00.
        Shopper.cartWith("1002", 1);
    }

    @Test
    public void anotherBillingAddressIsAddedForTheNewCard() throws Exception {
        // This is a valid sixteen-digit number, so Continuar goes straight to the billing screen.
        Activity form = Shopper.cardForm("5555555555554444");
        Launcher.tap(form, "Continuar");
        Activity billing = Launcher.nextScreen(form, CajaTarjetaCreditoDireccionActivity.class);

        Launcher.tap(billing, "Agregar otra dirección");
        Activity address = Launcher.nextScreen(billing, CajaTarjetaCreditoDireccionAddActivity.class);
        // The postal code alone must fill in the city; Launcher.shows gets up to 20,000 ms for
        // that lookup to land.
        Launcher.type(address, R.id.billing_address_postal_code_input, "06000");
        assertTrue(Launcher.texts(address).toString(), Launcher.shows(address, "Ciudad de México", 20_000));
        Launcher.tap(address, "Elegir colonia");
        assertEquals("Selecciona tu colonia", Launcher.dialogTexts().get(0)); // the list's title, over its rows
        Launcher.picture(Launcher.dialog(), "colonia-list");
        // Index 0 picks the first neighbourhood listed under the dialog's title.
        Launcher.pickInDialog(0);
        Launcher.type(address, R.id.billing_address_street_input, "Paseo de la Reforma");
        Launcher.type(address, R.id.billing_address_exterior_number_input, "100");
        Launcher.tap(address, "Guardar dirección");

        String[] cards = new String[1];
        assertTrue(cards[0], Launcher.idleUntil(() -> {
            try {
                // This checks the card service's list for client 5001 rather than the checkout's
                // own card list, so it shows where the address was stored with the card.
                cards[0] = Launcher.http("GET", "t1pagos/v2/clients/5001/cards", Launcher.token(), null);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            // Both parts must be present: the street from this form and 4444, the last four digits
            // of the card.
            return cards[0].contains("Paseo de la Reforma") && cards[0].contains("4444");
        }, 20_000));

        Activity months = Launcher.nextScreen(address, CajaMensualidadesActivity.class);
        // 1x means one payment of the full $899.00, with no months added.
        assertTrue(Launcher.texts(months).toString(), Launcher.shows(months, "1x $899.00MXN", 20_000));
        Launcher.tap(months, "1x $899.00MXN");
        Activity confirm = Launcher.nextScreen(months, CajaConfirmarPagoActivity.class);
        // showsPart matches 4444 inside a longer text such as a masked card number, not as a whole
        // label.
        assertTrue(Launcher.texts(confirm).toString(), Launcher.showsPart(confirm, "4444", 20_000));
        // The confirmation asks for the CVV before Finalizar compra.
        Launcher.type(confirm, R.id.confirm_cvv_edit_text, "123");
        Launcher.tap(confirm, "Finalizar compra");
        Shopper.placedOrder(Launcher.nextScreen(confirm, CajaThankYouPageActivity.class));
    }
}
