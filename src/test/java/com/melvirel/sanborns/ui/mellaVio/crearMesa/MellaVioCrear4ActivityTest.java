package com.melvirel.sanborns.ui.mellaVio.crearMesa;

import android.app.Activity;

import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.AppRunner;
import start.Launcher;
import start.WithBackend;

import static org.junit.Assert.assertEquals;

@RunWith(AppRunner.class)
// The phone and graphics of MellaVioCrearMesaTest: the steps that both take save the first step's picture.
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MellaVioCrear4ActivityTest extends WithBackend {

    /** The address step with a session that the backend no longer knows (401) opens the session-close screen. */
    @Test
    public void anExpiredSessionAtTheAddressStepOpensTheSessionCloseScreen() throws Exception {
        MellaVioCrear3Activity persons = (MellaVioCrear3Activity) MellaVioCrearMesaTest.personsOfAWedding();
        persons.binding.firstNameLayout.getEditText().setText("Ana");
        persons.binding.lastNameLayout.getEditText().setText("Ruiz");
        persons.binding.secondFirstNameLayout.getEditText().setText("Luis");
        persons.binding.secondLastNameLayout.getEditText().setText("Soto");
        Launcher.prefs().putString("access_token", "caducado");
        Launcher.tap(persons, "Continuar");

        Activity address = Launcher.next(persons, 15_000);
        assertEquals(MellaVioCrear4Activity.class, address.getClass());
        assertEquals(CajaSesionCloseActivity.class, Launcher.next(address, 15_000).getClass());
    }
}
