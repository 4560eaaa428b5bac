package com.melvirel.sanborns.ui.caja;

import android.app.Activity;

import com.melvirel.sanborns.ui.miCuenta.pedidos.PedidosDetalleActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.AppRunner;
import start.Launcher;
import start.WithBackend;

import static org.junit.Assert.assertTrue;

/** Paying in store: the order is placed, the thank-you page shows its payment code, and "Ver pedido" opens the order. */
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
    public void payingInStorePlacesTheOrderThatTheThankYouPageOpens() throws Exception {
        Activity methods = Shopper.otherMethods("Bocina portátil");
        Launcher.tap(methods, "Pago en Tienda");
        Activity confirm = Launcher.nextScreen(methods, CajaConfirmarPagoActivity.class);
        assertTrue(Launcher.texts(confirm).toString(), Launcher.shows(confirm, "Bocina portátil", 20_000));

        Launcher.tap(confirm, "Finalizar compra");
        Activity thanks = Launcher.nextScreen(confirm, CajaThankYouPageActivity.class);
        String number = Shopper.placedOrder(thanks);
        assertTrue(Launcher.texts(thanks).toString(), Launcher.texts(thanks).contains("Código de pago"));
        Launcher.picture(thanks, "thank-you-page");

        Launcher.tap(thanks, "Ver pedido");
        Activity order = Launcher.nextScreen(thanks, PedidosDetalleActivity.class);
        assertTrue(Launcher.texts(order).toString(), Launcher.shows(order, "Pedido No. " + number, 20_000));
    }
}
