package com.melvirel.sanborns.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;
import app.config.Hosts;
import app.deeplink.Navigator;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import start.AppRunner;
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

/** Sign-in through the stand-in's sign-in page: the screen that asked gets the session back. */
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

    /** The intent that a screen asking for a signed-in user builds (the wish-list heart of the product screens). */
    private static Intent loginIntentForResult() {
        Intent[] launched = new Intent[1];
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.Router.launchAuthenticatedForResult(caller, new ActivityResultLauncher<Intent>() {
            @Override public void launch(Intent input, ActivityOptionsCompat options) { launched[0] = input; }
            @Override public void unregister() { }
            @Override public ActivityResultContract<Intent, ?> getContract() { return null; }
        });
        return launched[0];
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
    public void signingInWithTheSeedUserStoresItsSessionAndReturnsToTheScreenThatAsked() throws Exception {
        AuthenticatedActivity screen = (AuthenticatedActivity) start(loginIntentForResult());
        WebView web = screen.binding.webView;
        ShadowWebView shadowWeb = shadowOf(web);
        String page = shadowWeb.getLastLoadedUrl();
        assertTrue(page, page.startsWith(BackendStub.baseUrl() + "auth/realms/"));
        assertTrue(shadowWeb.getLastAdditionalHttpHeaders().get("User-Agent").startsWith("Example Shop App/v2.0"));

        String redirect = submitSignInPage(page, EMAIL, PASSWORD);
        shadowWeb.getWebViewClient().shouldOverrideUrlLoading(web, redirect);

        assertTrue("the screen did not return after " + redirect, idleUntil(screen::isFinishing, 20_000));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        String token = prefs().getString("access_token");
        assertTrue(http("GET", "app/v1/user", token, null), http("GET", "app/v1/user", token, null).contains(EMAIL));
        assertTrue(prefs().getString("refresh_token").length() > 0);
        assertEquals(EMAIL, prefs().getString("email"));
        assertEquals("06000", prefs().getString("cp"));
    }

    @Test
    public void aCodeTheServerRejectsClearsTheSessionAndAsksToTryLater() throws Exception {
        signIn();
        AuthenticatedActivity screen = (AuthenticatedActivity) start(loginIntentForResult());
        WebView web = screen.binding.webView;
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "shopapp://www.shop.example/authenticated#state=1&session_state=2&code=code-unknown");

        assertTrue(idleUntil(() -> prefs().getString("access_token").isEmpty(), 20_000));
        assertEquals("", prefs().getString("refresh_token"));
        clickInLatestDialog("Entendido");
        assertEquals(com.melvirel.sanborns.ui.home.HomeActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
