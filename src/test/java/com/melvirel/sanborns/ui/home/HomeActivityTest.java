/*
 * Tests what the home screen does: the search bar, a quick-access tile, the bottom bar, feed
 * products and their wish-list hearts, the update banner and the delivery bar. Each test opens
 * home through Feed.home, which waits for the feed and clears what home started on its own. Later
 * screens are read with Launcher.next, and the checks poll with idleUntil wherever the backend
 * answers later. Signed-in tests call signIn first, so the session is stored before home opens.
 * The wish-list test reads the backend directly with the stored access token.
 */
package com.melvirel.sanborns.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.buscador.algolia.BuscadorAlgoliaActivity;
import com.melvirel.sanborns.ui.buscador.anteater.BuscadorResultadosAnteaterActivity;
import com.melvirel.sanborns.ui.departments.DepartmentsActivity;
import com.melvirel.sanborns.ui.detalle.DetalleProductoActivity;
import com.melvirel.sanborns.ui.login.AuthenticatedActivity;
import com.melvirel.sanborns.ui.miCuenta.MenuActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.Launcher;
import start.WithBackend;

import static start.Launcher.tapInDialog;
import static start.Launcher.http;
import static start.Launcher.prefs;
import static start.Launcher.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The home screen's jobs: search bar, quick access, bottom bar, feed products and their wish-list hearts, update banner, delivery bar. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class HomeActivityTest extends WithBackend {

    @Test
    public void theSearchBarOpensTheSearchScreen() throws Exception {
        Activity home = Feed.home();
        View bar = home.findViewById(R.id.section_layout);
        // Checks the hint rather than the text, because the bar shows its prompt as a hint.
        assertEquals("¿Qué buscas?", String.valueOf(((TextView) bar.findViewById(R.id.section_text)).getHint()));

        assertTrue(bar.performClick());

        Activity search = Launcher.next(home, 5_000);
        assertTrue(String.valueOf(search), search instanceof BuscadorAlgoliaActivity);
    }

    @Test
    public void aQuickAccessTileOpensTheProductsOfItsDepartment() throws Exception {
        Activity home = Feed.home();

        assertTrue(Launcher.clickText(home, "Hogar"));

        Activity results = Launcher.next(home, 5_000);
        assertTrue(String.valueOf(results), results instanceof BuscadorResultadosAnteaterActivity);
        // The tile's department arrives as the string extra idComingView; for "Hogar" it must be
        // "20".
        assertEquals("20", results.getIntent().getStringExtra("idComingView"));
    }

    @Test
    public void theBottomBarItemsOpenTheirScreens() throws Exception {
        Activity home = Feed.home();

        assertTrue(Launcher.clickText(home, "Departamentos"));
        assertTrue(String.valueOf(home), Launcher.next(home, 5_000) instanceof DepartmentsActivity);
        assertTrue(Launcher.clickText(home, "Mis favoritos"));
        // Signed out, "Mis favoritos" leads to the sign-in screen instead of the list.
        assertTrue(Launcher.next(home, 5_000) instanceof AuthenticatedActivity);
        assertTrue(Launcher.clickText(home, "Mi cuenta"));
        assertTrue(Launcher.next(home, 5_000) instanceof MenuActivity);
        // Tapping "Inicio" on home starts nothing, so the check is only that the home item is the
        // checked one.
        assertTrue(Launcher.clickText(home, "Inicio"));
        assertTrue(((com.google.android.material.bottomnavigation.BottomNavigationView) home.findViewById(R.id.bottom_nav_container))
                .getMenu().findItem(R.id.nav_home).isChecked());
    }

    @Test
    public void aFeedProductOpensItsDetailSignedOut() throws Exception {
        Activity home = Feed.home();
        // Scrolls first so that the product's card is in the feed before the tap.
        Feed.scrollTo(home, "Audífonos inalámbricos");

        assertTrue(Launcher.clickText(home, "Audífonos inalámbricos"));

        Activity detail = Launcher.next(home, 5_000);
        assertTrue(String.valueOf(detail), detail instanceof DetalleProductoActivity);
        // The detail loads its product after it opens, so the title is waited for.
        assertTrue(Launcher.idleUntil(() -> Launcher.texts(detail).contains("Audífonos inalámbricos"), 20_000));
    }

    @Test
    public void theHeartOfAFeedProductAsksASignedOutUserToSignIn() throws Exception {
        Activity home = Feed.home();

        assertTrue(Feed.heartOf(home, "Audífonos inalámbricos").performClick());
        // Signed out, the heart opens a dialog whose sign-in button leads on to the sign-in
        // screen.
        tapInDialog("Iniciar sesión");

        assertTrue(Launcher.next(home, 5_000) instanceof AuthenticatedActivity);
    }

    @Test
    public void theHeartOfAFeedProductAddsItToTheWishListAndTheNextTapRemovesIt() throws Exception {
        signIn();
        // The token is read after signIn so that wishList queries the backend as this user.
        String token = prefs().getString("access_token");
        Activity home = Feed.home();
        View heart = Feed.heartOf(home, "Audífonos inalámbricos");

        assertTrue(heart.performClick());
        // Polls the backend rather than the heart, because the add is a request that finishes
        // later.
        assertTrue(Launcher.idleUntil(() -> wishList(token).contains("Audífonos inalámbricos"), 10_000));
        assertTrue(heart.performClick());
        assertTrue(Launcher.idleUntil(() -> !wishList(token).contains("Audífonos inalámbricos"), 10_000));
        // After the second tap the heart's tag must be back to "noFavorito".
        assertEquals("noFavorito", heart.getTag());
    }

    @Test
    public void theUpdateBannerOpensTheStoreAndCloses() throws Exception {
        // The version is stored before home opens, so the banner is there from the start.
        prefs().putString("appVersion", "2.1");
        Activity home = Feed.home();

        assertTrue(Launcher.clickText(home, "Actualizar"));
        // The banner must start a market link that names this app's own package.
        Intent store = org.robolectric.Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals("market://details?id=" + home.getPackageName(), String.valueOf(store.getData()));
        assertTrue(Launcher.clickText(home, "Cerrar"));
        // "Cerrar" must remove the banner, so its text no longer shows.
        assertFalse(Launcher.texts(home).contains("Actualizar"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void signedOutTheDeliveryBarTakesAPostalCode() throws Exception {
        Activity home = Feed.home();

        Launcher.tap(home, "Entregar en:");
        // The postal-code sheet opens after the tap, so the test waits for its button.
        assertTrue(Launcher.idleUntil(() -> Launcher.dialogTexts().contains("Aceptar"), 5_000));
        tapInDialog("Aceptar");
        // Accepting the empty field must keep the sheet open with the required-field error.
        assertTrue(Launcher.dialogTexts().toString(), Launcher.dialogTexts().contains("Campo obligatorio"));
        Launcher.picture(Launcher.dialog(), "postal-code-sheet");
        Launcher.type(Launcher.dialog(), "Código postal", "06000");
        tapInDialog("Aceptar");

        // showsPart matches part of a text, since the bar's text holds more than the postal code.
        assertTrue(Launcher.texts(home).toString(), Launcher.showsPart(home, "Enviar a CP 06000", 20_000));
    }

    @Test
    public void signedInTheDeliveryBarTakesTheSecondAddress() throws Exception {
        signIn();
        Activity home = Feed.home();

        Launcher.tap(home, "Entregar en:");
        // Waits up to 20 seconds for the account's addresses to load into the sheet.
        assertTrue(Launcher.idleUntil(() -> Launcher.dialogTexts().contains("Oficina"), 20_000));
        tapInDialog("Oficina");

        // The bar must show the chosen address with its postal code and street.
        assertTrue(Launcher.texts(home).toString(), Launcher.shows(home, "Enviar a Oficina, CP 44100, Av. Vallarta", 20_000));
    }

    /**
     * Wraps the checked exception so that the call fits inside idleUntil's lambda.
     */
    private static String wishList(String token) {
        try {
            return http("GET", "app/v1/wish-list", token, null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
