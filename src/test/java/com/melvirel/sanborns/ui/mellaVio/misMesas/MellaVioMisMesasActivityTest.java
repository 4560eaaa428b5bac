package com.melvirel.sanborns.ui.mellaVio.misMesas;

import android.app.Activity;

import com.melvirel.sanborns.ui.mellaVio.GiftScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import start.Launcher;
import start.WithBackend;
import com.google.gson.JsonParser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(AppRunner.class)
public class MellaVioMisMesasActivityTest extends WithBackend {

    /** The owner lists their tables and cancels one, giving a reason: the stand-in's table is cancelled. */
    @Test
    public void cancellingOneOfMyTablesWithAReason() throws Exception {
        askForTheReason();
        Launcher.type(Launcher.dialog(), "Motivo", "Cambiamos la fecha");
        Launcher.tapInDialog("Cancelar mesa");

        Launcher.idleUntil(() -> status().equals("cancelled"), 15_000);
        assertEquals("cancelled", status());
    }

    /** My tables, the first one's "Cancelar mesa", "Aceptar" on the warning: the dialog that asks for the reason. */
    static void askForTheReason() throws Exception {
        Activity home = GiftScreens.ownerHome();
        Launcher.tap(home, "Mis mesas");
        Activity mine = Launcher.next(home, 15_000);
        Launcher.showsPart(mine, GiftScreens.TABLE, 15_000);
        Launcher.tap(mine, "Cancelar mesa");
        Launcher.tapInDialog("Aceptar");
        assertTrue(Launcher.idleUntil(() -> Launcher.dialog() != null && Launcher.withHint(Launcher.dialog(), "Motivo") != null, 15_000));
    }

    static String status() {
        try {
            return JsonParser.parseString(Launcher.http("GET", "gift-table/v1/gift-table/" + GiftScreens.TABLE, null, null)).getAsJsonObject().getAsJsonObject("data").get("status").getAsString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
