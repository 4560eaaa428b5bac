/*
 * Exercises the store card in the checkout; both tests start from the seed user, a default address
 * and a cart of one product 1002. The first adds a card from the other payment methods and checks
 * through the cards endpoint that its last four digits were stored. It then returns to the saved
 * cards with Shopper.backTo so they reload, and edits the holder's name. The second picks the
 * saved card ending in 4321, chooses a three-month plan from the promotions dialog and places the
 * order.
 */
package com.melvirel.sanborns.ui.caja.formasPago.tarjetaSears;

import android.app.Activity;

import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.caja.CajaConfirmarPagoActivity;
import com.melvirel.sanborns.ui.caja.CajaThankYouPageActivity;
import com.melvirel.sanborns.ui.caja.Shopper;
import com.melvirel.sanborns.ui.caja.formasPago.CajaFormasPagoActivity;
import com.melvirel.sanborns.ui.caja.formasPago.CajaFormasPagoGuardadasActivity;
import com.melvirel.sanborns.ui.caja.promocionesSears.CajaPromocionesSearsActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import start.AppRunner;
import start.Launcher;
import start.WithBackend;

import static org.junit.Assert.assertTrue;

/** The store's card in the checkout: added and edited from the payment methods, and paying with one of its plans. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class CajaTarjetaSearsAddActivityTest extends WithBackend {

    @Before
    public void signedInWithACart() throws Exception {
        Shopper.signInWithAddress();
        Shopper.cartWith("1002", 1);
    }

    private static String cards() throws Exception {
        // The saved cards as the backend returns them for the signed-in token. They are kept as
        // raw text, so the tests search it for fields and names.
        return Launcher.http("GET", "caja/api/tarjetas", Launcher.token(), null);
    }

    @Test
    public void aStoreCardIsAddedAndThenEdited() throws Exception {
        Activity saved = Shopper.paymentMethods("Bocina portátil");
        Launcher.tapLast(saved, "Elige una forma de pago");
        Activity methods = Launcher.nextScreen(saved, CajaFormasPagoActivity.class);
        assertTrue(Launcher.shows(methods, "Tarjeta de la tienda", 20_000));
        Launcher.tap(methods, "Tarjeta de la tienda");
        Activity add = Launcher.nextScreen(methods, CajaTarjetaSearsAddActivity.class);
        // A twelve-digit number ending in 7890. The stored card and its row in the saved cards are
        // later found by that ending.
        Launcher.type(add, R.id.store_card_ed_num_tarjeta, "471234567890");
        Launcher.type(add, R.id.store_card_ed_nombre, "María López García");
        Launcher.tap(add, "Guardar");
        // Waits for the add screen to finish after "Guardar" before the backend is asked for the
        // cards.
        assertTrue(Launcher.idleUntil(add::isFinishing, 10_000));
        assertTrue(cards(), cards().contains("\"terminacion\":\"7890\""));

        // backTo taps the methods screen's back icon, then pauses and resumes the saved cards as
        // the system would. The resume makes them reload and list the new card.
        Shopper.backTo(methods, saved);
        assertTrue(Launcher.texts(saved).toString(), Launcher.shows(saved, "Terminación **** 7890", 20_000));
        // tapLast takes the last "Editar" on the list. The next assertion, which expects the new
        // card's holder, confirms it belongs to the card just added.
        Launcher.tapLast(saved, "Editar");
        Activity edit = Launcher.nextScreen(saved, CajaTarjetaSearsAddActivity.class);
        // The edit screen opens already filled with the stored holder's name, which is then
        // replaced.
        assertTrue(Launcher.texts(edit).toString(), Launcher.shows(edit, "María López García", 20_000));
        Launcher.type(edit, R.id.store_card_ed_nombre, "María López Hernández");
        Launcher.tap(edit, "Guardar");

        assertTrue(Launcher.idleUntil(edit::isFinishing, 10_000));
        // The new name must be in the backend's cards, which shows the edit was saved rather than
        // a second card added on screen only.
        assertTrue(cards(), cards().contains("María López Hernández"));
    }

    @Test
    public void theStoreCardPaysWithTheChosenPlan() throws Exception {
        Activity saved = Shopper.paymentMethods("Bocina portátil");
        Launcher.tap(saved, "Terminación **** 4321");
        // The chosen card is the one that shows the button that pays with it.
        assertTrue(Launcher.idleUntil(() -> Launcher.texts(saved).indexOf("Pagar con esta tarjeta") > Launcher.texts(saved).indexOf("Terminación **** 4321"), 5_000));
        Launcher.tap(saved, "Pagar con esta tarjeta");
        Activity plans = Launcher.nextScreen(saved, CajaPromocionesSearsActivity.class);
        assertTrue(Launcher.texts(plans).toString(), Launcher.shows(plans, "Bocina portátil", 20_000));

        Launcher.tap(plans, "Ver promociones");
        // The plans come in a dialog. The test waits for a three-month option, whose full text may
        // carry more after that phrase.
        assertTrue(Launcher.dialogTexts().toString(), Launcher.idleUntil(() -> Launcher.dialogTexts().toString().contains("3 meses sin intereses"), 5_000));
        String option = null;
        // Keeps the last dialog text starting with "3 meses sin intereses", so tapInDialog gets an
        // exact text. The wait above made sure at least one exists.
        for (String t : Launcher.dialogTexts()) if (t.startsWith("3 meses sin intereses")) option = t;
        Launcher.tapInDialog(option);
        // The chosen plan must then show on the plans screen itself before "Continuar" is tapped.
        assertTrue(Launcher.texts(plans).toString(), Launcher.shows(plans, "3 meses sin intereses", 20_000));
        Launcher.tap(plans, "Continuar");

        Activity confirm = Launcher.nextScreen(plans, CajaConfirmarPagoActivity.class);
        assertTrue(Launcher.texts(confirm).toString(), Launcher.shows(confirm, "Bocina portátil", 20_000));
        Launcher.tap(confirm, "Finalizar compra");
        Activity thanks = Launcher.nextScreen(confirm, CajaThankYouPageActivity.class);
        Shopper.placedOrder(thanks);
        // The thank-you page names the store card by its ending, 4321.
        assertTrue(Launcher.texts(thanks).toString(), Launcher.texts(thanks).contains("Terminación 4321"));
    }
}
