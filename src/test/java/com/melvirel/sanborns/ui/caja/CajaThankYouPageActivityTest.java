/*
 * Pays an order in store and follows the thank-you page's ways out. After signing in with a
 * default address and a one-line cart, the test picks "Pago en Tienda" and finishes the purchase.
 * It reads the placed order's number through Shopper.placedOrder and opens the order's detail from
 * "Ver pedido". "Ir al inicio" is then tapped twice on the same thank-you page, to check each
 * button of the rating dialog in turn.
 */
package com.melvirel.sanborns.ui.caja;

import android.app.Activity;

import com.melvirel.sanborns.ui.home.HomeActivity;

import com.melvirel.sanborns.ui.miCuenta.pedidos.PedidosDetalleActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.AppRunner;
import start.Launcher;
import start.WithBackend;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Paying in store: the order is placed, the thank-you page shows its payment code, "Ver pedido" opens the order, "Ir al inicio" the rating dialog and home. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CajaThankYouPageActivityTest extends WithBackend {

    @Before
    public void signedInWithACart() throws Exception {
        Shopper.signInWithAddress();
        Shopper.cartWith("1002", 1);
    }

    @Test
    public void payingInStorePlacesTheOrderThatTheThankYouPageOpensThenGoesHome() throws Exception {
        Activity methods = Shopper.otherMethods("Bocina portátil");
        Launcher.tap(methods, "Pago en Tienda");
        Activity confirm = Launcher.nextScreen(methods, CajaConfirmarPagoActivity.class);
        assertTrue(Launcher.texts(confirm).toString(), Launcher.shows(confirm, "Bocina portátil", 20_000));

        Launcher.tap(confirm, "Finalizar compra");
        Activity thanks = Launcher.nextScreen(confirm, CajaThankYouPageActivity.class);
        // placedOrder waits for a six-digit number starting with 9 on the page and checks that the
        // orders endpoint lists it. That number is what the order detail must show.
        String number = Shopper.placedOrder(thanks);
        assertTrue(Launcher.texts(thanks).toString(), Launcher.texts(thanks).contains("Código de pago"));
        Launcher.picture(thanks, "thank-you-page");

        Launcher.tap(thanks, "Ver pedido");
        Activity order = Launcher.nextScreen(thanks, PedidosDetalleActivity.class);
        // The detail screen is found by the exact "Pedido No. " text followed by the placed
        // order's number.
        assertTrue(Launcher.texts(order).toString(), Launcher.shows(order, "Pedido No. " + number, 20_000));

        // "Ir al inicio" asks for a rating: close goes home; rate opens the store's page and leaves the dialog; not now goes home.
        Launcher.tap(thanks, "Ir al inicio");
        // The dialog's texts in order: a close control, a question, a prompt and two buttons. Any
        // change to their wording or order fails here.
        assertEquals(List.of("Cerrar", "¿Te gustó tu compra?", "Califica nuestra app", "Calificar", "Ahora no"), Launcher.dialogTexts());
        Launcher.picture(Launcher.dialog(), "rating-dialog");
        Launcher.tapInDialog("Cerrar");
        assertNull(Launcher.dialog());
        // Closing the dialog makes the thank-you page start the home activity, compared here by
        // class name.
        assertEquals(HomeActivity.class.getName(), Launcher.started(thanks, 5_000).getComponent().getClassName());

        Launcher.tap(thanks, "Ir al inicio");
        Launcher.tapInDialog("Calificar");
        // "Calificar" starts an intent whose data is the market page for this app's package. The
        // dialog stays up, so "Ahora no" can be tapped next.
        assertEquals("market://details?id=" + thanks.getPackageName(), Launcher.started(thanks, 5_000).getDataString());
        Launcher.tapInDialog("Ahora no");
        assertNull(Launcher.dialog());
        // "Ahora no" closes the dialog and opens home, which must load its "Electrónica" category.
        Activity home = Launcher.nextScreen(thanks, HomeActivity.class);
        assertTrue(Launcher.texts(home).toString(), Launcher.shows(home, "Electrónica", 20_000));
    }
}
