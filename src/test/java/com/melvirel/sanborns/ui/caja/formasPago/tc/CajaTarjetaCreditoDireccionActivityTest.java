package com.melvirel.sanborns.ui.caja.formasPago.tc;

import android.content.Intent;

import app.config.Hosts;
import app.model.CardRequest;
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

/** The card's billing address among the saved ones (J33, G3 5): the order's delivery address is shown to be reused. */
@RunWith(AppRunner.class)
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
        Shopper.checkoutStarted();
    }

    @Test
    public void theOrdersDeliveryAddressIsShown() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CajaTarjetaCreditoDireccionActivity.class)
                .putExtra("viewComing", 6).putExtra("card", new CardRequest());
        CajaTarjetaCreditoDireccionActivity screen = Shopper.open(intent);

        assertTrue(Shopper.texts(screen).toString(), Shopper.until(() -> {
            String shown = Shopper.texts(screen).toString();
            return shown.contains("Av. Juárez") && shown.contains("06000");
        }, 20_000));
    }
}
