/*
 * Pays with the saved card ending in 1111. The single payment of $899.00 is picked on the
 * installments screen, and the confirmation shows the card and its holder. "Finalizar compra" is
 * tapped twice: first with no CVV, which is refused, then after a three-digit CVV is typed, which
 * places the order. The thank-you page must name the card.
 */
package com.melvirel.sanborns.ui.caja.formasPago;

import android.app.Activity;

import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.caja.CajaConfirmarPagoActivity;
import com.melvirel.sanborns.ui.caja.CajaThankYouPageActivity;
import com.melvirel.sanborns.ui.caja.Shopper;
import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaMensualidadesActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import start.AppRunner;
import start.Launcher;
import start.WithBackend;

import static org.junit.Assert.assertTrue;

/** Paying with a saved card: its single payment and its CVV, asked for on the confirmation. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class CajaFormasPagoGuardadasActivityTest extends WithBackend {

    @Before
    public void signedInWithACart() throws Exception {
        Shopper.signInWithAddress();
        Shopper.cartWith("1002", 1);
    }

    @Test
    public void theSavedCardPaysOnceTheCvvIsGiven() throws Exception {
        Activity saved = Shopper.paymentMethods("Bocina portátil");

        Launcher.tap(saved, "Pagar con esta tarjeta");
        Activity months = Launcher.nextScreen(saved, CajaMensualidadesActivity.class);
        // The single-payment option for the cart's one 1002 line. Its exact text is both waited
        // for and tapped.
        assertTrue(Launcher.texts(months).toString(), Launcher.shows(months, "1x $899.00MXN", 20_000));
        Launcher.tap(months, "1x $899.00MXN");
        Activity confirm = Launcher.nextScreen(months, CajaConfirmarPagoActivity.class);
        assertTrue(Launcher.texts(confirm).toString(), Launcher.shows(confirm, "Bocina portátil", 20_000));
        // showsPart lets "1111" be part of a longer text, while the holder's name must be a text
        // of its own.
        assertTrue(Launcher.texts(confirm).toString(), Launcher.showsPart(confirm, "1111", 20_000) && Launcher.texts(confirm).contains("María López"));

        Launcher.tap(confirm, "Finalizar compra");
        // With the CVV empty, the tap keeps the confirmation on screen and shows the
        // minimum-digits message instead of placing the order.
        assertTrue(Launcher.texts(confirm).toString(), Launcher.texts(confirm).contains("Inserta mínimo 3 dígitos"));
        Launcher.type(confirm, R.id.confirm_cvv_edit_text, "123");
        // Three digits meet that minimum, so this second tap goes on to the thank-you page.
        Launcher.tap(confirm, "Finalizar compra");

        Activity thanks = Launcher.nextScreen(confirm, CajaThankYouPageActivity.class);
        Shopper.placedOrder(thanks);
        assertTrue(Launcher.texts(thanks).toString(), Launcher.texts(thanks).contains("Terminación 1111"));
    }
}
