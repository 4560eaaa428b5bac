package com.melvirel.sanborns.ui.miCuenta.eliminarCuenta;

import android.app.Activity;
import android.content.Intent;

import app.config.Hosts;
import com.melvirel.sanborns.ui.home.HomeActivity;
import com.melvirel.sanborns.ui.miCuenta.AjustesActivity;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import start.AppRunner;
import stubs.backend.BackendStub;

import static com.melvirel.sanborns.ui.login.Session.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Deleting the account from the settings: the stand-in marks the user deleted, the success screen ends the session. */
@RunWith(AppRunner.class)
public class EliminarCuentaActivityTest {

    @BeforeClass
    public static void backend() {
        System.setProperty(Hosts.PROPERTY, BackendStub.start());
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
        System.clearProperty(Hosts.PROPERTY);
    }

    @Test
    public void confirmingDeletesTheAccountAndTheSuccessScreenGoesHomeSignedOut() throws Exception {
        signIn();
        String token = prefs().getString("access_token");
        AjustesActivity settings = Robolectric.buildActivity(AjustesActivity.class).setup().get();
        settings.findViewById(com.melvirel.sanborns.R.id.settings_notifications).performClick();
        EliminarCuentaActivity screen = (EliminarCuentaActivity) start(shadowOf(settings).getNextStartedActivity());

        screen.binding.actionButton.performClick();
        clickInLatestDialog("Aceptar");
        assertTrue(idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null, 20_000));
        Intent success = shadowOf(screen).getNextStartedActivity();
        assertEquals(EliminarCuentaSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("Tu cuenta ha sido eliminada", success.getStringExtra("message"));
        assertTrue(http("GET", "app/v1/user", token, null).contains("unauthorized"));

        Activity done = start(success);
        assertTrue(texts(done).toString(), texts(done).contains("Tu cuenta ha sido eliminada"));
        ((EliminarCuentaSuccessActivity) done).binding.actionButton.performClick();
        assertTrue(idleUntil(() -> shadowOf(done).peekNextStartedActivity() != null, 20_000));
        assertEquals(HomeActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", prefs().getString("access_token"));
    }
}
