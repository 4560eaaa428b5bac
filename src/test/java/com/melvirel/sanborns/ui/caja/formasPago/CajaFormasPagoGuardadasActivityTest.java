package com.melvirel.sanborns.ui.caja.formasPago;

import android.app.Activity;

import app.config.Hosts;
import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.caja.CajaConfirmarPagoActivity;
import com.melvirel.sanborns.ui.caja.CajaThankYouPageActivity;
import com.melvirel.sanborns.ui.caja.Shopper;
import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaMensualidadesActivity;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import start.AppRunner;
import stubs.backend.BackendStub;

import static org.junit.Assert.assertTrue;

/** Paying with a saved card: its single payment and its CVV, asked for on the confirmation. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class CajaFormasPagoGuardadasActivityTest {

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
    public void theSavedCardPaysOnceTheCvvIsGiven() throws Exception {
        Activity saved = Shopper.paymentMethods("Bocina portátil");

        Shopper.tap(saved, "Pagar con esta tarjeta");
        Activity months = Shopper.nextScreen(saved, CajaMensualidadesActivity.class);
        assertTrue(Shopper.texts(months).toString(), Shopper.until(() -> Shopper.shows(months, "1x $899.00MXN"), 20_000));
        Shopper.tap(months, "1x $899.00MXN");
        Activity confirm = Shopper.nextScreen(months, CajaConfirmarPagoActivity.class);
        assertTrue(Shopper.texts(confirm).toString(), Shopper.until(() -> Shopper.shows(confirm, "Bocina portátil"), 20_000));

        Shopper.tap(confirm, "Finalizar compra");
        assertTrue(Shopper.texts(confirm).toString(), Shopper.shows(confirm, "Inserta mínimo 3 dígitos"));
        Shopper.type(confirm, R.id.confirm_cvv_edit_text, "123");
        Shopper.tap(confirm, "Finalizar compra");

        Activity thanks = Shopper.nextScreen(confirm, CajaThankYouPageActivity.class);
        Shopper.placedOrder(thanks);
        assertTrue(Shopper.texts(thanks).toString(), Shopper.shows(thanks, "Terminación 1111"));
    }
}
