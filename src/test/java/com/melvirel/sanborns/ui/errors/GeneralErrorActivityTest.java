package com.melvirel.sanborns.ui.errors;

import android.app.Activity;
import android.content.Intent;

import app.config.Hosts;
import com.melvirel.sanborns.ui.home.HomeActivity;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.AppRunner;
import start.Launcher;
import stubs.backend.BackendStub;

import java.io.File;

import static org.junit.Assert.assertTrue;

/** The error screen as a failed request opens it (no connection, "condition" false): its button goes home. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GeneralErrorActivityTest {

    @BeforeClass
    public static void backend() {
        System.setProperty(Hosts.PROPERTY, BackendStub.start());
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
        System.clearProperty(Hosts.PROPERTY);
    }

    @Test
    public void theErrorScreensButtonGoesHome() throws Exception {
        Activity error = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), GeneralErrorActivity.class)
                .putExtra("condition", false));
        Launcher.picture(error, new File("target/pictures/error.png"));

        assertTrue(Launcher.clickText(error, "Ir al inicio"));

        Activity home = Launcher.next(error, 5_000);
        assertTrue(String.valueOf(home), home instanceof HomeActivity);
        assertTrue(error.isFinishing());
    }
}
