package com.melvirel.sanborns.ui.miCuenta.direcciones;

import android.app.Activity;
import android.content.Intent;

import app.config.Hosts;
import app.deeplink.Navigator;
import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import stubs.backend.BackendStub;

import static com.melvirel.sanborns.ui.login.Session.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account's address list, opened from the drawer. */
@RunWith(AppRunner.class)
public class DireccionesEntregaActivityTest {

    @BeforeClass
    public static void backend() {
        System.setProperty(Hosts.PROPERTY, BackendStub.start());
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
        System.clearProperty(Hosts.PROPERTY);
    }

    private static Intent fromDrawer() {
        return fromCaller(caller -> Navigator.router.navigateFromDrawer(caller, R.id.nav_direcciones, 0, prefs()));
    }

    @Test
    public void theListShowsTheSeedUsersAddresses() throws Exception {
        signIn();
        Activity screen = start(fromDrawer());
        assertTrue(texts(screen).toString(), shows(screen, "Casa"));
        assertTrue(texts(screen).toString(), shows(screen, "Av. Juárez"));
    }

    @Test
    public void aSessionTheServerNoLongerKnowsOpensTheSessionCloseScreen() throws Exception {
        signIn();
        prefs().putString("access_token", "at-expired");
        Activity screen = start(fromDrawer());
        assertTrue(idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null, 20_000));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CajaSesionCloseActivity.class.getName(), next.getComponent().getClassName());
    }
}
