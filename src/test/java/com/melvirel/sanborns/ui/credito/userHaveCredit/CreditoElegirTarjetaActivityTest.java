/*
 * Covers the choose-card screen both for a user with saved cards and for a new user without a
 * payments account. savedCards reads the stored cards over HTTP, and choose walks from the summary
 * through the minimum payment to the choose-card list and waits for its rows. The first test
 * picks, edits and deletes the first saved card, comparing each change with the stored list. The
 * second associates a card over HTTP, pays another amount and adds a new card with its billing
 * address, and it ends on the payment result.
 */
package com.melvirel.sanborns.ui.credito.userHaveCredit;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoAddActivity;
import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoDireccionAddActivity;
import com.melvirel.sanborns.ui.credito.CreditScreens;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import start.Launcher;
import start.WithBackend;
import com.google.gson.JsonParser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * On the choose-card screen a saved card is picked (its security code and Pagar show), edited and deleted; and a user
 * without a payments account adds a card, whose saved address creates the account and goes on to the payment.
 */
@RunWith(AppRunner.class)
public class CreditoElegirTarjetaActivityTest extends WithBackend {

    /**
     * Resolves the signed-in user's client id and returns that client's stored cards.
     */
    private static JsonArray savedCards() throws Exception {
        // The id is read from the user profile's data object and becomes part of the cards path
        // below.
        String client = JsonParser.parseString(Launcher.http("GET", "app/v1/user", Launcher.token(), null)).getAsJsonObject().get("data").getAsJsonObject().get("id").getAsString();
        JsonElement answer = JsonParser.parseString(Launcher.http("GET", "t1pagos/v2/clients/" + client + "/cards", Launcher.token(), null)).getAsJsonObject().get("data");
        // When data is not a JSON array, an empty array is returned, so callers read a size of 0
        // instead of failing on the cast.
        return answer.isJsonArray() ? answer.getAsJsonArray() : new JsonArray();
    }

    /**
     * The minimum payment is chosen so that Continuar has an amount to carry forward.
     */
    private static CreditoElegirTarjetaActivity choose(Activity home) throws Exception {
        Activity pay = Launcher.tapThrough(home, "Pagar tarjeta", CreditoPagarTarjetaActivity.class);
        assertTrue(Launcher.clickText(pay, "Pago mínimo"));
        CreditoElegirTarjetaActivity choose = (CreditoElegirTarjetaActivity) Launcher.tapThrough(pay, "Continuar", CreditoElegirTarjetaActivity.class);
        // The list fills asynchronously, so this waits up to 20 seconds until at least one row
        // exists before the caller reads it.
        Launcher.idleUntil(() -> choose.binding.recyclerView.getChildCount() > 0, 20_000);
        return choose;
    }

    @Test
    public void aSavedCardIsPickedEditedAndDeleted() throws Exception {
        Activity home = CreditScreens.creditHome();
        CreditoElegirTarjetaActivity choose = choose(home);
        // The first row is held so that its security-code view can be checked after the pick.
        View row = choose.binding.recyclerView.getChildAt(0);
        assertTrue(Launcher.clickText(choose, "Pagar con esta tarjeta"));
        // Picking the card must make that row's security-code view visible.
        assertEquals(View.VISIBLE, row.findViewById(R.id.credit_card_view_4).getVisibility());

        CreditoEditarTarjetaActivity edit = (CreditoEditarTarjetaActivity) Launcher.tapThrough(choose, "Editar", CreditoEditarTarjetaActivity.class);
        edit.binding.nameField.setText("María L. García");
        CreditoElegirTarjetaActivity again = (CreditoElegirTarjetaActivity) Launcher.tapThrough(edit, "Guardar", CreditoElegirTarjetaActivity.class);
        // The new name must reach the backend, and it is read from the first stored card.
        assertEquals("María L. García", savedCards().get(0).getAsJsonObject().get("name").getAsString());

        // Returning from the edit screen refills the list, so the rows are awaited again before
        // Eliminar is tapped.
        Launcher.idleUntil(() -> again.binding.recyclerView.getChildCount() > 0, 20_000);
        // The count before deleting is taken from the backend, so the check below expects exactly
        // one fewer.
        int before = savedCards().size();
        assertTrue(Launcher.clickText(again, "Eliminar"));
        Launcher.tapInDialog("Si, eliminar");
        Launcher.follow(again, CreditoElegirTarjetaActivity.class);
        assertEquals(before - 1, savedCards().size());
    }

    @Test
    public void aUserWithoutAPaymentsAccountAddsACardAndGoesOnToThePayment() throws Exception {
        Launcher.signIn("nuevo@example.com");
        // The card is associated over HTTP first, so the user reaches the has-credit screen
        // without going through the form.
        Launcher.http("POST", "credito-tienda/v1/internet/card", Launcher.token(), "{\"cardnumber\":\"5256780000001122\",\"rfc\":\"PERJ850307\"}");
        CreditoPagarTarjetaActivity pay = (CreditoPagarTarjetaActivity) Launcher.tapThrough(CreditScreens.entry(UserHaveCreditActivity.class), "Pagar tarjeta", CreditoPagarTarjetaActivity.class);
        assertTrue(Launcher.clickText(pay, "Otro monto"));
        pay.binding.etMonto.setText("500");
        Launcher.tap(pay, "Continuar");
        // Continuar is tapped without tapThrough, and nextScreen then picks up the choose-card
        // screen it started.
        CreditoElegirTarjetaActivity choose = Launcher.nextScreen(pay, CreditoElegirTarjetaActivity.class);
        // The screen's own look-up of the account (404 for this user) opens a screen over it, passed over here.
        Launcher.started(choose, 20_000);

        // actionLayout opens the add-card form.
        choose.binding.actionLayout.performClick();
        Activity form = Launcher.nextScreen(choose, CajaTarjetaCreditoAddActivity.class);
        Launcher.type(form, R.id.ed_num_tarjeta, "5555555555554444");
        Launcher.type(form, R.id.ed_nombre, "Juan Pérez Ruiz");
        form.findViewById(R.id.btn_months).performClick();
        // The expiry month and year are picked by row position, not by label.
        Launcher.pickInDialog(11);
        form.findViewById(R.id.caja_tarjeta_credito_add_input_1).performClick();
        Launcher.pickInDialog(2);
        Launcher.type(form, R.id.ed_cvv, "123");
        Launcher.tap(form, "Continuar");

        Activity address = Launcher.nextScreen(form, CajaTarjetaCreditoDireccionAddActivity.class);
        Launcher.type(address, R.id.billing_address_postal_code_input, "06000");
        // Waits up to 20 seconds for the postal code to resolve the city before a colonia is
        // chosen, since the colonia dialog needs the lookup.
        assertTrue(Launcher.texts(address).toString(), Launcher.shows(address, "Ciudad de México", 20_000));
        Launcher.tap(address, "Elegir colonia");
        Launcher.pickInDialog(0);
        Launcher.type(address, R.id.billing_address_street_input, "Paseo de la Reforma");
        Launcher.type(address, R.id.billing_address_exterior_number_input, "100");
        Launcher.tap(address, "Guardar dirección");

        // The look-up answers 404: the account is created and the card saved under it, and the next screen is the payment's, not the general error.
        Launcher.nextScreen(address, CreditoPagoExitosoActivity.class);
        // The new card is looked for in the raw response text by its last four digits, under a
        // fixed client path.
        assertTrue(Launcher.http("GET", "t1pagos/v2/clients/cli_5002/cards", Launcher.token(), null).contains("\"terminacion\":\"4444\""));
    }
}
