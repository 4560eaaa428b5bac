/*
 * Checks the delivery-address list against the server's records. It covers the list's content;
 * then edit, set-default and delete on the row at position 1, which the server keeps as id 7002;
 * then what a token the server rejects does to the screen. addresses and inRow are shared with
 * CrearDireccionActivityTest. Under ascending names the run is aSession..., theListShows...,
 * theSecondAddressBecomesTheDefault, theSecondAddressCanBeEdited, then
 * theSecondAddressIsDeleted..., so the row still exists for the default change and the edit.
 */
package com.melvirel.sanborns.ui.miCuenta.direcciones;

import android.app.Activity;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.AppRunner;
import start.Launcher;
import start.WithBackend;

import java.io.File;

import static com.melvirel.sanborns.ui.login.Session.menu;
import static start.Launcher.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The account's addresses, from the account menu's row: the list, and the second address's edit, default and delete. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the deletion of the second address runs last
public class DireccionesEntregaActivityTest extends WithBackend {

    /** The address list, opened from the menu's row, once it shows both seed addresses. */
    static Activity addresses() throws Exception {
        Activity menu = menu();
        assertTrue(Launcher.clickText(menu, "Direcciones de entrega"));
        Activity list = Launcher.next(menu, 5_000);
        // Waiting for "Oficina" means callers get a list that has already loaded.
        assertTrue(Launcher.texts(list).toString(), showsPart(list, "Oficina", 20_000));
        return list;
    }

    /** A view of the list's row at the position, scrolled into sight. */
    static View inRow(Activity list, int position, int id) throws InterruptedException {
        RecyclerView rows = list.findViewById(R.id.recycler_list);
        // Scrolling first makes the adapter bind the row, which may lie off screen.
        rows.scrollToPosition(position);
        // findViewHolderForAdapterPosition is null until the row is laid out; the wait's result is
        // ignored, so a row that never appears fails on the next line with a NullPointerException.
        Launcher.idleUntil(() -> rows.findViewHolderForAdapterPosition(position) != null, 5_000);
        return rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void theListShowsBothAddresses() throws Exception {
        signIn();
        Activity list = addresses();
        // Casa must show besides Oficina, which addresses already waited for.
        assertTrue(Launcher.texts(list).contains("Casa"));
        Launcher.picture(list, new File("target/pictures/addresses.png"));
    }

    @Test
    public void theSecondAddressCanBeEdited() throws Exception {
        signIn();
        Activity list = addresses();
        assertTrue(inRow(list, 1, R.id.edit_button).performClick());
        CrearDireccionActivity form = (CrearDireccionActivity) Launcher.next(list, 5_000);
        // The form must first show the stored street before it is changed.
        assertTrue(Launcher.idleUntil(() -> "Av. Vallarta".equals(form.binding.calle.getText().toString()), 20_000));
        form.binding.calle.setText("Av. Chapultepec");
        assertTrue(Launcher.clickText(form, "Guardar"));
        assertTrue(Launcher.idleUntil(form::isFinishing, 20_000));
        // Reads that one address by its id to confirm the new street was saved.
        String stored = http("GET", "app/v1/address/7002", prefs().getString("access_token"), null);
        assertTrue(stored, stored.contains("Av. Chapultepec"));
    }

    @Test
    public void theSecondAddressBecomesTheDefault() throws Exception {
        signIn();
        Activity list = addresses();
        assertTrue(inRow(list, 1, R.id.set_default_text).performClick());
        // The tap opens no screen to wait for, so the server's list is polled for up to 20 seconds
        // until the default id reads 7002.
        assertTrue(Launcher.idleUntil(() -> {
            try {
                // The id is matched as a quoted string inside the raw JSON text.
                return http("GET", "app/v1/address", prefs().getString("access_token"), null).contains("\"idDireccionPredeterminada\":\"7002\"");
            } catch (Exception e) {
                // http throws checked exceptions, so they are rethrown unchecked inside the
                // lambda.
                throw new IllegalStateException(e);
            }
        }, 20_000));
    }

    @Test
    public void theSecondAddressIsDeletedAndTheFirstStays() throws Exception {
        signIn();
        Activity list = addresses();
        assertTrue(inRow(list, 1, R.id.delete_button).performClick());
        // The confirmation dialog must be accepted before the delete is sent.
        tapInDialog("Si, eliminar");
        // The row leaving the screen is awaited first; only then is the server checked.
        assertTrue(Launcher.idleUntil(() -> !Launcher.texts(list).contains("Oficina"), 20_000));
        assertTrue(Launcher.texts(list).contains("Casa"));
        assertFalse(http("GET", "app/v1/address", prefs().getString("access_token"), null).contains("Oficina"));
    }

    @Test
    public void aSessionTheServerNoLongerKnowsOpensTheSessionCloseScreen() throws Exception {
        signIn();
        // Only the access token is replaced, with one the server rejects; the refresh token stays
        // as signed in.
        prefs().putString("access_token", "at-expired");
        Activity menu = menu();
        assertTrue(Launcher.clickText(menu, "Direcciones de entrega"));
        Activity list = Launcher.next(menu, 5_000);
        // The list itself hands over to the session-close screen, awaited for up to 20 seconds.
        Activity next = Launcher.next(list, 20_000);
        assertTrue(String.valueOf(next), next instanceof CajaSesionCloseActivity);
    }
}
