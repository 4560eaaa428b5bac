package com.melvirel.sanborns.ui.mellaVio;

import android.content.Intent;

import com.melvirel.sanborns.ui.mellaVio.carrito.MellaVioInvitadoActivity;
import com.melvirel.sanborns.ui.mellaVio.home.MellaVioHomeMesasActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppRunner.class)
public class MellaVioMiddlewareActivityTest {

    @BeforeClass
    public static void backend() { GiftScreens.backend(); }

    @AfterClass
    public static void stop() { GiftScreens.stopBackend(); }

    /** The signed-in entry finds the user's tables: with no table asked for it opens the owner's home; another table's id opens the guest view. */
    @Test
    public void theEntryRoutesToMyTableOrToTheGuestView() throws Exception {
        GiftScreens.signIn();
        Intent home = next(new Intent());
        assertEquals(MellaVioHomeMesasActivity.class.getName(), home.getComponent().getClassName());

        Intent guest = next(new Intent().putExtra("genericValue", "7777"));
        assertEquals(MellaVioInvitadoActivity.class.getName(), guest.getComponent().getClassName());
        assertEquals("7777", guest.getStringExtra("idMesa"));
    }

    private static Intent next(Intent intent) {
        MellaVioMiddlewareActivity entry = GiftScreens.start(MellaVioMiddlewareActivity.class, intent);
        Intent[] next = new Intent[1];
        GiftScreens.until(() -> (next[0] = shadowOf(entry).getNextStartedActivity()) != null);
        assertNotNull(next[0]);
        return next[0];
    }
}
