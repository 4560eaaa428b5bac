/*
 * Opens the error screen the way a failed request does and checks that its button goes home. The
 * test signs in, opens the account menu and stops the backend, then taps "Mis pedidos" so that the
 * orders screen's request fails. The backend is restarted in a finally block before any later
 * step. From the error screen, "Ir al inicio" must start home and finish the error screen.
 */
package com.melvirel.sanborns.ui.errors;

import android.app.Activity;

import app.config.Hosts;
import com.melvirel.sanborns.ui.home.Feed;
import com.melvirel.sanborns.ui.home.HomeActivity;
import com.melvirel.sanborns.ui.miCuenta.MenuActivity;
import com.melvirel.sanborns.ui.miCuenta.pedidos.PedidosActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.AppRunner;
import start.Launcher;
import start.WithBackend;
import stubs.backend.BackendStub;

import java.io.File;

import static org.junit.Assert.assertTrue;

/**
 * The error screen as a failed request opens it: signed in, "Mis pedidos" of the account menu while the
 * backend does not answer (the session refresh fails each time), and its button goes home.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GeneralErrorActivityTest extends WithBackend {

    @Test
    public void theErrorScreensButtonGoesHome() throws Exception {
        Launcher.signIn();
        Activity home = Feed.home();
        assertTrue(Launcher.clickText(home, "Mi cuenta"));
        Activity menu = Launcher.next(home, 5_000);
        assertTrue(String.valueOf(menu), menu instanceof MenuActivity);
        Activity error;
        // Stopping the backend before the orders tap makes that screen's request fail, and that
        // failure opens the error screen.
        BackendStub.stop();
        try {
            assertTrue(Launcher.clickText(menu, "Mis pedidos"));
            Activity orders = Launcher.next(menu, 5_000);
            assertTrue(String.valueOf(orders), orders instanceof PedidosActivity);
            // The wait is 20 seconds, longer than the other steps, because the error screen
            // appears only after the failing requests.
            error = Launcher.next(orders, 20_000);
            assertTrue(String.valueOf(error), error instanceof GeneralErrorActivity);
        } finally {
            // Runs even when an assertion fails: it restarts the backend and points the host
            // property at its new address, so the rest of the test and later tests reach a running
            // backend.
            System.setProperty(Hosts.PROPERTY, BackendStub.start());
        }
        Launcher.picture(error, new File("target/pictures/error.png"));

        assertTrue(Launcher.clickText(error, "Ir al inicio"));

        Activity next = Launcher.next(error, 5_000);
        assertTrue(String.valueOf(next), next instanceof HomeActivity);
        // Going home must also close the error screen.
        assertTrue(error.isFinishing());
    }
}
