package com.melvirel.sanborns.ui.caja.paypal;

import android.app.Activity;
import android.webkit.WebView;

import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.caja.CajaConfirmarPagoActivity;
import com.melvirel.sanborns.ui.caja.CajaThankYouPageActivity;
import com.melvirel.sanborns.ui.caja.Shopper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import start.AppRunner;
import start.Launcher;
import start.WithBackend;

import static org.junit.Assert.assertTrue;

/** PayPal: the agreement approved on the stand-in's page comes back to the store, its months are chosen and the order is paid. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class CajaPaypalMesesActivityTest extends WithBackend {

    @Before
    public void signedInWithACart() throws Exception {
        Shopper.signInWithAddress();
        // Each test starts signed in with one unit of product 1002, the $899.00 Bocina portátil.
        Shopper.cartWith("1002", 1);
    }

    @Test
    public void theApprovedAgreementPaysTheOrderInTheChosenMonths() throws Exception {
        Activity methods = Shopper.otherMethods("Bocina portátil");
        Launcher.tap(methods, "Paypal");
        // The PayPal screen holds the web view that the next line drives.
        Activity paypal = Launcher.nextScreen(methods, CajaPaypalActivity.class);

        // The approval happens inside the web view, and its redirect is what opens the months
        // screen; without it, nextScreen would have nothing to find.
        Shopper.pageRedirects((WebView) paypal.findViewById(R.id.caja_paypal_web_1));

        Activity months = Launcher.nextScreen(paypal, CajaPaypalMesesActivity.class);
        // The three payments come from the $899.00 total: 899.00 / 3 = 299.666…, shown as $299.67.
        assertTrue(Launcher.texts(months).toString(), Launcher.shows(months, "3 Pagos mensuales de $299.67", 20_000));
        Launcher.tap(months, "3 Pagos mensuales de $299.67");
        Activity confirm = Launcher.nextScreen(months, CajaConfirmarPagoActivity.class);
        assertTrue(Launcher.texts(confirm).toString(), Launcher.shows(confirm, "Bocina portátil", 20_000));

        Launcher.tap(confirm, "Finalizar compra");
        Activity thanks = Launcher.nextScreen(confirm, CajaThankYouPageActivity.class);
        Shopper.placedOrder(thanks);
        String orders = Launcher.http("GET", "app/v1/orders", Launcher.token(), null);
        // Paypal must appear in the order list, proving the order was recorded with this method.
        assertTrue(orders, orders.contains("Paypal"));
    }
}
