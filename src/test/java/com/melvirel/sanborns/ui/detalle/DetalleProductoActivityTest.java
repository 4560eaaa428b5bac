package com.melvirel.sanborns.ui.detalle;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.config.Hosts;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.backend.BackendStub;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The product screen as the app opens it (Navigator.openDetalleProducto), against the backend stand-in. */
@RunWith(AppRunner.class)
public class DetalleProductoActivityTest {

    static final int ADD_TO_CART = 2131296409;
    static final int HEART = 2131296827;
    static final int ZOOM = 2131296854;
    static final int PICKUP = 2131297127;
    static final int MORE_PAYMENT_WAYS = 2131296989;
    public static final String CART = "cart-detail";

    @BeforeClass
    public static void backend() {
        System.setProperty(Hosts.PROPERTY, BackendStub.start());
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
        System.clearProperty(Hosts.PROPERTY);
    }

    @Before
    public void signedOut() {
        settings().edit().clear().commit();
    }

    public static android.content.SharedPreferences settings() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static void signIn() {
        settings().edit().putString("access_token", BackendStub.signInSeedUser()).putString("idCarrito", CART).commit();
    }

    public static DetalleProductoActivity open(String id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetalleProductoActivity.class);
        intent.putExtra("idProducto", id);
        intent.putExtra("viewComing", 0);
        return Screens.open(DetalleProductoActivity.class, intent);
    }

    @Test
    public void openingAProductShowsItsTitlePricesAndStock() throws Exception {
        DetalleProductoActivity screen = open("1001");

        assertTrue(Screens.shows(screen, "Audífonos inalámbricos"));
        List<String> texts = Screens.texts(screen);
        assertTrue(texts.toString(), texts.contains("$1,299.00 MXN"));
        assertTrue(texts.toString(), texts.contains("$999.00 MXN"));
        assertTrue(texts.toString(), texts.contains("-23%"));
        assertTrue(texts.toString(), texts.contains("Últimas 14 piezas"));
    }

    @Test
    public void choosingASizeShowsTheStockOfThatVariant() throws Exception {
        DetalleProductoActivity screen = open("3001");
        assertTrue(Screens.shows(screen, "Negro"));
        List<String> texts = Screens.texts(screen);
        assertTrue(texts.toString(), texts.contains("25") && texts.contains("27") && !texts.contains("26"));

        sizeChip(screen, "27").performClick();

        assertTrue(Screens.texts(screen).toString(), Screens.shows(screen, "Últimas 3 piezas"));
    }

    /** The chip of a size (ItemSizeBinding): its sizeLayout carries the listener. */
    static View sizeChip(DetalleProductoActivity screen, String size) {
        java.util.ArrayList<View> views = new java.util.ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(views, size, View.FIND_VIEWS_WITH_TEXT);
        for (View v : views) {
            View chip = ((View) v.getParent()).findViewById(app.R.id.ll_size);
            if (((android.widget.TextView) v).getText().toString().equals(size) && chip != null) return chip;
        }
        throw new AssertionError("no size " + size);
    }

    @Test
    public void addToCartPutsTheLineInTheStandInsCartAndOpensTheAddedScreen() throws Exception {
        signIn();
        DetalleProductoActivity screen = open("1001");
        assertTrue(Screens.shows(screen, "Audífonos inalámbricos"));

        screen.findViewById(ADD_TO_CART).performClick();
        assertTrue(Screens.until(() -> shadowOf(screen).peekNextStartedActivity() != null));
        Intent next = shadowOf(screen).getNextStartedActivity();
        String cart = Http.get("app/v1/cart/" + CART, null);
        assertEquals(DetalleAgregarACarritoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(cart, cart.contains("1001"));
    }

    @Test
    public void theHeartAddsTheProductToTheWishList() throws Exception {
        signIn();
        DetalleProductoActivity screen = open("1002");
        assertTrue(Screens.shows(screen, "Bocina portátil"));

        screen.findViewById(HEART).performClick();

        String token = settings().getString("access_token", "");
        assertTrue(Screens.until(() -> Http.get("app/v1/wish-list", token).contains("Bocina portátil")));
    }

    @Test
    public void thePaymentWaysLinkOpensThePaymentMethodsPage() throws Exception {
        DetalleProductoActivity screen = open("1001");
        assertTrue(Screens.shows(screen, "Audífonos inalámbricos"));
        screen.findViewById(MORE_PAYMENT_WAYS).performClick();

        android.app.Activity ways = Screens.follow(screen);

        assertEquals(DetalleFormasPagoActivity.class, ways.getClass());
        List<String> texts = Screens.texts(ways);
        assertTrue(texts.toString(), texts.contains("Formas de pago") && texts.contains("PayPal") && texts.contains("Pago en tienda"));
    }

    @Test
    public void theSimilarTabListsRelatedProducts() throws Exception {
        DetalleProductoActivity screen = open("1005");
        assertTrue(Screens.shows(screen, "Pantalla 50 pulgadas 4K"));

        screen.binding.contentPanel.tabLayout.getTabAt(1).select();

        assertTrue(Screens.until(() -> similar(screen) != null));
        assertTrue(Screens.until(() -> Screens.texts(similar(screen).requireView()).contains("Pantalla 32 pulgadas")));
    }

    static androidx.fragment.app.Fragment similar(DetalleProductoActivity screen) {
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof app.productdetail.SimilarProductsFragment && f.getView() != null) return f;
        }
        return null;
    }

    @Test
    public void signedOutTheCartButtonAndTheHeartAskToSignInAndChangeNothing() throws Exception {
        DetalleProductoActivity screen = open("1004");
        assertTrue(Screens.shows(screen, "Tocadiscos retro"));

        screen.findViewById(ADD_TO_CART).performClick();
        assertTrue(Screens.until(() -> screen.getSupportFragmentManager().findFragmentByTag("bottom_add_to_cart") != null));
        screen.findViewById(HEART).performClick();
        Screens.until(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);

        android.app.Dialog prompt = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertTrue(Screens.texts(prompt.getWindow().getDecorView()).contains("Inicia sesión para agregar productos a tu lista de deseos."));
        assertFalse(Http.get("app/v1/cart/" + CART, null).contains("1004"));
    }
}
