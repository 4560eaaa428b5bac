package com.melvirel.sanborns.ui.miCuenta;

import android.app.Activity;
import android.content.Intent;

import app.config.Hosts;
import app.deeplink.Navigator;
import com.melvirel.sanborns.R;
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

/** The account menu and the settings' sign-out, opened from the drawer. */
@RunWith(AppRunner.class)
public class AjustesActivityTest {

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
    public void theMenuShowsTheSignedInUser() throws Exception {
        signIn();
        Activity menu = start(fromCaller(caller -> Navigator.router.navigateFromDrawer(caller, R.id.nav_menu, 0, prefs())));
        assertTrue(texts(menu).toString(), texts(menu).contains("María"));
        assertTrue(texts(menu).toString(), texts(menu).contains(EMAIL));
    }

    @Test
    public void signingOutEndsTheSessionAndOpensTheAccountMenu() throws Exception {
        signIn();
        String refresh = prefs().getString("refresh_token");
        AjustesActivity settings = (AjustesActivity) start(
                fromCaller(caller -> Navigator.router.navigateFromDrawer(caller, R.id.nav_ajustes, 0, prefs())));
        settings.logOut(settings.getWindow().getDecorView()); // the sign-out row's android:onClick
        clickInLatestDialog("Aceptar");
        assertTrue(idleUntil(() -> shadowOf(settings).peekNextStartedActivity() != null, 20_000));
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", prefs().getString("access_token"));
        String answer = http("POST", "auth/realms/store/protocol/openid-connect/token", null, "grant_type=refresh_token&refresh_token=" + refresh);
        assertTrue(answer, answer.contains("invalid_grant"));
    }
}
