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

/** Editing a saved bank card from the payment methods: its holder and expiry, saved with its billing address. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class CajaTarjetaCreditoEditarActivityTest {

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
    public void theCardsNewHolderAndExpiryAreSaved() throws Exception {
        Activity saved = Shopper.paymentMethods("Bocina portátil");

        Shopper.tap(saved, "Editar");
        Activity edit = Shopper.nextScreen(saved, CajaTarjetaCreditoEditarActivity.class);
        assertTrue(Shopper.texts(edit).toString(), Shopper.until(() -> Shopper.shows(edit, "María López"), 20_000));
        Shopper.type(edit, R.id.etnombreTarjeta, "María López Hernández");
        edit.findViewById(R.id.tvMonth).performClick();
        Shopper.pickInDialog(10);
        edit.findViewById(R.id.tvYear).performClick();
        Shopper.pickInDialog(3);
        Shopper.tap(edit, "Continuar");

        Activity billing = Shopper.nextScreen(edit, CajaTarjetaCreditoDireccionActivity.class);
        assertTrue(Shopper.texts(billing).toString(), Shopper.until(() -> Shopper.texts(billing).toString().contains("C.P. 06000"), 20_000));
        Shopper.tap(billing, "Guardar tarjeta");

        String[] card = new String[1];
        assertTrue(card[0], Shopper.until(() -> {
            try {
                card[0] = Shopper.call("GET", "v1/tarjeta/tok_8001", null, null, null);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return card[0].contains("María López Hernández") && card[0].contains("\"expiracion_mes\":\"11\"");
        }, 20_000));
    }
}
