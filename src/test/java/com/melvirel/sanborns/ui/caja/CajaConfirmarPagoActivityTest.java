package com.melvirel.sanborns.ui.caja;

import android.app.Activity;

import app.config.Hosts;
import com.melvirel.sanborns.ui.caja.formasPago.CajaFormasPagoActivity;
import com.melvirel.sanborns.ui.caja.formasPago.CajaFormasPagoGuardadasActivity;
import com.melvirel.sanborns.ui.miCuenta.direcciones.DireccionesEntregaActivity;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.AppRunner;
import stubs.backend.BackendStub;

import static org.junit.Assert.assertTrue;

/** The confirmation: its delivery address and its payment method are changed from it, and it comes back. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
    }

    @Test
    public void theConfirmationChangesItsAddressAndItsPaymentMethod() throws Exception {
        Activity methods = Shopper.otherMethods("Bocina portátil");
        Shopper.tap(methods, "Pago en efectivo");
        Activity confirm = Shopper.nextScreen(methods, CajaConfirmarPagoActivity.class);
        assertTrue(Shopper.texts(confirm).toString(), Shopper.until(() -> Shopper.shows(confirm, "Bocina portátil") && Shopper.shows(confirm, "Casa"), 20_000));
        Shopper.picture(confirm, "confirmation");

        Shopper.tap(confirm, "Cambiar dirección");
        Activity addresses = Shopper.nextScreen(confirm, DireccionesEntregaActivity.class);
        assertTrue(Shopper.texts(addresses).toString(), Shopper.until(() -> Shopper.shows(addresses, "Enviar a esta dirección"), 20_000));
        Shopper.tap(addresses, "Enviar a esta dirección");
        Activity again = Shopper.nextScreen(addresses, CajaConfirmarPagoActivity.class);
        assertTrue(Shopper.texts(again).toString(), Shopper.until(() -> Shopper.shows(again, "Bocina portátil"), 20_000));

        Shopper.tap(again, "Cambiar forma de pago");
        Activity saved = Shopper.nextScreen(again, CajaFormasPagoGuardadasActivity.class);
        assertTrue(Shopper.texts(saved).toString(), Shopper.until(() -> Shopper.shows(saved, "Terminación **** 1111"), 20_000));
        Shopper.tapLast(saved, "Elige una forma de pago");
        Activity other = Shopper.nextScreen(saved, CajaFormasPagoActivity.class);
        assertTrue(Shopper.until(() -> Shopper.shows(other, "Pago en Tienda"), 20_000));
        Shopper.tap(other, "Pago en Tienda");
        Activity changed = Shopper.nextScreen(other, CajaConfirmarPagoActivity.class);
        assertTrue(Shopper.texts(changed).toString(), Shopper.until(() -> Shopper.shows(changed, "Bocina portátil"), 20_000));
        String order = Shopper.call("GET", "caja/api/multipedido", Shopper.prefs().getString("access_token", ""), null, null);
        assertTrue(order, order.contains("\"formaDePago\":\"Pago en Tienda\""));
    }
}
