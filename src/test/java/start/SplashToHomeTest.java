package start;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.home.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;


import java.io.File;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * From the launcher activity, as the manifest declares it, the program reaches the home screen with the stand-in's feed.
 * The host setting is set before the Application builds its services.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashToHomeTest extends WithBackend {

    @Test
    public void theSplashOpensTheHomeScreenWithItsFeed() throws Exception {
        Activity screen = Launcher.launchUntil(AppStart.HOME, 30_000);

        assertTrue(screen.getClass().getName(), screen instanceof HomeActivity);
        HomeActivity home = (HomeActivity) screen;
        assertNotNull(home.getPreferencesManager());
        assertNotNull(home.getApiRepository());
        // The banners fade in from their first drawing: the picture is taken once they have.
        Launcher.picture(home, new File("target/pictures/home.png"));
        Launcher.idleUntil(() -> false, 500);
        Launcher.picture(home, new File("target/pictures/home.png"));
        List<String> texts = Launcher.texts(home);
        assertTrue(texts.toString(), texts.contains("Ofertas de temporada"));
        assertTrue(texts.toString(), texts.contains("Electrónica"));
        assertTrue(texts.toString(), texts.contains("Pantalla 50 pulgadas 4K"));

        // Down the feed, as a finger scrolls it: the carousels, then the recommendations, whose headers
        // stay pinned above the feed once they reach the bar.
        RecyclerView feed = home.findViewById(R.id.recycler_home);
        RecyclerView pinned = home.findViewById(R.id.recyclerview);
        Set<String> seen = new LinkedHashSet<>(texts);
        for (int i = 0; i < 40 && pinned.getVisibility() != View.VISIBLE; i++) {
            feed.scrollBy(0, 300);
            Launcher.idleUntil(() -> false, 100);
            List<String> now = Launcher.texts(home);
            if (now.contains("Juego de sartenes") && !seen.contains("Juego de sartenes")) {
                Launcher.picture(home, new File("target/pictures/home-carousels.png"));
            }
            seen.addAll(now);
        }
        Launcher.picture(home, new File("target/pictures/home-recommendations.png"));
        assertTrue(seen.toString(), seen.contains("Lo más vendido"));
        assertTrue(seen.toString(), seen.contains("Para tu casa"));
        assertTrue(seen.toString(), seen.contains("Te recomendamos"));
        assertEquals(View.VISIBLE, pinned.getVisibility());
        List<String> shown = Launcher.texts(home);
        assertEquals(shown.toString(), 2, shown.stream().filter("Para ti"::equals).count());
    }
}
