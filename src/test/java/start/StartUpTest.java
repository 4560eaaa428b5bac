package start;

import android.app.Activity;

import java.io.File;

import app.di.ErrorReporter;
import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.melvirel.sanborns.ui.detalle.DetalleProductoActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The libraries start through the manifest's providers, before the Application, as on a device. */
@RunWith(AppRunner.class)
public class StartUpTest extends WithBackend {

    @Test
    public void signedOutAFeedProductOpensItsDetailWithItsEventLogger() throws Exception {
        Activity home = Launcher.launchUntil(AppStart.HOME, 30_000);
        com.melvirel.sanborns.ui.home.Feed.scrollTo(home, "Pantalla 50 pulgadas 4K");
        assertTrue(Launcher.clickText(home, "Pantalla 50 pulgadas 4K"));
        Activity detail = Launcher.next(home, 5_000);
        assertTrue(String.valueOf(detail), detail instanceof DetalleProductoActivity);
        assertTrue(Launcher.idleUntil(() -> Launcher.texts(detail).contains("Pantalla 50 pulgadas 4K"), 10_000));
    }

    @Test
    public void theSdksAreUpAndAReportedErrorIsRecordedNotThrown() throws Exception {
        assertTrue(FacebookSdk.isInitialized());
        assertFalse(FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty());
        // The Application asked for the push token at start, so FcmTokenListener ran (the host has no token service).
        assertTrue(Launcher.idleUntil(() -> !ShadowLog.getLogsForTag("firebase_token").isEmpty(), 20_000));
        // Crashlytics keeps a recorded error as an event file of its open session, under the files of the
        // application that Firebase started with (the host keeps one FirebaseApp across its tests).
        File files = FirebaseApp.getInstance().getApplicationContext().getFilesDir();
        long before = events(files);
        ErrorReporter.report(new IllegalStateException("shown"), new IllegalStateException("recorded"));
        assertTrue(Launcher.idleUntil(() -> events(files) > before, 20_000));
    }

    private static long events(File dir) {
        File[] children = dir.listFiles();
        if (children == null) return 0;
        long count = 0;
        for (File child : children) count += child.isDirectory() ? events(child) : child.getName().startsWith("event") ? 1 : 0;
        return count;
    }
}
