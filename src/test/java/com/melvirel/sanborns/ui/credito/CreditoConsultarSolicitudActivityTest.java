package com.melvirel.sanborns.ui.credito;

import android.app.Activity;

import com.melvirel.sanborns.BaseApplication;
import org.robolectric.RuntimeEnvironment;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.AppRunner;

import java.util.List;

import static org.junit.Assert.assertTrue;

/** The status look-up of the signed-out credit screen shows the error code of an unknown folio, and the status of a sent application. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreditoConsultarSolicitudActivityTest {

    @BeforeClass
    public static void backend() {
        CreditScreens.backend();
    }

    @AfterClass
    public static void stopBackend() {
        CreditScreens.stopBackend();
    }

    @Test
    public void aWrongFolioShowsItsErrorAndAGoodOneItsStatus() throws Exception {
        CreditScreens.signIn();
        String folio = CreditScreens.send("PUT", "credito-tienda/v1/requests", "{\"nombre\":\"MARIA\"}").getAsJsonObject().get("folio").getAsString();
        // The one who sent it looks its status up signed out.
        ((BaseApplication) RuntimeEnvironment.getApplication()).getPreferencesManager().putString("access_token", "");
        Activity info = CreditScreens.entry(CreditoUserNoLoginActivity.class);
        CreditoConsultarSolicitudActivity screen = (CreditoConsultarSolicitudActivity) CreditScreens.tap(info, "Consulta el estatus de tu solicitud", CreditoConsultarSolicitudActivity.class);

        screen.binding.folioEditText.setText("F999999");
        CreditScreens.tap(screen, "Consultar", CreditoConsultarSolicitudActivity.class);
        assertTrue(CreditScreens.texts(screen).toString(), CreditScreens.texts(screen).stream().anyMatch(t -> t.contains("ERR007")));

        CreditScreens.clickInDialog("Enterado");
        screen.binding.folioEditText.setText(folio);
        Activity status = CreditScreens.tap(screen, "Consultar", CreditoEstatusActivity.class);
        assertTrue(status.getClass().getName(), status instanceof CreditoEstatusActivity);
        CreditScreens.picture(status, "status");
        List<String> texts = CreditScreens.texts(status);
        assertTrue(texts.toString(), texts.contains("EN PROCESO"));
    }
}
