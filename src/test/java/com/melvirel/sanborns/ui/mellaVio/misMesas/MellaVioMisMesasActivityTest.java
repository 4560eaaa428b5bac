package com.melvirel.sanborns.ui.mellaVio.misMesas;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.mellaVio.GiftScreens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import org.robolectric.shadows.ShadowDialog;

import app.pedidos.adapter.OrdersAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(AppRunner.class)
public class MellaVioMisMesasActivityTest {

    @BeforeClass
    public static void backend() { GiftScreens.backend(); }

    @AfterClass
    public static void stop() { GiftScreens.stopBackend(); }

    /** The owner lists their tables and cancels one, giving a reason: the stand-in's table is cancelled. */
    @Test
    public void cancellingOneOfMyTablesCancelsItInTheStandIn() throws Exception {
        Dialog reason = reasonDialog();
        ((EditText) reason.findViewById(R.id.textMesaName)).setText("Cambiamos la fecha");
        reason.findViewById(R.id.confirmButton).performClick();

        GiftScreens.until(() -> status().equals("cancelled"));
        assertEquals("cancelled", status());
    }

    /** My tables, the cancel button of the first one, "Aceptar" on the warning: the dialog that asks for the reason. */
    static Dialog reasonDialog() throws Exception {
        GiftScreens.signIn();
        MellaVioMisMesasActivity mine = GiftScreens.start(MellaVioMisMesasActivity.class, new Intent());
        assertTrue(GiftScreens.shows(mine, GiftScreens.TABLE).toString(), GiftScreens.texts(mine).contains(GiftScreens.TABLE));
        ((OrdersAdapter.OrderViewHolder) mine.binding.list.findViewHolderForAdapterPosition(0)).binding.card.performClick();
        GiftScreens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Aceptar");
        return ShadowDialog.getLatestDialog();
    }

    static String status() {
        try {
            return GiftScreens.get("gift-table/v1/gift-table/" + GiftScreens.TABLE).getAsJsonObject("data").get("status").getAsString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
