/*
 * Signs in, opens the settings from the account menu and signs out after confirming in a dialog.
 * It checks both sides: the app lands on the account menu with its stored access token emptied,
 * and the server refuses the old refresh token. A picture of the settings is saved before signing
 * out.
 */
package com.melvirel.sanborns.ui.miCuenta;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.AppRunner;
import start.Launcher;
import start.WithBackend;

import java.io.File;

import static com.melvirel.sanborns.ui.login.Session.menu;
import static start.Launcher.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The settings, from the account menu's row: signing out. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AjustesActivityTest extends WithBackend {

    @Test
    public void signingOutEndsTheSessionAndOpensTheAccountMenu() throws Exception {
        signIn();
        // Read before signing out, because the stored tokens are emptied once the session ends.
        String refresh = prefs().getString("refresh_token");
        Activity menu = menu();
        assertTrue(Launcher.clickText(menu, "Ajustes"));
        Activity settings = Launcher.next(menu, 5_000);
        Launcher.picture(settings, new File("target/pictures/settings.png"));
        // The screen's texts are the failure message, showing what was there if the row is
        // missing.
        assertTrue(Launcher.texts(settings).toString(), Launcher.clickText(settings, "Cerrar sesión"));
        tapInDialog("Aceptar");
        Activity next = Launcher.next(settings, 20_000);
        assertTrue(String.valueOf(next), next instanceof MenuActivity);
        assertEquals("", prefs().getString("access_token"));
        // A refresh-token grant sent straight to the OpenID Connect token endpoint; an
        // invalid_grant answer shows the token was revoked on the server, not only forgotten by
        // the device.
        String answer = http("POST", "auth/realms/store/protocol/openid-connect/token", null, "grant_type=refresh_token&refresh_token=" + refresh);
        assertTrue(answer, answer.contains("invalid_grant"));
    }
}
