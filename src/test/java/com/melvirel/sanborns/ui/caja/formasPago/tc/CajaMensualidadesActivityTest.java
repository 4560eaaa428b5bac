/*
 * Picks three monthly payments for the saved card and follows that choice to the placed order. For
 * the $899.00 cart, the three-month option reads "3x $299.67MXN". After it is tapped, the
 * confirmation shows "Plazo: 3" and the backend's order carries mensualidades "3". Once a CVV is
 * typed and the purchase is finished, the thank-you page shows the term as three months without
 * interest.
 */
package com.melvirel.sanborns.ui.caja.formasPago.tc;

import android.app.Activity;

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

/** The card's installments: the months chosen are kept for the order and shown on the confirmation and the thank-you page. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class CajaMensualidadesActivityTest extends WithBackend {

    @Before
    public void signedInWithACart() throws Exception {
        Shopper.signInWithAddress();
        Shopper.cartWith("1002", 1);
    }

    @Test
    public void choosingThreeMonthsKeepsThemForTheOrder() throws Exception {
        Activity saved = Shopper.paymentMethods("Bocina portátil");
        Launcher.tap(saved, "Pagar con esta tarjeta");
        Activity months = Launcher.nextScreen(saved, CajaMensualidadesActivity.class);
        // 899.00 / 3 = 299.666…, which is shown rounded to 299.67.
        assertTrue(Launcher.texts(months).toString(), Launcher.shows(months, "3x $299.67MXN", 20_000));

        // The option's row must be at least 40 dp tall. Multiplying by the display density turns
        // dp into pixels: 40 × 3 = 120 px at the xxhdpi qualifier.
        assertTrue(Launcher.find(months.getWindow().getDecorView(), "3x $299.67MXN").getHeight() >= 40 * months.getResources().getDisplayMetrics().density);
        Launcher.tap(months, "3x $299.67MXN");

        Activity confirm = Launcher.nextScreen(months, CajaConfirmarPagoActivity.class);
        assertTrue(Launcher.texts(confirm).toString(), Launcher.shows(confirm, "Plazo: 3", 20_000));
        String order = Launcher.http("GET", "caja/api/multipedido", Launcher.token(), null);
        // The backend keeps the months in the order as the string "3", not as a number.
        assertTrue(order, order.contains("\"mensualidades\":\"3\""));

        // The saved card needs a CVV before "Finalizar compra" goes on to the thank-you page.
        Launcher.type(confirm, R.id.confirm_cvv_edit_text, "123");
        Launcher.tap(confirm, "Finalizar compra");
        Activity thanks = Launcher.nextScreen(confirm, CajaThankYouPageActivity.class);
        Shopper.placedOrder(thanks);
        assertTrue(Launcher.texts(thanks).toString(), Launcher.texts(thanks).contains("Plazo: 3 meses sin intereses"));
    }
}
