package com.melvirel.sanborns.ui.miCuenta.pedidos;

import android.app.Activity;
import android.content.Intent;

import app.config.Hosts;
import app.deeplink.Navigator;
import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.home.HomeActivity;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import stubs.backend.BackendStub;

import static com.melvirel.sanborns.ui.login.Session.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My orders from the drawer: the list, an order's detail, and the token refresh that both screens run first. */
@RunWith(AppRunner.class)
public class PedidosActivityTest {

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
        return fromCaller(caller -> Navigator.router.navigateFromDrawer(caller, R.id.nav_mis_pedidos, 0, prefs()));
    }

    @Test
    public void theOrdersListShowsTheSeedOrderAndItsDetailOpensFromIt() throws Exception {
        signIn();
        Activity list = start(fromDrawer());
        assertTrue(texts(list).toString(), shows(list, "900100"));

        Intent detail = new Intent(list, PedidosDetalleActivity.class).putExtra("orderNumber", "900100");
        Activity screen = start(detail);
        assertTrue(texts(screen).toString(), shows(screen, "$1,897.00 (2 artículos)"));
        assertTrue(texts(screen).toString(), texts(screen).contains("Pedido No. 900100"));
    }

    @Test
    public void anExpiredAccessTokenIsRefreshedBeforeTheOrdersLoad() throws Exception {
        signIn();
        String refresh = prefs().getString("refresh_token");
        prefs().putString("access_token", "at-expired");
        Activity list = start(fromDrawer());
        assertTrue(texts(list).toString(), shows(list, "900100"));
        assertNotEquals(refresh, prefs().getString("refresh_token"));
        assertTrue(http("GET", "app/v1/user", prefs().getString("access_token"), null).contains(EMAIL));
    }

    @Test
    public void aRefreshTokenTheServerRejectsEndsTheSessionAndGoesHome() throws Exception {
        signIn();
        prefs().putString("refresh_token", "rt-unknown");
        Activity list = start(fromDrawer());
        assertTrue(idleUntil(() -> shadowOf(list).peekNextStartedActivity() != null, 20_000));
        assertEquals(HomeActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", prefs().getString("access_token"));
    }
}
