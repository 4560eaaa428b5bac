package start;

import android.app.Activity;

import app.config.Hosts;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import stubs.backend.BackendStub;

import java.io.File;

/**
 * The program's start (README: {@code mvn -B test -Dtest=AppStart}): the stand-in backend of stubs/
 * with the host setting pointed at it, then the manifest's Application and launcher activity in
 * Robolectric on a plain phone, on to the home screen; prints the texts that it shows and saves a
 * picture of it in target/start/home.png. Not a test: surefire runs it only when named.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    static final String HOME = "com.melvirel.sanborns.ui.home.HomeActivity";

    @BeforeClass
    public static void backend() {
        System.setProperty(Hosts.PROPERTY, BackendStub.start());
        System.out.println("Backend stand-in: " + BackendStub.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
        System.clearProperty(Hosts.PROPERTY);
    }

    @Test
    public void start() throws Exception {
        Activity screen = Launcher.launchUntil(HOME, 30_000);
        System.out.println("Screen: " + screen.getClass().getName());
        for (String text : Launcher.texts(screen)) System.out.println("  " + text);
        File picture = Launcher.picture(screen, new File("target/start/home.png"));
        System.out.println("Picture: " + picture.getAbsolutePath());
    }
}
