package com.melvirel.sanborns.ui.mellaVio.misMesas;

import android.app.Activity;

import com.melvirel.sanborns.ui.mellaVio.GiftScreens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;

import static org.junit.Assert.assertEquals;

@RunWith(AppRunner.class)
public class MellaVioMisMesasActivityTest {

    @BeforeClass
    public static void backend() { GiftScreens.backend(); }

    @AfterClass
    public static void stop() { GiftScreens.stopBackend(); }

    /** The owner lists their tables and cancels one, giving a reason: the stand-in's table is cancelled. */
    @Test
    public void cancellingOneOfMyTablesWithAReason() throws Exception {
        askForTheReason();
        GiftScreens.typeInDialog("Motivo", "Cambiamos la fecha");
        GiftScreens.tapInDialog("Cancelar mesa");

        GiftScreens.until(() -> status().equals("cancelled"));
        assertEquals("cancelled", status());
    }

    /** My tables, the first one's "Cancelar mesa", "Aceptar" on the warning: the dialog that asks for the reason. */
    static void askForTheReason() throws Exception {
        Activity home = GiftScreens.ownerHome();
        GiftScreens.tap(home, "Mis mesas");
        Activity mine = GiftScreens.next(home);
        GiftScreens.shows(mine, GiftScreens.TABLE);
        GiftScreens.tap(mine, "Cancelar mesa");
        GiftScreens.tapInDialog("Aceptar");
    }

    static String status() {
        try {
            return GiftScreens.get("gift-table/v1/gift-table/" + GiftScreens.TABLE).getAsJsonObject("data").get("status").getAsString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
