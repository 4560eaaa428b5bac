package com.melvirel.sanborns.ui.mellaVio.crearMesa;

import android.app.Activity;
import android.content.Context;

import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity;
import com.melvirel.sanborns.ui.mellaVio.GiftScreens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import start.AppRunner;

import static org.junit.Assert.assertEquals;

@RunWith(AppRunner.class)
public class MellaVioCrear4ActivityTest {

    @BeforeClass
    public static void backend() { GiftScreens.backend(); }

    @AfterClass
    public static void stop() { GiftScreens.stopBackend(); }

    /** The address step with a session that the backend no longer knows (401) opens the session-close screen. */
    @Test
    public void anExpiredSessionAtTheAddressStepOpensTheSessionCloseScreen() throws Exception {
        MellaVioCrear3Activity persons = (MellaVioCrear3Activity) MellaVioCrearMesaTest.personsOfAWedding();
        persons.binding.firstNameLayout.getEditText().setText("Ana");
        persons.binding.lastNameLayout.getEditText().setText("Ruiz");
        persons.binding.secondFirstNameLayout.getEditText().setText("Luis");
        persons.binding.secondLastNameLayout.getEditText().setText("Soto");
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("access_token", "caducado").commit();
        GiftScreens.tap(persons, "Continuar");

        Activity address = GiftScreens.next(persons);
        assertEquals(MellaVioCrear4Activity.class, address.getClass());
        assertEquals(CajaSesionCloseActivity.class, GiftScreens.next(address).getClass());
    }
}
