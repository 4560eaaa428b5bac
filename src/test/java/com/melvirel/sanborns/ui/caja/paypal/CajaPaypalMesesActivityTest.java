package com.melvirel.sanborns.ui.caja.paypal;

import android.content.Intent;

import app.config.Hosts;
import com.melvirel.sanborns.ui.caja.Shopper;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.backend.BackendStub;

import static org.junit.Assert.assertTrue;

/** The PayPal installments of the order (J39): one row per plan that the order total allows. */
@RunWith(AppRunner.class)
public class CajaPaypalMesesActivityTest {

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
        Shopper.checkoutStarted();
    }

    @Test
    public void theAgreementsPlansAreListed() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CajaPaypalMesesActivity.class)
                .putExtra("viewComing", 0).putExtra("tokenAgreement", "BA-1");
        CajaPaypalMesesActivity screen = Shopper.open(intent);

        assertTrue(Shopper.texts(screen).toString(), Shopper.until(() -> Shopper.shows(screen, "Un solo pago de $899.00"), 20_000));
        assertTrue(Shopper.texts(screen).toString(), Shopper.shows(screen, "3 Pagos mensuales de $299.67"));
    }
}
