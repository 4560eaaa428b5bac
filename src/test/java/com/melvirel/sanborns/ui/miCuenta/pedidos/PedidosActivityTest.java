package com.melvirel.sanborns.ui.miCuenta.pedidos;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.home.HomeActivity;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** My orders from the account menu's row: the list, its filter, its second page, a two-piece order's detail, and the token refresh first. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PedidosActivityTest extends WithBackend {

    private static Activity orders() throws Exception {
        Activity menu = menu();
        assertTrue(Launcher.clickText(menu, "Mis pedidos"));
        Activity list = Launcher.next(menu, 5_000);
        assertTrue(Launcher.texts(list).toString(), showsPart(list, "900111", 20_000));
        return list;
    }

    @Test
    public void theListShowsTheNewestOrders() throws Exception {
        signIn();
        Activity list = orders();
        Launcher.picture(list, new File("target/pictures/orders.png"));
        assertTrue(Launcher.texts(list).toString(), Launcher.texts(list).contains("Juego de sartenes") || showsPart(list, "900110", 20_000));
    }

    @Test
    public void theLastSevenDaysFilterKeepsOnlyTheRecentOrders() throws Exception {
        signIn();
        Activity list = orders();
        assertTrue(Launcher.clickText(list, "Filtrar"));
        pickInDialog("Últimos 7 días");
        assertTrue(Launcher.idleUntil(() -> !Launcher.texts(list).contains("900100"), 20_000));
        assertTrue(Launcher.texts(list).toString(), showsPart(list, "900110", 20_000));
        assertTrue(Launcher.texts(list).contains("900111"));
    }

    @Test
    public void scrollingToTheEndLoadsTheSecondPage() throws Exception {
        signIn();
        Activity list = orders();
        RecyclerView recycler = list.findViewById(R.id.orders_list);
        assertFalse(Launcher.texts(list).contains("900101"));
        boolean reached = Launcher.idleUntil(() -> {
            recycler.scrollBy(0, 2_000);
            return Launcher.texts(list).contains("900101");
        }, 20_000);
        assertTrue(Launcher.texts(list).toString(), reached);
    }

    @Test
    public void anOrdersNumberOpensItsDetail() throws Exception {
        signIn();
        Activity list = orders();
        assertTrue(Launcher.clickText(list, "900110"));
        Activity detail = Launcher.next(list, 5_000);
        assertTrue(String.valueOf(detail), detail instanceof PedidosDetalleActivity);
        assertTrue(Launcher.texts(detail).toString(), showsPart(detail, "Pedido No. 900110", 20_000));
        assertTrue(Launcher.texts(detail).toString(), showsPart(detail, "$1,398.00 (2 artículos)", 20_000));
        assertTrue(Launcher.texts(detail).toString(), Launcher.texts(detail).containsAll(java.util.List.of("Cantidad: 2", "Subtotal", "Envío", "María López García")));
        Launcher.picture(detail, new File("target/pictures/order-detail.png"));
    }

    @Test
    public void anExpiredAccessTokenIsRefreshedBeforeTheOrdersLoad() throws Exception {
        signIn();
        String refresh = prefs().getString("refresh_token");
        prefs().putString("access_token", "at-expired");
        orders();
        assertNotEquals(refresh, prefs().getString("refresh_token"));
        assertTrue(http("GET", "app/v1/user", prefs().getString("access_token"), null).contains(EMAIL));
    }

    @Test
    public void aRefreshTokenTheServerRejectsEndsTheSessionAndGoesHome() throws Exception {
        signIn();
        prefs().putString("refresh_token", "rt-unknown");
        Activity menu = menu();
        assertTrue(Launcher.clickText(menu, "Mis pedidos"));
        Activity list = Launcher.next(menu, 5_000);
        Activity next = Launcher.next(list, 20_000);
        assertTrue(String.valueOf(next), next instanceof HomeActivity);
        assertEquals("", prefs().getString("access_token"));
    }
}
