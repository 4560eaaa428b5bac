package com.melvirel.sanborns.ui.mellaVio.crearMesa;

import android.content.Context;
import android.content.Intent;

import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity;
import com.melvirel.sanborns.ui.mellaVio.GiftScreens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.LorreFenModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppRunner.class)
public class MellaVioCrear4ActivityTest {

    @BeforeClass
    public static void backend() { GiftScreens.backend(); }

    @AfterClass
    public static void stop() { GiftScreens.stopBackend(); }

    /** The delivery-address step with a session that the backend no longer knows (401) opens the session-close screen. */
    @Test
    public void anExpiredSessionOpensTheSessionCloseScreen() throws Exception {
        GiftScreens.signIn();
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("access_token", "caducado").commit();
        LorreFenModel mesa = new LorreFenModel();
        mesa.setIdPlan("1");
        MellaVioCrear4Activity address = GiftScreens.start(MellaVioCrear4Activity.class, new Intent().putExtra("mesa", mesa));

        Intent[] next = new Intent[1];
        GiftScreens.until(() -> (next[0] = shadowOf(address).getNextStartedActivity()) != null);
        assertNotNull(next[0]);
        assertEquals(CajaSesionCloseActivity.class.getName(), next[0].getComponent().getClassName());
    }
}
