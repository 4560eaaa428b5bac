package com.melvirel.sanborns.ui.mellaVio;

import android.app.Activity;

import com.melvirel.sanborns.ui.mellaVio.carrito.MellaVioInvitadoActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;

import java.util.List;

import static org.junit.Assert.assertTrue;

@RunWith(AppRunner.class)
public class MellaVioMiddlewareActivityTest {

    @BeforeClass
    public static void backend() { GiftScreens.backend(); }

    @AfterClass
    public static void stop() { GiftScreens.stopBackend(); }

    /** The signed-in user's link of another user's table: the entry finds it is not theirs and opens it as a guest sees it. */
    @Test
    public void theLinkOfAnotherUsersTableOpensTheGuestView() throws Exception {
        GiftScreens.signIn();
        Activity guest = GiftScreens.reach(start.Launcher.view("https://www.shop.example/mesa-de-regalos/6002"),
                MellaVioInvitadoActivity.class.getName());
        List<String> shown = GiftScreens.shows(guest, "Baby shower de Ana y Pedro");
        assertTrue(shown.toString(), shown.contains("Baby shower de Ana y Pedro"));
    }
}
