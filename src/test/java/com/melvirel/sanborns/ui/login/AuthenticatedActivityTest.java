/*
 * Tests sign-in through a web page, starting from the account menu's card. fromTheMenusCard opens
 * the menu signed out and taps the card to reach AuthenticatedActivity. The first test posts the
 * page's form, once with a wrong password and once with the right one, then hands the redirect to
 * the web view's client, as a navigation would. The second test feeds a code the backend rejects
 * and checks that the session is cleared.
 */
package com.melvirel.sanborns.ui.login;

import android.app.Activity;
import android.webkit.WebView;

import com.melvirel.sanborns.ui.home.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import start.Launcher;
import start.WithBackend;
import org.robolectric.shadows.ShadowWebView;
import stubs.backend.BackendStub;

import static com.melvirel.sanborns.ui.login.Session.menu;
import static start.Launcher.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-in from the account menu's card through the stand-in's sign-in page. */
@RunWith(AppRunner.class)
public class AuthenticatedActivityTest extends WithBackend {

    /** The sign-in screen, opened by tapping the account menu's sign-in card (signed out). */
    private static AuthenticatedActivity fromTheMenusCard() throws Exception {
        // With no session the menu shows the sign-in card that this tap relies on.
        Activity menu = menu();
        assertTrue(menu.findViewById(com.melvirel.sanborns.R.id.card_layout).performClick());
        return (AuthenticatedActivity) Launcher.next(menu, 5_000);
    }

    @Test
    public void signingInFromTheMenusCardAfterAWrongPasswordStoresTheSessionAndGoesHome() throws Exception {
        AuthenticatedActivity screen = fromTheMenusCard();
        WebView web = screen.binding.webView;
        ShadowWebView shadowWeb = shadowOf(web);
        String page = shadowWeb.getLastLoadedUrl();
        assertEquals(android.view.View.GONE, screen.binding.animationView.getVisibility()); // until the page hands back its code
        // The page must come from the backend's realm path.
        assertTrue(page, page.startsWith(BackendStub.baseUrl() + "auth/realms/"));
        // The sign-in page must be requested with the app's own User-Agent.
        assertTrue(shadowWeb.getLastAdditionalHttpHeaders().get("User-Agent").startsWith("Example Shop App/v2.0"));

        // A wrong password must return the page with the error text; only the right one gives back
        // a redirect.
        String again = submitSignIn(page, EMAIL, "Equivocada1");
        assertTrue(again, again.contains("Correo o contraseña incorrectos"));
        String redirect = submitSignIn(page, EMAIL, PASSWORD);
        // Giving the redirect to the web view client as a navigation is what hands the code to the
        // screen.
        shadowWeb.getWebViewClient().shouldOverrideUrlLoading(web, redirect);

        Activity next = Launcher.next(screen, 20_000);
        assertTrue("the screen did not go on after " + redirect, next instanceof HomeActivity);
        String token = prefs().getString("access_token");
        // The stored token must be accepted by the backend as the signed-in account.
        assertTrue(http("GET", "app/v1/user", token, null), http("GET", "app/v1/user", token, null).contains(EMAIL));
        assertTrue(prefs().getString("refresh_token").length() > 0);
        assertEquals(EMAIL, prefs().getString("email"));
        // The postal code "06000" must be stored along with the session.
        assertEquals("06000", prefs().getString("cp"));
    }

    @Test
    public void aCodeTheServerRejectsClearsTheSessionAndAsksToTryLater() throws Exception {
        signIn();
        // Emptying the access token after signIn leaves only the refresh token, and the test waits
        // for that token to be cleared.
        prefs().putString("access_token", "");
        AuthenticatedActivity screen = fromTheMenusCard();
        WebView web = screen.binding.webView;
        // "code-unknown" is a code the backend rejects, which drives the failure path.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "shopapp://www.shop.example/authenticated#state=1&session_state=2&code=code-unknown");

        // The rejection is handled after a request, so the test polls until the refresh token is
        // empty.
        assertTrue(idleUntil(() -> prefs().getString("refresh_token").isEmpty(), 20_000));
        assertEquals("", prefs().getString("access_token"));
        tapInDialog("Entendido");
        // Acknowledging the dialog must send the user home.
        assertTrue(Launcher.next(screen, 5_000) instanceof HomeActivity);
    }
}
