package com.melvirel.sanborns.ui.caja;

import android.content.Intent;

import app.config.Hosts;
import app.model.CardRequest;
import app.model.PaypalSelectedMonthModel;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Confirming the purchase (J43, G3 1) and placing the order with its thank-you page (J44, G3 3). */
@RunWith(AppRunner.class)
public class CajaConfirmarPagoActivityTest {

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
    public void confirmingWithTheSavedCardPlacesTheOrderThatTheThankYouPageShows() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CajaConfirmarPagoActivity.class)
                .putExtra("viewComing", 4).putExtra("titleFormaPago", "Tarjeta de Crédito y Débito")
                .putExtra("card", new CardRequest()).putExtra("monthlyPayment", new PaypalSelectedMonthModel());
        CajaConfirmarPagoActivity confirm = Shopper.open(intent);
        assertTrue(Shopper.texts(confirm).toString(), Shopper.until(() -> Shopper.shows(confirm, "Bocina portátil"), 20_000));

        confirm.finalizarCompra(confirm.binding.getRoot());
        Intent next = Shopper.next(confirm, 5_000);
        assertNotNull(next);
        assertEquals(CajaThankYouPageActivity.class.getName(), next.getComponent().getClassName());
        CajaThankYouPageActivity thanks = Shopper.open(next);

        String[] number = new String[1];
        assertTrue(Shopper.texts(thanks).toString(), Shopper.until(() -> {
            for (String t : Shopper.texts(thanks)) if (t.matches("\\d{6}")) number[0] = t;
            return number[0] != null;
        }, 20_000));
        String orders = Shopper.call("GET", "app/v1/orders", Shopper.prefs().getString("access_token", ""), null, null);
        assertTrue(orders, orders.contains(number[0]));
    }
}
