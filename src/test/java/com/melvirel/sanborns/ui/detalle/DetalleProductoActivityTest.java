/*
 * Exercises the product screen against the backend from WithBackend; each test opens a product
 * through Screens.fromHome and acts on it. The static helpers are shared with the other
 * product-page tests. settings() opens the private settings preferences, and signIn() signs the
 * seed user in and points idCarrito at this class's cart. cart() reads that cart back from the
 * backend, so a test can check what the screen added. A @Before clears the settings, so every test
 * starts signed out and without a cart id.
 */
package com.melvirel.sanborns.ui.detalle;

import android.content.Context;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.AppRunner;
import stubs.backend.BackendStub;

import java.util.List;
import start.Launcher;
import start.WithBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The product screen, reached from home by tapping a product, against the backend stand-in. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetalleProductoActivityTest extends WithBackend {

    /**
     * Cart id that signIn writes to idCarrito and cart() reads back, so the adds here land in one
     * known cart.
     */
    public static final String CART = "cart-detail";

    @Before
    public void signedOut() {
        settings().edit().clear().commit();
    }


    /**
     * Preferences named settings in private mode; tests read access_token, idCarrito and csc-key
     * from them and clear them between tests.
     */
    public static android.content.SharedPreferences settings() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    /** The seed user signed in, with this class's own cart. */
    public static void signIn() {
        Launcher.signIn();
        // Overrides idCarrito after sign-in, so adds go to CART.
        settings().edit().putString("idCarrito", CART).commit();
    }

    static String cart() {
        // No token is passed; the cart is fetched by its id alone.
        return Launcher.http("GET", "app/v1/cart/" + CART, null, null);
    }

    @Test
    public void aColourASizeAndTwoPiecesGoToTheCart() throws Exception {
        signIn();
        DetalleProductoActivity screen = Screens.fromHome("Tenis para correr");
        Launcher.picturesOfPages(screen, screen.findViewById(app.R.id.empty_view), "detail-with-variants");

        Launcher.tap(screen, "Cambiar");
        Launcher.pickInDialog("Blanco");
        assertTrue(Launcher.shows(screen, "Blanco", 20_000));
        // Picking white and then size 26 selects the variant that the cart later holds as
        // 3001-B26.
        Launcher.tap(screen, "26");
        assertTrue(Launcher.texts(screen).toString(), Launcher.shows(screen, "Últimas 2 piezas", 20_000));
        Launcher.tap(screen, "Elegir");
        Launcher.pickInDialog("2 unidades");
        assertTrue(Launcher.texts(screen).contains("2"));
        Launcher.tap(screen, "Agregar a la bolsa");

        assertEquals(DetalleAgregarACarritoActivity.class, Launcher.next(screen, 20_000).getClass());
        // Spaces are stripped before matching so the check does not depend on the JSON's spacing;
        // (?s) lets .* cross newlines.
        assertTrue(cart(), cart().replace(" ", "").matches("(?s).*3001-B26.*") && cart().replace(" ", "").contains("\"quantity\":2"));
    }

    @Test
    public void aProductWithoutVariantsShowsItsPricesAndGoesToTheCartWithoutASize() throws Exception {
        signIn();
        DetalleProductoActivity screen = Screens.fromHome("Audífonos inalámbricos");
        Launcher.picturesOfPages(screen, screen.findViewById(app.R.id.empty_view), "detail-without-variants");

        List<String> texts = Launcher.texts(screen);
        // -23% follows from the two prices: 1,299.00 less 999.00 is 300.00, which is 23.1% of
        // 1,299.00.
        assertTrue(texts.toString(), texts.contains("$999.00 MXN") && texts.contains("$1,299.00 MXN") && texts.contains("-23%"));
        assertTrue(texts.toString(), texts.contains("Últimas 14 piezas") && !texts.contains("Color:") && !texts.contains("Talla"));
        assertTrue(texts.toString(), texts.containsAll(List.of("Formas de pago", "Tarjetas de crédito", "Tarjetas de débito", "Pago en tienda", "PayPal")));
        Launcher.tap(screen, "Agregar a la bolsa");

        assertEquals(DetalleAgregarACarritoActivity.class, Launcher.next(screen, 20_000).getClass());
        assertTrue(cart(), cart().contains("1001"));
    }

    @Test
    public void theSimilarTabOpensAnotherProduct() throws Exception {
        DetalleProductoActivity screen = Screens.fromHome("Pantalla 50 pulgadas 4K");

        Launcher.tap(screen, "Similares");
        // The similar products sit in a SimilarProductsFragment that appears only after the tab is
        // tapped, so similar() is checked for null before its view is read.
        assertTrue(Launcher.idleUntil(() -> similar(screen) != null && Launcher.texts(similar(screen).requireView()).contains("Pantalla 32 pulgadas"), 20_000));
        Launcher.tap(similar(screen).requireView(), "Pantalla 32 pulgadas");

        android.app.Activity other = Launcher.next(screen, 20_000);
        assertEquals(DetalleProductoActivity.class, other.getClass());
        assertTrue(Launcher.shows(other, "SKU 1006", 20_000));
    }

    /**
     * Returns the first SimilarProductsFragment whose view exists, or null, so callers can poll
     * it.
     */
    static androidx.fragment.app.Fragment similar(DetalleProductoActivity screen) {
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof app.productdetail.SimilarProductsFragment && f.getView() != null) return f;
        }
        return null;
    }

    @Test
    public void signedOutAddToCartAsksToSignInThenAdds() throws Exception {
        DetalleProductoActivity screen = Screens.fromHome("Pantalla 50 pulgadas 4K");

        Launcher.tap(screen, "Agregar a la bolsa");
        // Signed out, the add shows a bottom sheet tagged bottom_add_to_cart; its Iniciar sesión
        // button starts the sign-in screen for a result.
        assertTrue(Launcher.idleUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("bottom_add_to_cart") != null, 20_000));
        Launcher.tapInDialog("Iniciar sesión");
        // Once signInFrom hands the sign-in result back, the screen goes on with the add and opens
        // the added page.
        Screens.signInFrom(screen);

        assertEquals(DetalleAgregarACarritoActivity.class, Launcher.next(screen, 20_000).getClass());
        // This test never calls signIn, so the cart id is whatever the sign-in path stored.
        String cartId = settings().getString("idCarrito", "");
        assertTrue(Launcher.http("GET", "app/v1/cart/" + cartId, null, null), Launcher.http("GET", "app/v1/cart/" + cartId, null, null).contains("1005"));
    }

    @Test
    public void buyNowPutsTheProductInTheCartAndOpensIt() throws Exception {
        signIn();
        DetalleProductoActivity screen = Screens.fromHome("Audífonos inalámbricos");

        Launcher.tap(screen, "Comprar ahora");

        // Buying now skips the added page and starts the cart directly; the cart must also hold
        // the product.
        assertTrue(Launcher.started(screen, 20_000).getComponent().getClassName().endsWith("CarritoActivity"));
        assertTrue(cart(), cart().contains("1001"));
    }

    @Test
    public void theHeartAddsTheProductToTheWishList() throws Exception {
        signIn();
        DetalleProductoActivity screen = Screens.fromHome("Audífonos inalámbricos");

        screen.findViewById(app.R.id.favorite_image).performClick();

        // The wish list is read with the signed-in user's token; the add is asynchronous, hence
        // the polling.
        String token = settings().getString("access_token", "");
        assertTrue(Launcher.idleUntil(() -> Launcher.http("GET", "app/v1/wish-list", token, null).contains("Audífonos inalámbricos"), 20_000));
    }

    @Test
    public void shareOffersTheProductsLink() throws Exception {
        DetalleProductoActivity screen = Screens.fromHome("Pantalla 50 pulgadas 4K");

        screen.findViewById(app.R.id.share_image).performClick();

        // Share starts a chooser wrapping the send intent, whose text must end with the product's
        // path /producto/1005.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/producto/1005"));
    }

    @Test
    public void theVideoOpensTheVideoViewerOnTheProductsVideo() throws Exception {
        DetalleProductoActivity screen = Screens.fromHome("Pantalla 50 pulgadas 4K");

        Launcher.tap(screen, "Ver video");

        android.app.Activity viewer = Launcher.next(screen, 20_000);
        assertEquals(com.melvirel.sanborns.ui.actionsActivity.VideosWebviewActivity.class, viewer.getClass());
        android.webkit.WebView web = findWebView(viewer.getWindow().getDecorView());
        // The viewer's WebView must load the video page under the backend's base URL.
        assertEquals(BackendStub.baseUrl() + "p/video-pantalla-50", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Searches the view tree depth first and returns the first WebView, or null if there is none.
     */
    static android.webkit.WebView findWebView(android.view.View view) {
        if (view instanceof android.webkit.WebView) return (android.webkit.WebView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.webkit.WebView found = findWebView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
