package com.melvirel.sanborns.ui.caja.formasPago.tc;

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

/** Editing a saved bank card (J35, G3 7): the payments service's data of the card fill the form. */
@RunWith(AppRunner.class)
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
    public void signedIn() throws Exception {
        Shopper.signIn();
    }

    @Test
    public void theSavedCardsHolderNumberAndExpiryAreShown() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CajaTarjetaCreditoEditarActivity.class)
                .putExtra("viewComing", 0).putExtra("tokenTc", "tok_8001");
        CajaTarjetaCreditoEditarActivity screen = Shopper.open(intent);

        assertTrue(Shopper.texts(screen).toString(), Shopper.until(() -> Shopper.shows(screen, "María López")
                && Shopper.shows(screen, "2029") && Shopper.texts(screen).toString().contains("1111"), 20_000));
    }
}
