/*
 * Deletes the signed-in account through the settings, a confirmation screen and a dialog. It then
 * checks the success screen's message and that the server refuses the old token on the user
 * endpoint. Finally it checks that "Ir al inicio" leads home with the stored access token emptied.
 */
package com.melvirel.sanborns.ui.miCuenta.eliminarCuenta;

import android.app.Activity;

import com.melvirel.sanborns.ui.home.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import start.Launcher;
import start.WithBackend;

import static com.melvirel.sanborns.ui.login.Session.menu;
import static start.Launcher.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Deleting the account from the settings: the stand-in marks the user deleted, the success screen ends the session. */
@RunWith(AppRunner.class)
public class EliminarCuentaActivityTest extends WithBackend {

    @Test
    public void confirmingDeletesTheAccountAndTheSuccessScreenGoesHomeSignedOut() throws Exception {
        signIn();
        // Kept before deleting, so the server can be asked with it afterwards.
        String token = prefs().getString("access_token");
        Activity menu = menu();
        assertTrue(Launcher.clickText(menu, "Ajustes"));
        Activity settings = Launcher.next(menu, 5_000);
        assertTrue(Launcher.clickText(settings, "Eliminar cuenta"));
        Activity screen = Launcher.next(settings, 5_000);
        assertTrue(Launcher.texts(screen).toString(), Launcher.clickText(screen, "Eliminar mi cuenta"));
        tapInDialog("Aceptar");

        Activity done = Launcher.next(screen, 20_000);
        assertTrue(String.valueOf(done), done instanceof EliminarCuentaSuccessActivity);
        assertTrue(Launcher.texts(done).toString(), Launcher.texts(done).contains("Tu cuenta ha sido eliminada"));
        // An "unauthorized" answer for the old token shows the server ended the account, not only
        // the app.
        assertTrue(http("GET", "app/v1/user", token, null).contains("unauthorized"));
        assertTrue(Launcher.clickText(done, "Ir al inicio"));
        Activity home = Launcher.next(done, 20_000);
        assertTrue(String.valueOf(home), home instanceof HomeActivity);
        // The stored access token must be empty once home is reached.
        assertEquals("", prefs().getString("access_token"));
    }
}
