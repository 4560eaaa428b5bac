package com.melvirel.sanborns.ui.caja.formasPago.tarjetaSears;

import android.app.Activity;

import app.config.Hosts;
import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.caja.CajaConfirmarPagoActivity;
import com.melvirel.sanborns.ui.caja.CajaThankYouPageActivity;
import com.melvirel.sanborns.ui.caja.Shopper;
import com.melvirel.sanborns.ui.caja.formasPago.CajaFormasPagoActivity;
import com.melvirel.sanborns.ui.caja.formasPago.CajaFormasPagoGuardadasActivity;
import com.melvirel.sanborns.ui.caja.promocionesSears.CajaPromocionesSearsActivity;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import start.AppRunner;
import stubs.backend.BackendStub;

import static org.junit.Assert.assertTrue;

/** The store's card in the checkout: added and edited from the payment methods, and paying with one of its plans. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class CajaTarjetaSearsAddActivityTest {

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

    private static String cards() throws Exception {
        return Shopper.call("GET", "caja/api/tarjetas", Shopper.prefs().getString("access_token", ""), null, null);
    }

    @Test
    public void aStoreCardIsAddedAndThenEdited() throws Exception {
        Activity saved = Shopper.paymentMethods("Bocina portátil");
        Shopper.tapLast(saved, "Elige una forma de pago");
        Activity methods = Shopper.nextScreen(saved, CajaFormasPagoActivity.class);
        assertTrue(Shopper.until(() -> Shopper.shows(methods, "Tarjeta de la tienda"), 20_000));
        Shopper.tap(methods, "Tarjeta de la tienda");
        Activity add = Shopper.nextScreen(methods, CajaTarjetaSearsAddActivity.class);
        Shopper.type(add, R.id.store_card_ed_num_tarjeta, "471234567890");
        Shopper.type(add, R.id.store_card_ed_nombre, "María López García");
        Shopper.tap(add, "Guardar");
        assertTrue(Shopper.until(add::isFinishing, 10_000));
        assertTrue(cards(), cards().contains("\"terminacion\":\"7890\""));

        Shopper.backTo(methods, saved);
        assertTrue(Shopper.texts(saved).toString(), Shopper.until(() -> Shopper.shows(saved, "Terminación **** 7890"), 20_000));
        Shopper.tapLast(saved, "Editar");
        Activity edit = Shopper.nextScreen(saved, CajaTarjetaSearsAddActivity.class);
        assertTrue(Shopper.texts(edit).toString(), Shopper.until(() -> Shopper.shows(edit, "María López García"), 20_000));
        Shopper.type(edit, R.id.store_card_ed_nombre, "María López Hernández");
        Shopper.tap(edit, "Guardar");

        assertTrue(Shopper.until(edit::isFinishing, 10_000));
        assertTrue(cards(), cards().contains("María López Hernández"));
    }

    @Test
    public void theStoreCardPaysWithTheChosenPlan() throws Exception {
        Activity saved = Shopper.paymentMethods("Bocina portátil");
        Shopper.tap(saved, "Terminación **** 4321");
        // The chosen card is the one that shows the button that pays with it.
        assertTrue(Shopper.until(() -> Shopper.texts(saved).indexOf("Pagar con esta tarjeta") > Shopper.texts(saved).indexOf("Terminación **** 4321"), 5_000));
        Shopper.tap(saved, "Pagar con esta tarjeta");
        Activity plans = Shopper.nextScreen(saved, CajaPromocionesSearsActivity.class);
        assertTrue(Shopper.texts(plans).toString(), Shopper.until(() -> Shopper.shows(plans, "Bocina portátil"), 20_000));

        Shopper.tap(plans, "Ver promociones");
        assertTrue(Shopper.dialogTexts().toString(), Shopper.until(() -> Shopper.dialogTexts().toString().contains("3 meses sin intereses"), 5_000));
        String option = null;
        for (String t : Shopper.dialogTexts()) if (t.startsWith("3 meses sin intereses")) option = t;
        Shopper.tapInDialog(option);
        assertTrue(Shopper.texts(plans).toString(), Shopper.until(() -> Shopper.shows(plans, "3 meses sin intereses"), 20_000));
        Shopper.tap(plans, "Continuar");

        Activity confirm = Shopper.nextScreen(plans, CajaConfirmarPagoActivity.class);
        assertTrue(Shopper.texts(confirm).toString(), Shopper.until(() -> Shopper.shows(confirm, "Bocina portátil"), 20_000));
        Shopper.tap(confirm, "Finalizar compra");
        Activity thanks = Shopper.nextScreen(confirm, CajaThankYouPageActivity.class);
        Shopper.placedOrder(thanks);
        assertTrue(Shopper.texts(thanks).toString(), Shopper.shows(thanks, "Terminación 4321"));
    }
}
