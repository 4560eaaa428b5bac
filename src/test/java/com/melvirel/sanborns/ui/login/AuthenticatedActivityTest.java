package com.melvirel.sanborns.ui.login;

import android.app.Activity;
import android.webkit.WebView;

import app.config.Hosts;
import com.melvirel.sanborns.ui.home.HomeActivity;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import start.Launcher;
import org.robolectric.shadows.ShadowWebView;
import stubs.backend.BackendStub;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.melvirel.sanborns.ui.login.Session.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-in from the account menu's card through the stand-in's sign-in page. */
@RunWith(AppRunner.class)
public class AuthenticatedActivityTest {

    @BeforeClass
    public static void backend() {
        System.setProperty(Hosts.PROPERTY, BackendStub.start());
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
        System.clearProperty(Hosts.PROPERTY);
    }

    /** The sign-in screen, opened by tapping the account menu's sign-in card (signed out). */
    private static AuthenticatedActivity fromTheMenusCard() throws Exception {
        Activity menu = menu();
        assertTrue(menu.findViewById(com.melvirel.sanborns.R.id.card_layout).performClick());
        return (AuthenticatedActivity) Launcher.next(menu, 5_000);
    }

    /** What the WebView does with the page: fills in the form and posts it; the answer's redirect. */
    private static String submitSignInPage(String pageUrl, String email, String password) throws Exception {
        String path = pageUrl.substring(BackendStub.baseUrl().length());
        String page = http("GET", path, null, null);
        StringBuilder form = new StringBuilder("username=" + URLEncoder.encode(email, StandardCharsets.UTF_8)
                + "&password=" + URLEncoder.encode(password, StandardCharsets.UTF_8));
        Matcher hidden = Pattern.compile("type=\"hidden\" name=\"([^\"]+)\" value=\"([^\"]*)\"").matcher(page);
        while (hidden.find()) form.append('&').append(hidden.group(1)).append('=').append(URLEncoder.encode(hidden.group(2), StandardCharsets.UTF_8));
        return http("POST", path, null, form.toString());
    }

    @Test
    public void signingInFromTheMenusCardAfterAWrongPasswordStoresTheSessionAndGoesHome() throws Exception {
        AuthenticatedActivity screen = fromTheMenusCard();
        WebView web = screen.binding.webView;
        ShadowWebView shadowWeb = shadowOf(web);
        String page = shadowWeb.getLastLoadedUrl();
        assertTrue(page, page.startsWith(BackendStub.baseUrl() + "auth/realms/"));
        assertTrue(shadowWeb.getLastAdditionalHttpHeaders().get("User-Agent").startsWith("Example Shop App/v2.0"));

        String again = submitSignInPage(page, EMAIL, "Equivocada1");
        assertTrue(again, again.contains("Correo o contraseña incorrectos"));
        String redirect = submitSignInPage(page, EMAIL, PASSWORD);
        shadowWeb.getWebViewClient().shouldOverrideUrlLoading(web, redirect);

        Activity next = Launcher.next(screen, 20_000);
        assertTrue("the screen did not go on after " + redirect, next instanceof HomeActivity);
        String token = prefs().getString("access_token");
        assertTrue(http("GET", "app/v1/user", token, null), http("GET", "app/v1/user", token, null).contains(EMAIL));
        assertTrue(prefs().getString("refresh_token").length() > 0);
        assertEquals(EMAIL, prefs().getString("email"));
        assertEquals("06000", prefs().getString("cp"));
    }

    @Test
    public void aCodeTheServerRejectsClearsTheSessionAndAsksToTryLater() throws Exception {
        signIn();
        prefs().putString("access_token", "");
        AuthenticatedActivity screen = fromTheMenusCard();
        WebView web = screen.binding.webView;
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "shopapp://www.shop.example/authenticated#state=1&session_state=2&code=code-unknown");

        assertTrue(idleUntil(() -> prefs().getString("refresh_token").isEmpty(), 20_000));
        assertEquals("", prefs().getString("access_token"));
        clickInLatestDialog("Entendido");
        assertTrue(Launcher.next(screen, 5_000) instanceof HomeActivity);
    }
}
