package com.melvirel.sanborns.ui.caja.formasPago.tc;

import android.app.Activity;

import app.config.Hosts;
import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.caja.Shopper;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import start.AppRunner;
import stubs.backend.BackendStub;

import static org.junit.Assert.assertTrue;

/** A new card's billing address other than the delivery one: added by postal code and neighbourhood, and saved with the card. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class CajaTarjetaCreditoDireccionActivityTest {

    @BeforeClass
    public static void backend() {
        System.setProperty(Hosts.PROPERTY, BackendStub.start());
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
        System.clearProperty(Hosts.PROPERTY);
    }

    @Before
    public void signedInWithACart() throws Exception {
        Shopper.signIn();
        Shopper.cartWith("1002", 1);
    }

    @Test
    public void anotherBillingAddressIsAddedForTheNewCard() throws Exception {
        Activity form = Shopper.cardForm("5555555555554444");
        Shopper.tap(form, "Continuar");
        Activity billing = Shopper.nextScreen(form, CajaTarjetaCreditoDireccionActivity.class);

        Shopper.tap(billing, "Agregar otra dirección");
        Activity address = Shopper.nextScreen(billing, CajaTarjetaCreditoDireccionAddActivity.class);
        Shopper.type(address, R.id.billing_address_postal_code_input, "06000");
        assertTrue(Shopper.texts(address).toString(), Shopper.until(() -> Shopper.shows(address, "Ciudad de México"), 20_000));
        Shopper.tap(address, "Elegir colonia");
        Shopper.pickInDialog(0);
        Shopper.type(address, R.id.billing_address_street_input, "Paseo de la Reforma");
        Shopper.type(address, R.id.billing_address_exterior_number_input, "100");
        Shopper.tap(address, "Guardar dirección");

        String[] cards = new String[1];
        assertTrue(cards[0], Shopper.until(() -> {
            try {
                cards[0] = Shopper.call("GET", "t1pagos/v2/clients/5001/cards", Shopper.prefs().getString("access_token", ""), null, null);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return cards[0].contains("Paseo de la Reforma") && cards[0].contains("4444");
        }, 20_000));
    }
}
