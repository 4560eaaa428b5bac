package start;

import android.app.Activity;

import app.config.Hosts;
import com.melvirel.sanborns.ui.home.HomeActivity;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubs.backend.BackendStub;

import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * From the launcher activity, as the manifest declares it, the program reaches the home screen with the stand-in's feed.
 * The host setting is set before the Application builds its services.
 */
@RunWith(AppRunner.class)
public class SplashToHomeTest {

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
    public void theSplashOpensTheHomeScreenWithItsDependenciesAndTheSeededFeed() throws Exception {
        Activity screen = Launcher.launchUntil(AppStart.HOME, 30_000);

        assertTrue(screen.getClass().getName(), screen instanceof HomeActivity);
        HomeActivity home = (HomeActivity) screen;
        assertNotNull(home.getPreferencesManager());
        assertNotNull(home.getApiRepository());
        List<String> texts = Launcher.texts(home);
        assertTrue(texts.toString(), texts.contains("Electrónica"));
        assertTrue(texts.toString(), texts.contains("Pantalla 50 pulgadas 4K"));
    }
}
