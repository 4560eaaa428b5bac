package com.melvirel.sanborns.ui.caja.paypal;

import android.app.Activity;
import android.webkit.WebView;

import app.config.Hosts;
import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.caja.CajaConfirmarPagoActivity;
import com.melvirel.sanborns.ui.caja.CajaThankYouPageActivity;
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

/** PayPal: the agreement approved on the stand-in's page comes back to the store, its months are chosen and the order is paid. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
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
    }

    @Test
    public void theApprovedAgreementPaysTheOrderInTheChosenMonths() throws Exception {
        Activity methods = Shopper.otherMethods("Bocina portátil");
        Shopper.tap(methods, "Paypal");
        Activity paypal = Shopper.nextScreen(methods, CajaPaypalActivity.class);

        Shopper.pageRedirects((WebView) paypal.findViewById(R.id.caja_paypal_web_1));

        Activity months = Shopper.nextScreen(paypal, CajaPaypalMesesActivity.class);
        assertTrue(Shopper.texts(months).toString(), Shopper.until(() -> Shopper.shows(months, "3 Pagos mensuales de $299.67"), 20_000));
        Shopper.tap(months, "3 Pagos mensuales de $299.67");
        Activity confirm = Shopper.nextScreen(months, CajaConfirmarPagoActivity.class);
        assertTrue(Shopper.texts(confirm).toString(), Shopper.until(() -> Shopper.shows(confirm, "Bocina portátil"), 20_000));

        Shopper.tap(confirm, "Finalizar compra");
        Activity thanks = Shopper.nextScreen(confirm, CajaThankYouPageActivity.class);
        Shopper.placedOrder(thanks);
        String orders = Shopper.call("GET", "app/v1/orders", Shopper.prefs().getString("access_token", ""), null, null);
        assertTrue(orders, orders.contains("Paypal"));
    }
}
