package com.melvirel.sanborns.ui.caja.formasPago.tarjetaSears;

import android.app.Activity;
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
import static org.robolectric.Shadows.shadowOf;

/** Adding a store card to the checkout (J37, G3 9). */
@RunWith(AppRunner.class)
public class CajaTarjetaSearsAddActivityTest {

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
    public void aValidStoreCardIsSavedInTheCheckoutAndTheScreenReturnsOk() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CajaTarjetaSearsAddActivity.class)
                .putExtra("viewComing", 0).putExtra("viewComingCurretActivity", 0);
        CajaTarjetaSearsAddActivity screen = Shopper.open(intent);
        screen.binding.edNumTarjeta.setText("471234567890");
        screen.binding.edNombre.setText("María López");

        screen.validate(screen.binding.getRoot());

        assertTrue(Shopper.until(() -> shadowOf(screen).getResultCode() == Activity.RESULT_OK, 20_000));
        String cards = Shopper.call("GET", "caja/api/tarjetas", Shopper.prefs().getString("access_token", ""), null, null);
        assertTrue(cards, cards.contains("\"terminacion\":\"7890\""));
    }

    @Test
    public void aNumberWithAPrefixOutsideTheStoreCardsIsRejectedBeforeAnyRequest() throws Exception {
        CajaTarjetaSearsAddActivity screen = Shopper.open(new Intent(RuntimeEnvironment.getApplication(), CajaTarjetaSearsAddActivity.class));
        screen.binding.edNumTarjeta.setText("501234560001");
        screen.binding.edNombre.setText("María López");

        screen.validate(screen.binding.getRoot());

        assertTrue(screen.binding.layoutNumTarjeta.isErrorEnabled() && screen.binding.layoutNumTarjeta.getError() != null);
        String cards = Shopper.call("GET", "caja/api/tarjetas", Shopper.prefs().getString("access_token", ""), null, null);
        assertTrue(cards, !cards.contains("\"terminacion\":\"0001\""));
    }
}
