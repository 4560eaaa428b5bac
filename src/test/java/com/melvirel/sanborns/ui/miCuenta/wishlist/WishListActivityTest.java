/*
 * Signs the seed user in, opens the wish list from the account menu and waits for both saved
 * products. It then removes the first row through its button and the confirming dialog, and checks
 * the result twice: on the screen and in the backend's wish list, fetched with the stored token.
 */
package com.melvirel.sanborns.ui.miCuenta.wishlist;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirel.sanborns.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.AppRunner;
import start.Launcher;
import start.WithBackend;

import java.io.File;

import static com.melvirel.sanborns.ui.login.Session.menu;
import static start.Launcher.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The wish list from the account menu's row: the saved products, and removing one. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WishListActivityTest extends WithBackend {

    @Test
    public void removingAProductLeavesTheOther() throws Exception {
        signIn();
        Activity menu = menu();
        assertTrue(Launcher.clickText(menu, "Mis favoritos"));
        Activity screen = Launcher.next(menu, 5_000);
        // The failure message lists every text the screen showed, for the 20 s wait.
        assertTrue(Launcher.texts(screen).toString(), showsPart(screen, "Pantalla 50 pulgadas 4K", 20_000));
        assertTrue(Launcher.texts(screen).toString(), showsPart(screen, "Tenis para correr", 20_000));
        Launcher.picture(screen, new File("target/pictures/wish-list.png"));

        RecyclerView rows = screen.findViewById(R.id.recycler_list);
        // The first row is taken to be the television, the product later checked as gone.
        assertTrue(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_card_button_1).performClick());
        tapInDialog("Si, eliminar");
        // Requiring some text stops an empty or reloading screen from passing the absence check.
        assertTrue(Launcher.idleUntil(() -> Launcher.texts(screen).size() > 0 && !Launcher.texts(screen).contains("Pantalla 50 pulgadas 4K"), 20_000));
        assertTrue(Launcher.texts(screen).toString(), Launcher.texts(screen).contains("Tenis para correr"));
        // signIn stored this access token.
        assertFalse(http("GET", "app/v1/wish-list", prefs().getString("access_token"), null).contains("Pantalla 50 pulgadas 4K"));
    }
}
