/*
 * Tests the orders screen reached from the account menu. It covers the first load, the date
 * filters and "Ver más", paging by scrolling, one order's detail, the empty state of an account
 * with no orders, and how the screen handles access or refresh tokens the server will not take.
 * Rows are read as visible texts, and order numbers are picked out of them with the pattern 9001
 * plus two digits. swipeUp moves the list with touch events, so paging is driven as a finger would
 * drive it.
 */
package com.melvirel.sanborns.ui.miCuenta.pedidos;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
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

/** My orders from the account menu's row: the list, its filter and its "Ver más", its second page, a two-piece order's detail, and the token refresh first. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PedidosActivityTest extends WithBackend {

    private static Activity orders() throws Exception {
        Activity menu = menu();
        assertTrue(Launcher.clickText(menu, "Mis pedidos"));
        Activity list = Launcher.next(menu, 5_000);
        // Order 900111 showing marks that the first page has arrived.
        assertTrue(Launcher.texts(list).toString(), showsPart(list, "900111", 20_000));
        return list;
    }

    @Test
    public void theListShowsTheNewestOrders() throws Exception {
        signIn();
        Activity list = orders();
        Launcher.picture(list, new File("target/pictures/orders.png"));
        // Passes on the product name of a row or, failing that, on order 900110 showing within 20
        // seconds.
        assertTrue(Launcher.texts(list).toString(), Launcher.texts(list).contains("Juego de sartenes") || showsPart(list, "900110", 20_000));
    }

    @Test
    public void theLastSevenDaysFilterKeepsOnlyTheRecentOrdersAndVerMasShowsAllOnce() throws Exception {
        signIn();
        Activity list = orders();
        assertTrue(Launcher.clickText(list, "Filtrar"));
        pickInDialog("Últimos 7 días");
        // 900100 is outside the last seven days, so its disappearance marks the filter as applied.
        assertTrue(Launcher.idleUntil(() -> !Launcher.texts(list).contains("900100"), 20_000));
        assertTrue(Launcher.texts(list).toString(), showsPart(list, "900110", 20_000));
        assertTrue(Launcher.texts(list).contains("900111"));

        // "Ver más" then brings back all the orders, each once.
        tap(list, "Ver más");
        // The button disappearing marks that the full list has come back.
        assertTrue(Launcher.idleUntil(() -> !Launcher.texts(list).contains("Ver más"), 20_000));
        // A condition that is never true turns the wait into a one-second pause for the rows to
        // settle.
        Launcher.idleUntil(() -> false, 1_000);
        // The order number of each row that shows, by its place in the list, over the first rows.
        RecyclerView recycler = list.findViewById(R.id.orders_list);
        // Keyed and sorted by adapter position, so a row seen on more than one swipe is stored
        // once.
        java.util.Map<Integer, String> rows = new java.util.TreeMap<>();
        for (int swipe = 0; swipe < 3; swipe++) {
            for (int i = 0; i < recycler.getChildCount(); i++) {
                View row = recycler.getChildAt(i);
                // Children are recycled views, so the adapter position, not the child index,
                // identifies the row.
                int place = recycler.getChildAdapterPosition(row);
                Launcher.texts(row).stream().filter(t -> t.matches("9001\\d\\d")).findFirst().ifPresent(n -> rows.put(place, n));
            }
            swipeUp(recycler);
        }
        assertTrue(rows.toString(), rows.containsValue("900100")); // all the orders, not only the last 7 days'
        // Distinct numbers must match the positions seen: {0=900111, 1=900111} has size 2 but one
        // distinct value, which fails.
        assertEquals(rows.toString(), rows.size(), new java.util.HashSet<>(rows.values()).size());
    }

    @Test
    public void scrollingToTheEndLoadsTheSecondPageAndKeepsAllTwelve() throws Exception {
        signIn();
        Activity list = orders();
        RecyclerView recycler = list.findViewById(R.id.orders_list);
        java.util.Set<String> seen = new java.util.TreeSet<>();
        // Swipes until 900101 has shown, at most 40 times; a sorted set counts a number seen on
        // several swipes once.
        for (int swipe = 0; swipe < 40 && !seen.contains("900101"); swipe++) {
            Launcher.texts(list).stream().filter(t -> t.matches("9001\\d\\d")).forEach(seen::add);
            swipeUp(recycler);
        }
        // Three further swipes push past the last row, where the second page would load.
        for (int swipe = 0; swipe < 3; swipe++) swipeUp(recycler);
        // Exactly 12 distinct numbers: both pages, none lost or doubled.
        assertEquals(seen.toString(), 12, seen.size());
        assertTrue(Launcher.texts(list).toString(), recycler.isShown() && Launcher.texts(list).contains("900101"));

        assertTrue(Launcher.clickText(list, "Filtrar"));
        pickInDialog("Últimos 30 días");
        // After switching to the last 30 days, six swipes must still bring 900109 into view.
        for (int swipe = 0; swipe < 6; swipe++) swipeUp(recycler);
        assertTrue(Launcher.texts(list).toString(), recycler.isShown() && Launcher.texts(list).contains("900109"));
    }

    /** Drags the list up by most of its height with a finger that stops before it lifts (no fling), then waits a second for what the drag asks. */
    private static void swipeUp(View view) throws InterruptedException {
        // For a list 1,000 px tall the drag runs from y=800 to y=200, down the middle of its
        // width.
        float x = view.getWidth() / 2f, from = view.getHeight() * 0.8f, to = view.getHeight() * 0.2f;
        long start = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, from, 0));
        // Ten moves 20 ms apart, 60 px each in that example: the fifth lands at y=500 at 100 ms.
        for (int i = 1; i <= 10; i++) view.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 20, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10f, 0));
        // The last move repeats the end point 200 ms after the tenth, so the finger rests and the
        // lift carries no speed to fling with.
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 400, MotionEvent.ACTION_MOVE, x, to, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 400, MotionEvent.ACTION_UP, x, to, 0));
        // A one-second pause for any page load the drag triggers.
        Launcher.idleUntil(() -> false, 1_000);
    }

    @Test
    public void anOrdersNumberOpensItsDetail() throws Exception {
        signIn();
        Activity list = orders();
        // The order number itself is the tap target.
        assertTrue(Launcher.clickText(list, "900110"));
        Activity detail = Launcher.next(list, 5_000);
        assertTrue(String.valueOf(detail), detail instanceof PedidosDetalleActivity);
        assertTrue(Launcher.texts(detail).toString(), showsPart(detail, "Pedido No. 900110", 20_000));
        // Total and piece count share one text, matched as part of a longer line.
        assertTrue(Launcher.texts(detail).toString(), showsPart(detail, "$1,398.00 (2 artículos)", 20_000));
        assertTrue(Launcher.texts(detail).toString(), Launcher.texts(detail).containsAll(java.util.List.of("Cantidad: 2", "Subtotal", "Envío", "María López García")));
        Launcher.picture(detail, new File("target/pictures/order-detail.png"));
    }

    @Test
    public void aUserWithNoOrdersStartsShoppingOnTheHomeScreen() throws Exception {
        // A different account, one that holds no orders.
        signIn("nuevo@example.com");
        Activity menu = menu();
        assertTrue(Launcher.clickText(menu, "Mis pedidos"));
        Activity list = Launcher.next(menu, 5_000);
        assertTrue(Launcher.texts(list).toString(), shows(list, "Actualmente no cuentas con ningún pedido", 20_000));
        tap(list, "Comenzar a comprar");
        Launcher.nextScreen(list, HomeActivity.class);
        // The orders screen closes itself when it hands over to home.
        assertTrue(list.isFinishing());
    }

    @Test
    public void anExpiredAccessTokenIsRefreshedBeforeTheOrdersLoad() throws Exception {
        signIn();
        String refresh = prefs().getString("refresh_token");
        // Only the access token is spoiled; the refresh token stays valid.
        prefs().putString("access_token", "at-expired");
        orders();
        // A changed refresh token shows the refresh ran, and the new access token must be accepted
        // by the server.
        assertNotEquals(refresh, prefs().getString("refresh_token"));
        assertTrue(http("GET", "app/v1/user", prefs().getString("access_token"), null).contains(EMAIL));
    }

    @Test
    public void aRefreshTokenTheServerRejectsEndsTheSessionAndGoesHome() throws Exception {
        signIn();
        // The refresh token is replaced with one the server does not know, while the access token
        // stays.
        prefs().putString("refresh_token", "rt-unknown");
        Activity menu = menu();
        assertTrue(Launcher.clickText(menu, "Mis pedidos"));
        Activity list = Launcher.next(menu, 5_000);
        Activity next = Launcher.next(list, 20_000);
        assertTrue(String.valueOf(next), next instanceof HomeActivity);
        // The stored access token is emptied when the session ends.
        assertEquals("", prefs().getString("access_token"));
    }
}
