/*
 * Drives the table-creation wizard from the registry landing through its six screens and checks
 * the result in the backend. persons goes through the event and plan steps and returns the
 * celebrated-persons screen. It picks Boda, or types an event name under 'Otro' when given one.
 * Other tests reuse persons to start from that step.
 */
package com.melvirel.sanborns.ui.mellaVio.crearMesa;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melvirel.sanborns.ui.mellaVio.GiftScreens;
import com.melvirel.sanborns.ui.mellaVio.MellaVioHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import start.AppRunner;
import start.Launcher;
import start.WithBackend;
import com.google.gson.JsonParser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MellaVioCrearMesaTest extends WithBackend {

    /** From the landing's "Crear mi mesa" to the celebrated persons of a wedding, with the plan that sends the gifts to an address. */
    static Activity personsOfAWedding() throws Exception {
        return persons(null);
    }

    /** The same for a wedding, or, given its name, for an event that the user types under "Otro". */
    static Activity persons(String typedEvent) throws Exception {
        Launcher.signIn();
        MellaVioHomeActivity home = GiftScreens.landing();
        Launcher.tap(home, "Crear mi mesa");
        Activity event = Launcher.next(home, 15_000);
        assertEquals(MellaVioCrear1Activity.class, event.getClass());
        Launcher.showsPart(event, "Boda", 15_000);
        // The first step is pictured before any choice, so every test that goes through persons
        // takes this same picture.
        Launcher.picture(event, "gift-create-step1");
        // Tapping Boda moves straight to the plan screen, but an event typed under 'Otro' needs an
        // explicit 'Continuar'.
        if (typedEvent == null) {
            Launcher.tap(event, "Boda");
        } else {
            Launcher.tap(event, "Otro");
            Launcher.type(event, "Nombre del evento", typedEvent);
            Launcher.tap(event, "Continuar");
        }
        Activity plan = Launcher.next(event, 15_000);
        Launcher.tap(plan, "Con envío a domicilio");
        Activity persons = Launcher.next(plan, 15_000);
        assertEquals(MellaVioCrear3Activity.class, persons.getClass());
        return persons;
    }

    /** The six steps: an event typed by the user, plan, celebrated persons, address, date, and guests with the terms; the stand-in then holds the new table. */
    @Test
    public void creatingATableThroughItsSixSteps() throws Exception {
        Activity persons = persons("Graduación");
        MellaVioCrear3Activity step3 = (MellaVioCrear3Activity) persons;
        // Both celebrated persons get a first and last name. The first name, Ana, is the one that
        // ends up in the table's name.
        step3.binding.firstNameLayout.getEditText().setText("Ana");
        step3.binding.lastNameLayout.getEditText().setText("Ruiz");
        step3.binding.secondFirstNameLayout.getEditText().setText("Luis");
        step3.binding.secondLastNameLayout.getEditText().setText("Soto");
        Launcher.tap(persons, "Responsable de la mesa");
        Launcher.tap(persons, "Continuar");

        Activity address = Launcher.next(persons, 15_000);
        assertEquals(MellaVioCrear4Activity.class, address.getClass());
        Launcher.showsPart(address, "Av. Juárez 10", 15_000);
        // The address row's text begins with the street but may carry more, so the first text that
        // starts with it is tapped.
        Launcher.tap(address, Launcher.texts(address).stream().filter(t -> t.startsWith("Av. Juárez 10")).findFirst().get());

        Activity date = Launcher.next(address, 15_000);
        assertEquals(MellaVioCrear5Activity.class, date.getClass());
        Launcher.tap(date, "Selecciona");
        Launcher.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog, 15_000);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so (2027, 2, 20) is 20 March and must be saved as
        // 2027-03-20.
        picker.updateDate(2027, 2, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Launcher.tap(date, "Continuar");

        Activity guests = Launcher.next(date, 15_000);
        assertEquals(MellaVioCrear6Activity.class, guests.getClass());
        // The guest ranges load asynchronously, so the range picker is opened only once ranges
        // holds an entry.
        Launcher.idleUntil(() -> ((MellaVioCrear6Activity) guests).ranges.length() > 0, 15_000);
        Launcher.tapHint(guests, "Rango");
        Launcher.pickInDialog("51 - 150 ");
        ((MellaVioCrear6Activity) guests).binding.termsCheckBox.performClick();
        Launcher.tap(guests, "Crear mi mesa");

        // A second entry in the user's list means the new table was created. The new table is
        // expected last, at index 1.
        Launcher.idleUntil(() -> tables().size() == 2, 15_000);
        JsonArray tables = tables();
        assertEquals(tables.toString(), 2, tables.size());
        JsonObject created = tables.get(1).getAsJsonObject();
        // The name is built from the typed event and the first celebrated name: Graduación and Ana
        // give 'Te invito a mi Graduación - Ana'.
        assertTrue(created.toString(), created.get("name").getAsString().equals("Te invito a mi Graduación - Ana"));
        assertEquals("2027-03-20", created.get("date").getAsString());
    }

    /**
     * Reads the first page of customer 5001's tables as the data array. Errors become an unchecked
     * AssertionError, so it can be used inside idleUntil conditions.
     */
    static JsonArray tables() {
        try {
            return JsonParser.parseString(Launcher.http("GET", "gift-table/v1/gift-table?customer_sears_id=5001&page=1", null, null)).getAsJsonObject().getAsJsonArray("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
