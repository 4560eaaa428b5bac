package com.melvirel.sanborns.ui.caja.formasPago;

import android.app.Activity;

import app.config.Hosts;
import com.melvirel.sanborns.ui.caja.CajaConfirmarPagoActivity;
import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity;
import com.melvirel.sanborns.ui.caja.CajaThankYouPageActivity;
import com.melvirel.sanborns.ui.caja.Shopper;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.AppRunner;
import stubs.backend.BackendStub;

import static org.junit.Assert.assertTrue;

/** The payment methods of the checkout: cash (a payment reference), and a closed session. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CajaFormasPagoActivityTest {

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
    public void cashGivesThePaymentReferenceOfThePlacedOrder() throws Exception {
        Activity methods = Shopper.otherMethods("Bocina portátil");
        Shopper.picture(methods, "payment-methods");

        Shopper.tap(methods, "Pago en efectivo");
        Activity confirm = Shopper.nextScreen(methods, CajaConfirmarPagoActivity.class);
        assertTrue(Shopper.texts(confirm).toString(), Shopper.until(() -> Shopper.shows(confirm, "Bocina portátil"), 20_000));
        Shopper.tap(confirm, "Finalizar compra");
        Activity thanks = Shopper.nextScreen(confirm, CajaThankYouPageActivity.class);

        String number = Shopper.placedOrder(thanks);
        assertTrue(Shopper.texts(thanks).toString(), Shopper.shows(thanks, "REF" + number));
    }

    @Test
    public void aClosedSessionOpensTheSessionCloseScreen() throws Exception {
        Activity saved = Shopper.paymentMethods("Bocina portátil");
        Shopper.prefs().edit().putString("access_token", "expired").commit();

        Shopper.tapLast(saved, "Elige una forma de pago");
        Activity methods = Shopper.nextScreen(saved, CajaFormasPagoActivity.class);

        Activity closed = Shopper.nextScreen(methods, CajaSesionCloseActivity.class);
        assertTrue(Shopper.texts(closed).toString(), !Shopper.texts(closed).isEmpty());
    }
}
