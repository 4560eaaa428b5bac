package com.melvirel.sanborns.ui.mellaVio.crearMesa;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.mellaVio.GiftScreens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppRunner.class)
public class MellaVioCrearMesaTest {

    @BeforeClass
    public static void backend() { GiftScreens.backend(); }

    @AfterClass
    public static void stop() { GiftScreens.stopBackend(); }

    /** The steps: event, plan, celebrated persons, date, guest range and terms; the stand-in then holds the new table. */
    @Test
    public void creatingATableThroughTheStepsStoresIt() throws Exception {
        GiftScreens.signIn();
        MellaVioCrear1Activity event = GiftScreens.start(MellaVioCrear1Activity.class, new Intent());
        GiftScreens.shows(event, "Bebé");
        GiftScreens.clickRow(event.binding.eventsLayout, "Boda");

        MellaVioCrear2Activity plan = next(event, MellaVioCrear2Activity.class);
        View giftPlan = new View(plan);
        giftPlan.setId(R.id.gift_plan);
        plan.plan(giftPlan);

        MellaVioCrear3Activity persons = next(plan, MellaVioCrear3Activity.class);
        persons.binding.firstNameLayout.getEditText().setText("Ana");
        persons.binding.lastNameLayout.getEditText().setText("Ruiz");
        persons.binding.secondFirstNameLayout.getEditText().setText("Luis");
        persons.binding.secondLastNameLayout.getEditText().setText("Soto");
        persons.binding.primaryResponsibleCheck.performClick();
        persons.next(persons.binding.root);

        MellaVioCrear5Activity date = next(persons, MellaVioCrear5Activity.class);
        date.binding.inputField.setText("2027/03/20");
        date.next(date.binding.root);

        MellaVioCrear6Activity range = next(date, MellaVioCrear6Activity.class);
        GiftScreens.until(() -> range.ranges.length() > 0);
        range.openInvitados(range.binding.root);
        ListView list = listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        shadowOf(list).performItemClick(1);
        range.binding.termsCheckBox.setChecked(true);
        range.crearMesa(range.binding.root);

        GiftScreens.until(() -> tables().size() == 2);
        JsonArray tables = tables();
        assertEquals(tables.toString(), 2, tables.size());
        JsonElement created = tables.get(1);
        assertTrue(created.toString(), created.getAsJsonObject().get("name").getAsString().equals("Te invito a mi Boda - Ana"));
        assertEquals("2027-03-20", created.getAsJsonObject().get("date").getAsString());
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent[] next = new Intent[1];
        GiftScreens.until(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull(GiftScreens.texts(from).toString(), next[0]);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return GiftScreens.start(type, next[0]);
    }

    private static ListView listIn(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ListView l = listIn(((android.view.ViewGroup) view).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    private static JsonArray tables() {
        try {
            return GiftScreens.get("gift-table/v1/gift-table?customer_sears_id=5001&page=1").getAsJsonArray("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
