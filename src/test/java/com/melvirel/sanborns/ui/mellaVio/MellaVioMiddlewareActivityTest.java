package com.melvirel.sanborns.ui.mellaVio;

import android.app.Activity;

import com.melvirel.sanborns.ui.mellaVio.carrito.MellaVioInvitadoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;

import java.util.List;
import start.Launcher;
import start.WithBackend;

import static org.junit.Assert.assertTrue;

@RunWith(AppRunner.class)
public class MellaVioMiddlewareActivityTest extends WithBackend {

    /** The signed-in user's link of another user's table: the entry finds it is not theirs and opens it as a guest sees it. */
    @Test
    public void theLinkOfAnotherUsersTableOpensTheGuestView() throws Exception {
        Launcher.signIn();
        Activity guest = Launcher.follow(Launcher.view("https://www.shop.example/mesa-de-regalos/6002"),
                MellaVioInvitadoActivity.class);
        Launcher.showsPart(guest, "Baby shower de Ana y Pedro", 15_000);
        List<String> shown = Launcher.texts(guest);
        assertTrue(shown.toString(), shown.contains("Baby shower de Ana y Pedro"));
    }
}
