/*
 * Checks that the payment confirmation keeps its order while its delivery address and payment
 * method are changed from it. Before each test, the seed user is signed in with a default address
 * and a one-line cart. The test reaches the other payment methods through Shopper and picks cash.
 * It then goes from the confirmation to the addresses and back, then to the saved cards and the
 * other methods and back. It ends by reading the backend's order to see the new method.
 */
package com.melvirel.sanborns.ui.caja;

import android.app.Activity;

import com.melvirel.sanborns.ui.caja.formasPago.CajaFormasPagoActivity;
import com.melvirel.sanborns.ui.caja.formasPago.CajaFormasPagoGuardadasActivity;
import com.melvirel.sanborns.ui.miCuenta.direcciones.DireccionesEntregaActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.AppRunner;
import start.Launcher;
import start.WithBackend;

import static org.junit.Assert.assertTrue;

/** The confirmation: its delivery address and its payment method are changed from it, and it comes back. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CajaConfirmarPagoActivityTest extends WithBackend {

    @Before
    public void signedInWithACart() throws Exception {
        Shopper.signInWithAddress();
        // cartWith sets every earlier line of the cart to quantity 0 and adds one of product 1002.
        // The cart then holds only the "Bocina portátil" line that each step waits for.
        Shopper.cartWith("1002", 1);
    }

    @Test
    public void theConfirmationChangesItsAddressAndItsPaymentMethod() throws Exception {
        Activity methods = Shopper.otherMethods("Bocina portátil");
        Launcher.tap(methods, "Pago en efectivo");
        Activity confirm = Launcher.nextScreen(methods, CajaConfirmarPagoActivity.class);
        // Both the product line and the "Casa" address label must show before the confirmation is
        // pictured.
        assertTrue(Launcher.texts(confirm).toString(), Launcher.idleUntil(() -> Launcher.texts(confirm).contains("Bocina portátil") && Launcher.texts(confirm).contains("Casa"), 20_000));
        Launcher.picture(confirm, "confirmation");

        Launcher.tap(confirm, "Cambiar dirección");
        Activity addresses = Launcher.nextScreen(confirm, DireccionesEntregaActivity.class);
        assertTrue(Launcher.texts(addresses).toString(), Launcher.shows(addresses, "Enviar a esta dirección", 20_000));
        Launcher.tap(addresses, "Enviar a esta dirección");
        // Choosing an address starts a confirmation screen again, and the later steps work on this
        // new one.
        Activity again = Launcher.nextScreen(addresses, CajaConfirmarPagoActivity.class);
        assertTrue(Launcher.texts(again).toString(), Launcher.shows(again, "Bocina portátil", 20_000));

        Launcher.tap(again, "Cambiar forma de pago");
        Activity saved = Launcher.nextScreen(again, CajaFormasPagoGuardadasActivity.class);
        assertTrue(Launcher.texts(saved).toString(), Launcher.shows(saved, "Terminación **** 1111", 20_000));
        // tapLast takes the last text matching "Elige una forma de pago", the link placed under
        // the saved cards.
        Launcher.tapLast(saved, "Elige una forma de pago");
        Activity other = Launcher.nextScreen(saved, CajaFormasPagoActivity.class);
        assertTrue(Launcher.shows(other, "Pago en Tienda", 20_000));
        Launcher.tap(other, "Pago en Tienda");
        Activity changed = Launcher.nextScreen(other, CajaConfirmarPagoActivity.class);
        assertTrue(Launcher.texts(changed).toString(), Launcher.shows(changed, "Bocina portátil", 20_000));
        // The order is read with the signed-in token. Its formaDePago field must name the in-store
        // method, which shows the change reached the order and not only the screen.
        String order = Launcher.http("GET", "caja/api/multipedido", Launcher.token(), null);
        assertTrue(order, order.contains("\"formaDePago\":\"Pago en Tienda\""));
    }
}
