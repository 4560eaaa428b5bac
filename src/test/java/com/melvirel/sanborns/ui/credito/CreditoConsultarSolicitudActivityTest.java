/*
 * Looks up a credit application's status while signed out. A request is first created through the
 * backend while signed in, so there is a real folio. Clearing the token then makes the credit link
 * open the signed-out screen, whose status row leads to the look-up. An unknown folio brings an
 * error dialog; after it is dismissed, the real folio opens the status screen showing the request
 * as in process.
 */
package com.melvirel.sanborns.ui.credito;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.AppRunner;

import java.util.List;
import start.Launcher;
import start.WithBackend;
import com.google.gson.JsonParser;

import static org.junit.Assert.assertTrue;

/** The status look-up of the signed-out credit screen shows the error code of an unknown folio, and the status of a sent application. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreditoConsultarSolicitudActivityTest extends WithBackend {

    @Test
    public void aWrongFolioShowsItsErrorAndAGoodOneItsStatus() throws Exception {
        Launcher.signIn();
        // The PUT returns the new request's folio, which is used later as the good one to look up.
        String folio = JsonParser.parseString(Launcher.http("PUT", "credito-tienda/v1/requests", Launcher.token(), "{\"nombre\":\"MARIA\"}")).getAsJsonObject().get("folio").getAsString();
        // The one who sent it looks its status up signed out.
        Launcher.prefs().putString("access_token", "");
        // With the token blank, the credit link leads to the signed-out information screen.
        Activity info = CreditScreens.entry(CreditoUserNoLoginActivity.class);
        CreditoConsultarSolicitudActivity screen = (CreditoConsultarSolicitudActivity) Launcher.tapThrough(info, "Consulta el estatus de tu solicitud", CreditoConsultarSolicitudActivity.class);

        // The text is set on the field directly; this folio matches no request, so the query
        // answers with code ERR007.
        screen.binding.folioEditText.setText("F999999");
        Launcher.tapThrough(screen, "Consultar", CreditoConsultarSolicitudActivity.class);
        assertTrue(Launcher.textsWithDialog(screen).toString(), Launcher.textsWithDialog(screen).stream().anyMatch(t -> t.contains("ERR007")));

        // The error dialog must be dismissed before the second query.
        Launcher.tapInDialog("Enterado");
        screen.binding.folioEditText.setText(folio);
        Activity status = Launcher.tapThrough(screen, "Consultar", CreditoEstatusActivity.class);
        assertTrue(status.getClass().getName(), status instanceof CreditoEstatusActivity);
        Launcher.picture(status, "status");
        List<String> texts = Launcher.textsWithDialog(status);
        // A request just sent is in the EN PROCESO state.
        assertTrue(texts.toString(), texts.contains("EN PROCESO"));
    }
}
