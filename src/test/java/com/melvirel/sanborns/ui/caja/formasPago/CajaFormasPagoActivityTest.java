/*
 * Covers two paths through the other payment methods, after the seed user signs in with a default
 * address and a one-line cart. In the first, cash places an order whose thank-you page shows the
 * payment reference "REF" followed by the order number. In the second, the stored access token is
 * overwritten once the saved cards show, and opening the other methods then leads by itself to the
 * session-close screen.
 */
package com.melvirel.sanborns.ui.caja.formasPago;

import android.app.Activity;

import com.melvirel.sanborns.ui.caja.CajaConfirmarPagoActivity;
import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity;
import com.melvirel.sanborns.ui.caja.CajaThankYouPageActivity;
import com.melvirel.sanborns.ui.caja.Shopper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.AppRunner;
import start.Launcher;
import start.WithBackend;

import static org.junit.Assert.assertTrue;

/** The payment methods of the checkout: cash (a payment reference), and a closed session. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CajaFormasPagoActivityTest extends WithBackend {

    @Before
    public void signedInWithACart() throws Exception {
        Shopper.signInWithAddress();
        Shopper.cartWith("1002", 1);
    }

    @Test
    public void cashGivesThePaymentReferenceOfThePlacedOrder() throws Exception {
        Activity methods = Shopper.otherMethods("Bocina portátil");
        Launcher.picture(methods, "payment-methods");

        Launcher.tap(methods, "Pago en efectivo");
        Activity confirm = Launcher.nextScreen(methods, CajaConfirmarPagoActivity.class);
        assertTrue(Launcher.texts(confirm).toString(), Launcher.shows(confirm, "Bocina portátil", 20_000));
        Launcher.tap(confirm, "Finalizar compra");
        Activity thanks = Launcher.nextScreen(confirm, CajaThankYouPageActivity.class);

        String number = Shopper.placedOrder(thanks);
        // The reference is a single text: "REF" joined to the order number. placedOrder's pattern
        // already finds the number inside it, since a letter is not a digit.
        assertTrue(Launcher.texts(thanks).toString(), Launcher.texts(thanks).contains("REF" + number));
    }

    @Test
    public void aClosedSessionOpensTheSessionCloseScreen() throws Exception {
        Activity saved = Shopper.paymentMethods("Bocina portátil");
        // The saved cards have already loaded with the real token. Only the next screen opens with
        // the overwritten value, and the test expects it to end the session.
        Launcher.prefs().putString("access_token", "expired");

        Launcher.tapLast(saved, "Elige una forma de pago");
        Activity methods = Launcher.nextScreen(saved, CajaFormasPagoActivity.class);

        // No tap is made on the methods screen; it starts the session-close screen by itself.
        Activity closed = Launcher.nextScreen(methods, CajaSesionCloseActivity.class);
        // Any text at all counts; the check only shows that the screen was drawn.
        assertTrue(Launcher.texts(closed).toString(), !Launcher.texts(closed).isEmpty());
    }
}
