package com.melvirel.sanborns.ui.caja.formasPago.tc;

import android.app.Activity;

import app.config.Hosts;
import com.melvirel.sanborns.ui.caja.CajaConfirmarPagoActivity;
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

/** The card's installments: the months chosen are kept for the order and shown on the confirmation. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class CajaMensualidadesActivityTest {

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
    public void choosingThreeMonthsKeepsThemForTheOrder() throws Exception {
        Activity saved = Shopper.paymentMethods("Bocina portátil");
        Shopper.tap(saved, "Pagar con esta tarjeta");
        Activity months = Shopper.nextScreen(saved, CajaMensualidadesActivity.class);
        assertTrue(Shopper.texts(months).toString(), Shopper.until(() -> Shopper.shows(months, "3x $299.67MXN"), 20_000));

        Shopper.tap(months, "3x $299.67MXN");

        Activity confirm = Shopper.nextScreen(months, CajaConfirmarPagoActivity.class);
        assertTrue(Shopper.texts(confirm).toString(), Shopper.until(() -> Shopper.shows(confirm, "Pago a 3 meses sin intereses"), 20_000));
        String order = Shopper.call("GET", "caja/api/multipedido", Shopper.prefs().getString("access_token", ""), null, null);
        assertTrue(order, order.contains("\"mensualidades\":\"3\""));
    }
}
