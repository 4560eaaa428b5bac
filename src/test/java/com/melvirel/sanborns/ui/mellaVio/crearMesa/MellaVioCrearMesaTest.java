package com.melvirel.sanborns.ui.mellaVio.crearMesa;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melvirel.sanborns.ui.mellaVio.GiftScreens;
import com.melvirel.sanborns.ui.mellaVio.MellaVioHomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import start.AppRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MellaVioCrearMesaTest {

    @BeforeClass
    public static void backend() { GiftScreens.backend(); }

    @AfterClass
    public static void stop() { GiftScreens.stopBackend(); }

    /** From the landing's "Crear mi mesa" to the celebrated persons of a wedding, with the plan that sends the gifts to an address. */
    static Activity personsOfAWedding() throws Exception {
        GiftScreens.signIn();
        MellaVioHomeActivity home = GiftScreens.landing();
        GiftScreens.tap(home, "Crear mi mesa");
        Activity event = GiftScreens.next(home);
        assertEquals(MellaVioCrear1Activity.class, event.getClass());
        GiftScreens.shows(event, "Boda");
        GiftScreens.picture(event, "gift-create-step1");
        GiftScreens.tap(event, "Boda");
        Activity plan = GiftScreens.next(event);
        GiftScreens.tap(plan, "Con envío a domicilio");
        Activity persons = GiftScreens.next(plan);
        assertEquals(MellaVioCrear3Activity.class, persons.getClass());
        return persons;
    }

    /** The six steps: event, plan, celebrated persons, address, date, and guests with the terms; the stand-in then holds the new table. */
    @Test
    public void creatingATableThroughItsSixSteps() throws Exception {
        Activity persons = personsOfAWedding();
        MellaVioCrear3Activity step3 = (MellaVioCrear3Activity) persons;
        step3.binding.firstNameLayout.getEditText().setText("Ana");
        step3.binding.lastNameLayout.getEditText().setText("Ruiz");
        step3.binding.secondFirstNameLayout.getEditText().setText("Luis");
        step3.binding.secondLastNameLayout.getEditText().setText("Soto");
        GiftScreens.tap(persons, "Responsable de la mesa");
        GiftScreens.tap(persons, "Continuar");

        Activity address = GiftScreens.next(persons);
        assertEquals(MellaVioCrear4Activity.class, address.getClass());
        GiftScreens.shows(address, "Av. Juárez 10");
        GiftScreens.tap(address, GiftScreens.texts(address).stream().filter(t -> t.startsWith("Av. Juárez 10")).findFirst().get());

        Activity date = GiftScreens.next(address);
        assertEquals(MellaVioCrear5Activity.class, date.getClass());
        GiftScreens.tap(date, "Selecciona");
        GiftScreens.until(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2027, 2, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        GiftScreens.tap(date, "Continuar");

        Activity guests = GiftScreens.next(date);
        assertEquals(MellaVioCrear6Activity.class, guests.getClass());
        GiftScreens.until(() -> ((MellaVioCrear6Activity) guests).ranges.length() > 0);
        GiftScreens.tapField(guests, "Rango");
        GiftScreens.pickInDialog("51 - 150 ");
        ((MellaVioCrear6Activity) guests).binding.termsCheckBox.performClick();
        GiftScreens.tap(guests, "Crear mi mesa");

        GiftScreens.until(() -> tables().size() == 2);
        JsonArray tables = tables();
        assertEquals(tables.toString(), 2, tables.size());
        JsonObject created = tables.get(1).getAsJsonObject();
        assertTrue(created.toString(), created.get("name").getAsString().equals("Te invito a mi Boda - Ana"));
        assertEquals("2027-03-20", created.get("date").getAsString());
    }

    static JsonArray tables() {
        try {
            return GiftScreens.get("gift-table/v1/gift-table?customer_sears_id=5001&page=1").getAsJsonArray("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
