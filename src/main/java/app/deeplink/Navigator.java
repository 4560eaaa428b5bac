/*
 * Builds explicit Intents for the app's screens, fills them with the extras each target screen
 * reads, and starts them from the caller's Context or Activity, sometimes finishing the caller or
 * clearing the task. Many launchers take a trailing bit mask that swaps chosen arguments for fixed
 * defaults before the extras are written, so the shorter overloads and delegating names only pass
 * fixed masks. Login gating rests on the access token held through PreferencesManager: the wish
 * list and the cart open their screen when signed in and otherwise start the login screen, whose
 * URL buildLoginUrl builds fresh on each call. Drawer and bottom-bar handlers map menu item ids
 * onto these launchers. Router declares no fields, so the shared router, the Companion aliases and
 * Navigator's own static methods behave alike.
 */
package app.deeplink;

import app.config.Hosts;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.afiliados.AfiliadosMidlewareActivity;
import com.melvirel.sanborns.ui.buscador.algolia.BuscadorAlgoliaActivity;
import com.melvirel.sanborns.ui.caja.CajaConfirmarPagoActivity;
import com.melvirel.sanborns.ui.caja.formasPago.CajaFormasPagoActivity;
import com.melvirel.sanborns.ui.caja.formasPago.CajaFormasPagoGuardadasActivity;
import com.melvirel.sanborns.ui.caja.formasPago.tarjetaSears.CajaTarjetaSearsAddActivity;
import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaMensualidadesActivity;
import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoAddActivity;
import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoDireccionActivity;
import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoDireccionAddActivity;
import com.melvirel.sanborns.ui.carrito.CarritoActivity;
import com.melvirel.sanborns.ui.credito.CreditoMiddlewareActivity;
import com.melvirel.sanborns.ui.credito.CreditoPagoExpressActivity;
import com.melvirel.sanborns.ui.credito.CreditoRfcActivity;
import com.melvirel.sanborns.ui.credito.CreditoTarjetaAsociadaCorrectamenteActivity;
import com.melvirel.sanborns.ui.credito.LandingBeneficiosActivity;
import com.melvirel.sanborns.ui.credito.formulario.SolicitarCredito1Activity;
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoComoPagarActivity;
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoElegirTarjetaActivity;
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoPagarTarjetaActivity;
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoPagarTarjetaPlanesActivity;
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoPagoExitosoActivity;
import com.melvirel.sanborns.ui.departments.DepartmentsActivity;
import com.melvirel.sanborns.ui.detalle.DetalleFormasPagoActivity;
import com.melvirel.sanborns.ui.detalle.DetalleProductoActivity;
import com.melvirel.sanborns.ui.home.HomeActivity;
import com.melvirel.sanborns.ui.liveStream.LiveStreamMidlewareActivity;
import com.melvirel.sanborns.ui.login.AuthenticatedActivity;
import com.melvirel.sanborns.ui.mellaVio.MellaVioHomeActivity;
import com.melvirel.sanborns.ui.mellaVio.MellaVioMiddlewareActivity;
import com.melvirel.sanborns.ui.miCuenta.AjustesActivity;
import com.melvirel.sanborns.ui.miCuenta.MenuActivity;
import com.melvirel.sanborns.ui.miCuenta.WebActivity;
import com.melvirel.sanborns.ui.miCuenta.direcciones.CrearDireccionActivity;
import com.melvirel.sanborns.ui.miCuenta.direcciones.DireccionesEntregaActivity;
import com.melvirel.sanborns.ui.miCuenta.localizadorTiendas.LocalizadorTiendasActivity;
import com.melvirel.sanborns.ui.miCuenta.menuActivities.AcercaDeActivity;
import com.melvirel.sanborns.ui.miCuenta.pedidos.PedidosActivity;
import com.melvirel.sanborns.ui.miCuenta.wishlist.WishListActivity;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;

import app.model.BankPromotion;
import app.model.CardRequest;
import app.model.CreditPayment;
import app.model.PromotionHeader;
import app.model.PaymentPlansModel;
import app.model.CreditSummaryModel;
import app.model.PaypalSelectedMonthModel;
import app.model.SelectedProduct;

import androidx.fragment.app.FragmentActivity;

import preferences.PreferencesManager;

/**
 * Starts the app's screens with the extras each one reads.
 */
public final class Navigator {
    /**
     * Shared Router used when the instance-only methods (wish list, cart, drawer) are reached
     * through Navigator; Router declares no fields, so this object and the Companion object behave
     * the same.
     */
    public static final Router router = new Router();

    /**
     * Methods taking a trailing {@code mask} replace each argument whose bit is set
     * with its default value.
     */
    public static class Router {

        /**
         * Starts the login screen with a freshly built login URL and hands on viewComing, the
         * product and the generic value as extras. Mask bit 4 swaps the product for one built from
         * nulls and zeros, and bit 8 swaps the generic value for an empty string; other bits
         * change nothing. Example: mask 12 with both passed as null sends that default product and
         * an empty string.
         */
        public static void launchAuthenticated(
                Router instance,
                Context context,
                int viewComing,
                SelectedProduct productSelected,
                String genericValue,
                int mask
        ) {
            if ((mask & 4) != 0) {
                productSelected = new SelectedProduct(null, null, null, 0, null, null, null, 127);
            }
            if ((mask & 8) != 0) {
                genericValue = "";
            }
            // A new URL is built per launch, so each login attempt carries its own state and nonce
            // values.
            String url = buildLoginUrl();
            Intent intent = new Intent(context, AuthenticatedActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("viewComing", viewComing);
            intent.putExtra("productSelected", productSelected);
            intent.putExtra("genericValue", genericValue);
            context.startActivity(intent);
        }

        /**
         * Login started through an ActivityResultLauncher, so its outcome reaches that launcher's
         * callback, where handleAuthenticationResult can act on it. The onResult extra is set to
         * true and, unlike launchAuthenticated, no viewComing, product or generic value is sent.
         */
        public static void launchAuthenticatedForResult(Activity activity, androidx.activity.result.ActivityResultLauncher result) {
            String url = buildLoginUrl();
            Intent intent = new Intent(activity, AuthenticatedActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("onResult", true);
            result.launch(intent);
        }

        /**
         * Opens the first credit-application form; nothing is passed to it.
         */
        public static void openSolicitarCredito(Activity activity) {
            activity.startActivity(new Intent(activity, SolicitarCredito1Activity.class));
        }

        /**
         * Card-entry screen of checkout. Mask bit 2 zeros viewComing, bit 4 swaps payment for a
         * CreditPayment built from 0, and bit 16 zeros viewComingCurrent. Example: mask 20 keeps
         * the passed viewComing but sends the default payment and viewComingCurrent 0.
         */
        public static void openCreditCardAdd(
                Activity activity,
                int viewComing,
                CreditPayment payment,
                int viewComingCurrent,
                int mask
        ) {
            if ((mask & 2) != 0) {
                viewComing = 0;
            }
            if ((mask & 4) != 0) {
                payment = new CreditPayment(0);
            }
            if ((mask & 16) != 0) {
                viewComingCurrent = 0;
            }
            Intent intent = new Intent(activity, CajaTarjetaCreditoAddActivity.class);
            intent.putExtra("viewComing", viewComing);
            // The key is spelled viewComingCurretActivity here and in every other launcher of this
            // class that sends it; keep the spelling, since an Intent extra is only found under
            // the exact key the receiving screen asks for.
            intent.putExtra("viewComingCurretActivity", viewComingCurrent);
            intent.putExtra("payment", payment);
            activity.startActivity(intent);
        }

        /**
         * Card address screen; viewComing and card pass through as given, with no mask and so no
         * defaults.
         */
        public static void openCreditCardAddress(Activity activity, int viewComing, CardRequest card) {
            Intent intent = new Intent(activity, CajaTarjetaCreditoDireccionActivity.class);
            intent.putExtra("viewComing", viewComing);
            intent.putExtra("card", card);
            activity.startActivity(intent);
        }

        /**
         * Form for a new card address. Mask bit 2 zeros viewComing, bit 8 swaps payment for a
         * CreditPayment built from 0, and bit 32 zeros viewComingCurrent; card has no bit, so it
         * is always passed as given.
         */
        public static void openCreditCardAddressAdd(
                Activity activity,
                int viewComing,
                CardRequest card,
                CreditPayment payment,
                int viewComingCurrent,
                int mask
        ) {
            if ((mask & 2) != 0) {
                viewComing = 0;
            }
            if ((mask & 8) != 0) {
                payment = new CreditPayment(0);
            }
            if ((mask & 32) != 0) {
                viewComingCurrent = 0;
            }
            Intent intent = new Intent(activity, CajaTarjetaCreditoDireccionAddActivity.class);
            intent.putExtra("viewComing", viewComing);
            intent.putExtra("viewComingCurretActivity", viewComingCurrent);
            intent.putExtra("card", card);
            intent.putExtra("payment", payment);
            activity.startActivity(intent);
        }

        /**
         * Hands the parsed URL to whatever app handles ACTION_VIEW for it, outside this app;
         * nothing here catches ActivityNotFoundException, so if no app can handle the URL the
         * exception reaches the caller.
         */
        public static void openUrl(Context context, String url) {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        }

        /**
         * In-app web page. Mask bit 4 clears finish, bit 16 sets an empty title and bit 32 clears
         * hideToolbar; bit 8 changes nothing. Example: mask 28 (4+8+16) makes finish false and the
         * title empty while a passed hideToolbar of true stays true; mask 60 also resets
         * hideToolbar to false.
         */
        public static void openWebView(
                Router instance,
                Context context,
                String url,
                boolean finish,
                String titleWebview,
                boolean hideToolbar,
                int mask
        ) {
            if ((mask & 4) != 0) {
                finish = false;
            }
            if ((mask & 16) != 0) {
                titleWebview = "";
            }
            if ((mask & 32) != 0) {
                hideToolbar = false;
            }
            Intent intent = new Intent(context, WebActivity.class);
            // viewComing is always 0 for the web screen; no caller can choose it.
            intent.putExtra("viewComing", 0);
            intent.putExtra("url", url);
            intent.putExtra("titleWebview", titleWebview);
            intent.putExtra("hideToolbar", hideToolbar);
            context.startActivity(intent);
            // The caller is finished only after the web screen has been started, and only when
            // finish is still true after the mask.
            finishIfRequested(context, finish);
        }

        /**
         * Department listing. Mask bit 8 sets an empty category and bit 16 sets the filters to
         * null; department and child names are always passed as given.
         */
        public static void openDepartments(
                Context context,
                String nameDepartment,
                String nameChild,
                String nameCategory,
                ArrayList<String> filters,
                int mask
        ) {
            if ((mask & 8) != 0) {
                nameCategory = "";
            }
            if ((mask & 16) != 0) {
                filters = null;
            }
            Intent intent = new Intent(context, DepartmentsActivity.class);
            intent.putExtra("nameDepartment", nameDepartment);
            intent.putExtra("nameChild", nameChild);
            intent.putExtra("nameCategory", nameCategory);
            // A null list is still written under the filters key, as a null value.
            intent.putStringArrayListExtra("filters", filters);
            context.startActivity(intent);
        }

        /**
         * Builds the login authorization URL and passes it through Hosts.url. The state is the
         * current time in whole seconds followed by the decimal digits of a random non-negative
         * 128-bit integer, and the nonce is that state with 1000 appended. Example: at 42 seconds
         * with random value 7, state is 427 and nonce 4271000.
         */
        public static String buildLoginUrl() {
            // Integer division drops the milliseconds, so calls within the same second share this
            // prefix and differ only in the random part.
            String currentTimeSeconds = String.valueOf(System.currentTimeMillis() / 1000);
            String state = currentTimeSeconds + new BigInteger(128, new SecureRandom()).toString();
            return Hosts.url("https://login.shop.example/auth/realms/store/protocol/openid-connect/auth?client_id=your-client-id&redirect_uri=shopapp://www.shop.example/authenticated&response_mode=fragment&response_type=code&scope=openid&state=" + state + "&nonce=" + state + "1000");
        }

        public static boolean isLoggedIn(PreferencesManager preferencesManager) {
            // A session counts as present whenever the stored access_token string is anything
            // other than empty; wish list, cart and drawer gating all go through this check.
            return !preferencesManager.getString("access_token").equals("");
        }

        /**
         * Finishes the context when requested; failures, such as a context that is not
         * an {@link Activity}, are reported instead of thrown.
         */
        public static void finishIfRequested(Context context, boolean finish) {
            // False does nothing, so callers can pass their own finish flag straight through.
            if (finish) {
                try {
                    ((Activity) context).finish();
                } catch (Throwable e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        }

        /**
         * Handles a bottom-bar or menu item. Mask bit 8 clears finishCurrent and bit 16 clears
         * finishNow. Search opens the search screen, the wish list goes through login gating, and
         * every cart id opens the cart or the login screen. Any id not listed falls out of the
         * switch and does nothing.
         */
        public static void onBottomNavSelected(
                Activity activity,
                int itemId,
                PreferencesManager preferencesManager,
                boolean finishCurrent,
                boolean finishNow,
                int mask
        ) {
            Router instance = Navigator.router;
            if ((mask & 8) != 0) {
                finishCurrent = false;
            }
            if ((mask & 16) != 0) {
                finishNow = false;
            }
            switch (itemId) {
                case R.id.nav_buscar:
                    // Search always opens with viewComing 0 and an empty word.
                    Intent intent = new Intent(activity, BuscadorAlgoliaActivity.class);
                    intent.putExtra("viewComing", 0);
                    intent.putExtra("word", "");
                    activity.startActivity(intent);
                    // Only the search item honours finishNow; no other item here finishes the
                    // caller.
                    if (finishNow) {
                        activity.finish();
                    }
                    return;

                // Wish list item of the bottom bar
                case 2131296330:
                    // Signed in this opens the wish list, otherwise the login screen with
                    // viewComing 4.
                    instance.openWishListOrLogin(activity, preferencesManager);
                    return;

                // The cart items of the toolbar menus open the cart as the bar's cart item does.
                case R.id.badge_layout:
                case R.id.cart_badge:
                case R.id.action_cart:
                case R.id.action_shopping_cart:
                case R.id.navigation_cart:
                case R.id.mi_carrito:
                case R.id.nav_carrito:
                    // With finishCurrent set, a cart item returns without opening anything.
                    if (!finishCurrent) {
                        instance.openCarritoOrLogin(activity, preferencesManager);
                    }
                    return;
            }
        }

        /**
         * Opens the wish list, or the login screen when there is no session.
         */
        public final void openWishListOrLogin(Activity activity, PreferencesManager preferencesManager) {
            if (isLoggedIn(preferencesManager)) {
                activity.startActivity(new Intent(activity, WishListActivity.class));
            } else {
                // viewComing 4 goes to the login screen, and mask 12 swaps the null product and
                // null generic value for their defaults, as launchAuthenticated describes.
                launchAuthenticated(this, activity, 4, null, null, 12);
            }
        }

        /**
         * Opens the screen of the selected drawer item; selecting the current item does nothing.
         */
        public final void navigateFromDrawer(
                Activity activity,
                int itemId,
                int currentId,
                PreferencesManager preferencesManager
        ) {
            // Checked before the switch, so re-selecting the screen the user is on neither starts
            // a duplicate nor finishes the current one.
            if (itemId == currentId) {
                return;
            }
            switch (itemId) {
                case R.id.nav_wishlist:
                    openWishListOrLogin(activity, preferencesManager);
                    return;

                case R.id.nav_mis_pedidos:
                    activity.startActivity(new Intent(activity, PedidosActivity.class));
                    return;

                case R.id.nav_restaurantes:
                    // Mask 60 resets finish, title and hideToolbar to false, empty and false, so
                    // the restaurants page opens with its toolbar and the drawer's screen stays
                    // open.
                    openWebView(this, activity, "https://www.shop.example/c/restaurante/", false, null, false, 60);
                    return;

                case R.id.nav_localizador_tiendas:
                    activity.startActivity(new Intent(activity, LocalizadorTiendasActivity.class));
                    return;

                case R.id.nav_a_clc:
                    // This entry and the next leave the app through openUrl instead of the in-app
                    // web view.
                    openUrl(activity, "https://facturaelectronica.shop.example/");
                    return;

                case R.id.nav_credito_departamental:
                    openUrl(activity, "https://credito.shop.example/");
                    return;

                case R.id.nav_ayuda_soporte:
                    // Mask 28 resets finish and the title but not hideToolbar, so the true passed
                    // here reaches the help page.
                    openWebView(this, activity, "https://www.shop.example/preguntas-frecuentes/", false, null, true, 28);
                    return;

                case R.id.nav_menu:
                    activity.startActivity(new Intent(activity, MenuActivity.class));
                    return;

                case R.id.nav_a_mesa_de_regalos:
                    // Signed-in users get MellaVioMiddlewareActivity and others
                    // MellaVioHomeActivity; in both cases the drawer's screen is finished right
                    // after.
                    Intent nextIntent = new Intent(activity, MellaVioMiddlewareActivity.class);
                    if (!isLoggedIn(preferencesManager)) {
                        nextIntent = new Intent(activity, MellaVioHomeActivity.class);
                    }
                    activity.startActivity(nextIntent);
                    activity.finish();
                    return;

                case R.id.nav_acerca_de:
                    activity.startActivity(new Intent(activity, AcercaDeActivity.class));
                    return;

                case R.id.nav_ajustes:
                    activity.startActivity(new Intent(activity, AjustesActivity.class));
                    return;

                case R.id.nav_circulo_club:
                    openUrl(activity, "http://www.club.example/");
                    return;

                case R.id.nav_direcciones:
                    // Mask 60 gives viewComingCurrent 0, a CardRequest built from 0, price 0 and
                    // no finish; bit 2 is unset, so the 0 passed as viewComing stays instead of
                    // becoming that method's default of 1.
                    openDirecciones(this, activity, 0, 0, null, 0.0d, false, 60);
                    return;

                case R.id.nav_departamentos:
                    activity.startActivity(new Intent(activity, DepartmentsActivity.class));
                    return;

                case R.id.nav_home:
                    Intent homeIntent = new Intent(activity, HomeActivity.class);
                    // NEW_TASK with CLEAR_TASK removes every screen of the current task, so home
                    // becomes the only one; the caller is then finished as well.
                    homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(homeIntent);
                    finishIfRequested(activity, true);
                    return;

                default:
                    return;
            }
        }

        /**
         * Cart when signed in; otherwise the login screen with viewComing 5 and, through mask 12,
         * the default product and an empty generic value.
         */
        public final void openCarritoOrLogin(Context context, PreferencesManager preferencesManager) {
            if (isLoggedIn(preferencesManager)) {
                context.startActivity(new Intent(context, CarritoActivity.class));
                finishIfRequested(context, false);
            } else {
                launchAuthenticated(this, context, 5, null, null, 12);
            }
        }

        /**
         * Opens the RFC step of the credit flow with no extras.
         */
        public static void openRfc(Activity activity) {
            activity.startActivity(new Intent(activity, CreditoRfcActivity.class));
        }

        /**
         * Product detail for idProducto, always with viewComing 0.
         */
        public static void openDetalleProducto(Context context, String idProducto) {
            Intent intent = new Intent(context, DetalleProductoActivity.class);
            intent.putExtra("idProducto", idProducto);
            intent.putExtra("viewComing", 0);
            context.startActivity(intent);
        }

        /**
         * Payment-options detail started from a FragmentActivity. Mask bit 2 zeros viewComing, and
         * bits 4, 8 and 16 swap promocionesSears, promocionesBancarias and listEspecs for empty
         * ones, so the screen gets empty collections instead of the nulls a caller may pass.
         */
        public static void openDetalleFormasPago(
                FragmentActivity host,
                int viewComing,
                PromotionHeader[] promocionesSears,
                BankPromotion[] promocionesBancarias,
                ArrayList listEspecs,
                int mask
        ) {
            if ((mask & 2) != 0) {
                viewComing = 0;
            }
            if ((mask & 4) != 0) {
                promocionesSears = new PromotionHeader[0];
            }
            if ((mask & 8) != 0) {
                promocionesBancarias = new BankPromotion[0];
            }
            if ((mask & 16) != 0) {
                listEspecs = new ArrayList<>();
            }
            Intent intent = new Intent(host, DetalleFormasPagoActivity.class);
            intent.putExtra("viewComing", viewComing);
            intent.putExtra("promocionesSears", promocionesSears);
            intent.putExtra("promocionesBancarias", promocionesBancarias);
            // The specifications list goes out under the key especificaciones, not under its
            // parameter name.
            intent.putExtra("especificaciones", listEspecs);
            host.startActivity(intent);
        }

        /**
         * Delivery-address list. Mask bit 2 sets viewComing to 1, the only launcher here whose
         * default for it is not 0; bit 4 zeros viewComingCurrent, bit 8 swaps card for a
         * CardRequest built from 0, bit 16 zeros totalPrice and bit 32 clears finish.
         */
        public static void openDirecciones(
                Router instance,
                Activity activity,
                int viewComing,
                int viewComingCurrent,
                CardRequest card,
                double totalPrice,
                boolean finish,
                int mask
        ) {
            if ((mask & 2) != 0) {
                viewComing = 1;
            }
            if ((mask & 4) != 0) {
                viewComingCurrent = 0;
            }
            if ((mask & 8) != 0) {
                card = new CardRequest(0);
            }
            if ((mask & 16) != 0) {
                totalPrice = 0.0d;
            }
            if ((mask & 32) != 0) {
                finish = false;
            }
            Intent intent = new Intent(activity, DireccionesEntregaActivity.class);
            intent.putExtra("viewComing", viewComing);
            intent.putExtra("viewComingCurretActivity", viewComingCurrent);
            intent.putExtra("card", card);
            intent.putExtra("totalPrice", totalPrice);
            activity.startActivity(intent);
            // The caller is an Activity here, so it is finished directly with no cast and no error
            // reporting.
            if (finish) {
                activity.finish();
            }
        }

        /**
         * Address form. Mask bit 2 empties action, bit 4 empties idDir and bit 16 clears finish;
         * viewComing has no bit and is always passed as given.
         */
        public static void openCrearDireccion(
                Activity activity,
                String action,
                String idDir,
                int viewComing,
                boolean finish,
                int mask
        ) {
            if ((mask & 2) != 0) {
                action = "";
            }
            if ((mask & 4) != 0) {
                idDir = "";
            }
            if ((mask & 16) != 0) {
                finish = false;
            }
            Intent intent = new Intent(activity, CrearDireccionActivity.class);
            intent.putExtra("action", action);
            intent.putExtra("idDir", idDir);
            intent.putExtra("viewComing", viewComing);
            activity.startActivity(intent);
            finishIfRequested(activity, finish);
        }

        /**
         * Store-card entry form. Mask bit 2 zeros viewComing and bit 4 empties tokenTc;
         * viewComingCurrent is always passed as given.
         */
        public static void openTarjetaSears(
                Activity activity,
                int viewComing,
                String tokenTc,
                int viewComingCurrent,
                int mask
        ) {
            if ((mask & 2) != 0) {
                viewComing = 0;
            }
            if ((mask & 4) != 0) {
                tokenTc = "";
            }
            Intent intent = new Intent(activity, CajaTarjetaSearsAddActivity.class);
            intent.putExtra("viewComing", viewComing);
            intent.putExtra("viewComingCurretActivity", viewComingCurrent);
            intent.putExtra("tokenTc", tokenTc);
            activity.startActivity(intent);
        }

        /**
         * Affiliates entry screen for the given hash; mask bit 8 clears finish, and finishing goes
         * through finishIfRequested since the caller may be any Context.
         */
        public static void openAfiliados(Context context, String hash, boolean finish, int mask) {
            if ((mask & 8) != 0) {
                finish = false;
            }
            Intent intent = new Intent(context, AfiliadosMidlewareActivity.class);
            intent.putExtra("hash", hash);
            context.startActivity(intent);
            finishIfRequested(context, finish);
        }

        /**
         * Confirmation screen after a card was linked to the credit; no extras.
         */
        public static void openTarjetaAsociada(Activity activity) {
            activity.startActivity(new Intent(activity, CreditoTarjetaAsociadaCorrectamenteActivity.class));
        }

        /**
         * Payment-method screen. Mask bit 4 clears clickYRecoge and bit 8 clears finish. With
         * clickYRecoge the screen starts a new task and clears the old one, so the back stack
         * behind it is gone.
         */
        public static void openFormasPago(
                Activity activity,
                int viewComing,
                boolean clickYRecoge,
                boolean finish,
                int mask
        ) {
            if ((mask & 4) != 0) {
                clickYRecoge = false;
            }
            if ((mask & 8) != 0) {
                finish = false;
            }
            Intent intent = new Intent(activity, CajaFormasPagoActivity.class);
            intent.putExtra("viewComing", viewComing);
            if (clickYRecoge) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            activity.startActivity(intent);
            if (finish) {
                activity.finish();
            }
        }

        /**
         * Saved payment methods. Mask bit 2 zeros viewComing and bit 16 clears finish;
         * viewComingCurrent, isClickYRecoge and card are always sent as 0, false and a CardRequest
         * built from 0.
         */
        public static void openFormasPagoGuardadas(Activity activity, int viewComing, boolean finish, int mask) {
            if ((mask & 2) != 0) {
                viewComing = 0;
            }
            if ((mask & 16) != 0) {
                finish = false;
            }
            Intent intent = new Intent(activity, CajaFormasPagoGuardadasActivity.class);
            intent.putExtra("viewComing", viewComing);
            intent.putExtra("viewComingCurretActivity", 0);
            intent.putExtra("isClickYRecoge", false);
            intent.putExtra("card", new CardRequest(0));
            activity.startActivity(intent);
            if (finish) {
                activity.finish();
            }
        }

        /**
         * Monthly-instalments screen for the given card; mask bit 2 zeros viewComing, and the card
         * passes through as given.
         */
        public static void openMensualidades(Activity activity, int viewComing, CardRequest card, int mask) {
            if ((mask & 2) != 0) {
                viewComing = 0;
            }
            Intent intent = new Intent(activity, CajaMensualidadesActivity.class);
            intent.putExtra("viewComing", viewComing);
            intent.putExtra("viewComingCurretActivity", 0);
            intent.putExtra("card", card);
            activity.startActivity(intent);
        }

        /**
         * Opens the how-to-pay screen of the credit section with no extras.
         */
        public static void openComoPagar(Activity activity) {
            activity.startActivity(new Intent(activity, CreditoComoPagarActivity.class));
        }

        /**
         * Payment confirmation. Mask bits 4, 8, 16, 32 and 64 reset the title to empty, the card
         * to a CardRequest built from 0, clickYRecoge to false, the monthly payment to a
         * PaypalSelectedMonthModel built from 0 and finish to false. viewComing has no bit and is
         * always passed as given.
         */
        public static void openConfirmarPago(
                Activity activity,
                int viewComing,
                String titleFormaPago,
                CardRequest card,
                boolean clickYRecoge,
                PaypalSelectedMonthModel monthlyPayment,
                boolean finish,
                int mask
        ) {
            if ((mask & 4) != 0) {
                titleFormaPago = "";
            }
            if ((mask & 8) != 0) {
                card = new CardRequest(0);
            }
            if ((mask & 16) != 0) {
                clickYRecoge = false;
            }
            if ((mask & 32) != 0) {
                monthlyPayment = new PaypalSelectedMonthModel(0);
            }
            if ((mask & 64) != 0) {
                finish = false;
            }
            Intent intent = new Intent(activity, CajaConfirmarPagoActivity.class);
            intent.putExtra("viewComing", viewComing);
            intent.putExtra("titleFormaPago", titleFormaPago);
            intent.putExtra("isClickYRecoge", clickYRecoge);
            intent.putExtra("card", card);
            intent.putExtra("monthlyPayment", monthlyPayment);
            activity.startActivity(intent);
            if (finish) {
                activity.finish();
            }
        }

        /**
         * Opens the credit benefits landing screen with no extras.
         */
        public static void openLandingBeneficios(Activity activity) {
            activity.startActivity(new Intent(activity, LandingBeneficiosActivity.class));
        }

        /**
         * Credit middleware; mask bit 2 clears clickYRecoge and bit 4 clears finish. With
         * clickYRecoge the screen starts a fresh, cleared task, and finish still closes the caller
         * afterwards.
         */
        public static void openCreditoMiddleware(Context context, boolean clickYRecoge, boolean finish, int mask) {
            if ((mask & 2) != 0) {
                clickYRecoge = false;
            }
            if ((mask & 4) != 0) {
                finish = false;
            }
            Intent intent = new Intent(context, CreditoMiddlewareActivity.class);
            if (clickYRecoge) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            context.startActivity(intent);
            finishIfRequested(context, finish);
        }

        /**
         * Home screen; mask bit 2 clears clickYRecoge and bit 4 clears hasBack. hasBack decides
         * whether the caller is finished: true closes it after home has started.
         */
        public static void openHome(Context context, boolean clickYRecoge, boolean hasBack, int mask) {
            if ((mask & 2) != 0) {
                clickYRecoge = false;
            }
            if ((mask & 4) != 0) {
                hasBack = false;
            }
            Intent intent = new Intent(context, HomeActivity.class);
            if (clickYRecoge) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            context.startActivity(intent);
            finishIfRequested(context, hasBack);
        }

        /**
         * Live-stream entry screen for the given hash; mask bit 8 clears finish.
         */
        public static void openLiveStream(Context context, String hash, boolean finish, int mask) {
            if ((mask & 8) != 0) {
                finish = false;
            }
            Intent intent = new Intent(context, LiveStreamMidlewareActivity.class);
            intent.putExtra("hash", hash);
            context.startActivity(intent);
            finishIfRequested(context, finish);
        }

        /**
         * The credit summary goes under the key resumen; the card-payment and payment-plan
         * launchers below use the same key.
         */
        public static void openElegirTarjeta(Activity activity, CreditSummaryModel resumenCredito) {
            Intent intent = new Intent(activity, CreditoElegirTarjetaActivity.class);
            intent.putExtra("resumen", resumenCredito);
            activity.startActivity(intent);
        }

        public static void openPagarTarjeta(Activity activity, CreditSummaryModel resumenCredito) {
            Intent intent = new Intent(activity, CreditoPagarTarjetaActivity.class);
            intent.putExtra("resumen", resumenCredito);
            activity.startActivity(intent);
        }

        /**
         * The finished payment goes under the key payment, the same key the card-entry launchers
         * use.
         */
        public static void openPagoExitoso(Activity activity, CreditPayment payment) {
            Intent intent = new Intent(activity, CreditoPagoExitosoActivity.class);
            intent.putExtra("payment", payment);
            activity.startActivity(intent);
        }

        public static void openPagoExpress(Activity activity) {
            activity.startActivity(new Intent(activity, CreditoPagoExpressActivity.class));
        }

        /**
         * Payment plans travel under planes and the credit summary under resumen.
         */
        public static void openPagarTarjetaPlanes(
                Activity activity,
                PaymentPlansModel planesPago,
                CreditSummaryModel resumenCredito
        ) {
            Intent intent = new Intent(activity, CreditoPagarTarjetaPlanesActivity.class);
            intent.putExtra("planes", planesPago);
            intent.putExtra("resumen", resumenCredito);
            activity.startActivity(intent);
        }

        /**
         * Login screen with a fresh URL and no other extras; clickYRecoge makes it start a new,
         * cleared task.
         */
        public static void openAuthenticatedNoHistory(Context context, boolean clickYRecoge) {
            String url = buildLoginUrl();
            Intent intent = new Intent(context, AuthenticatedActivity.class);
            intent.putExtra("url", url);
            if (clickYRecoge) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            context.startActivity(intent);
        }

        // ---- Other names and argument counts that callers use for the launchers above ----

        /**
         * Static form of the drawer navigation for callers that name the class rather than the
         * shared instance; a context that is not an Activity opens nothing.
         */
        public static void navigateFromDrawer(
                Context context,
                int itemId,
                int currentId,
                PreferencesManager preferencesManager
        ) {
            if (context instanceof Activity) {
                Navigator.router.navigateFromDrawer((Activity) context, itemId, currentId, preferencesManager);
            }
        }

        /** Bottom bar with every flag at its default: the caller is never finished. */
        public static void onBottomNavSelected(Activity activity, int itemId, PreferencesManager preferencesManager) {
            // Mask 24 sets bits 8 and 16, so finishCurrent and finishNow are both false whatever
            // is passed.
            onBottomNavSelected(activity, itemId, preferencesManager, false, false, 24);
        }

        /** Home; clearTask makes it the only screen of a new task. The caller is not finished. */
        public static void openHome(Context context, boolean clearTask) {
            // Mask 4 forces hasBack to false, so the caller stays open; clearTask goes through as
            // clickYRecoge.
            openHome(context, clearTask, false, 4);
        }

        /** Same as {@link #openHome(Context, boolean, boolean, int)}. */
        public static void openHome$default(Context context, boolean clickYRecoge, boolean hasBack, int mask) {
            openHome(context, clickYRecoge, hasBack, mask);
        }

        /** Credit middleware; the caller is not finished. */
        public static void openCreditoMiddleware(Context context, boolean clearTask) {
            // Mask 4 resets finish to false; clearTask goes through as clickYRecoge.
            openCreditoMiddleware(context, clearTask, false, 4);
        }

        /** In-app web page with no title, the toolbar shown and the caller kept. */
        public static void openWebView(Context context, String url) {
            // Mask 60 resets finish, title and hideToolbar, so the page gets false, an empty title
            // and a visible toolbar.
            openWebView(Navigator.router, context, url, false, null, false, 60);
        }

        /** Same as {@link #openWebView(Router, Context, String, boolean, String, boolean, int)}. */
        public static void openWebView$default(
                Router instance,
                Context context,
                String url,
                boolean finish,
                String titleWebview,
                boolean hideToolbar,
                int mask
        ) {
            openWebView(instance, context, url, finish, titleWebview, hideToolbar, mask);
        }

        /**
         * With the web view's arguments, a URL opens inside the app like
         * {@link #openWebView(Router, Context, String, boolean, String, boolean, int)}.
         */
        public static void openUrl(
                Router instance,
                Context context,
                String url,
                boolean finish,
                String titleWebview,
                boolean hideToolbar,
                int mask
        ) {
            openWebView(instance, context, url, finish, titleWebview, hideToolbar, mask);
        }

        /** Same as {@link #launchAuthenticated(Router, Context, int, SelectedProduct, String, int)}. */
        public static void navigateWithDefaults(
                Router instance,
                Context context,
                int viewComing,
                SelectedProduct productSelected,
                String genericValue,
                int mask
        ) {
            launchAuthenticated(instance, context, viewComing, productSelected, genericValue, mask);
        }

        /** Same as {@link #launchAuthenticated(Router, Context, int, SelectedProduct, String, int)}. */
        public static void launchAuthenticated$default(
                Router instance,
                Context context,
                int viewComing,
                SelectedProduct productSelected,
                String genericValue,
                int mask
        ) {
            launchAuthenticated(instance, context, viewComing, productSelected, genericValue, mask);
        }

        /** Login screen with only viewComing; the product and the generic value take their defaults. */
        public final void launchAuthenticated(Context context, int viewComing) {
            // Mask 12 swaps both nulls for the default product and an empty generic value.
            launchAuthenticated(this, context, viewComing, null, null, 12);
        }

        /** Login screen that hands the selected product on; the generic value takes its default. */
        public final void launchAuthenticated(Context context, int viewComing, SelectedProduct productSelected) {
            // Mask 8 swaps only the null generic value for an empty string; the product is passed
            // as given, null included.
            launchAuthenticated(this, context, viewComing, productSelected, null, 8);
        }

        /**
         * Signed-in check for callers that hold only a context: it reads the same "settings"
         * preferences that the session is stored in.
         */
        public static boolean isLoggedIn(Context context) {
            // A new PreferencesManager wraps the preferences on every call; nothing is kept
            // between calls.
            return isLoggedIn(new PreferencesManager(
                    context.getSharedPreferences("settings", Context.MODE_PRIVATE)));
        }

        /** Same as {@link #openConfirmarPago(Activity, int, String, CardRequest, boolean, PaypalSelectedMonthModel, boolean, int)}. */
        public static void openConfirmarPago$default(
                Activity activity,
                int viewComing,
                String titleFormaPago,
                CardRequest card,
                boolean clickYRecoge,
                PaypalSelectedMonthModel monthlyPayment,
                boolean finish,
                int mask
        ) {
            openConfirmarPago(activity, viewComing, titleFormaPago, card, clickYRecoge, monthlyPayment, finish, mask);
        }

        /** Payment confirmation with every argument given as passed (no defaults applied). */
        public static void openConfirmarPago(
                Activity activity,
                int viewComing,
                String titleFormaPago,
                CardRequest card,
                boolean clickYRecoge,
                PaypalSelectedMonthModel monthlyPayment,
                boolean finish
        ) {
            // Mask 0 leaves every argument as passed, nulls included.
            openConfirmarPago(activity, viewComing, titleFormaPago, card, clickYRecoge, monthlyPayment, finish, 0);
        }

        /**
         * Payment confirmation with the card only: no title, not click-and-collect, no monthly
         * payment.
         */
        public static void openConfirmarPago(Activity activity, int viewComing, CardRequest card, boolean finish) {
            // Mask 36 sets bits 4 and 32: the null title becomes empty and the null monthly
            // payment a PaypalSelectedMonthModel built from 0, while card, viewComing and finish
            // pass through.
            openConfirmarPago(activity, viewComing, null, card, false, null, finish, 36);
        }

        /** Same as {@link #openDirecciones(Router, Activity, int, int, CardRequest, double, boolean, int)}. */
        public static void openDirecciones$default(
                Router instance,
                Activity activity,
                int viewComing,
                int viewComingCurrent,
                CardRequest card,
                double totalPrice,
                boolean finish,
                int mask
        ) {
            openDirecciones(instance, activity, viewComing, viewComingCurrent, card, totalPrice, finish, mask);
        }

        /** Address list with the given viewComing, as the drawer opens it otherwise. */
        public final void openDirecciones(Activity activity, int viewComing) {
            // Mask 60 keeps viewComing as given and resets the rest to 0, a CardRequest built from
            // 0, price 0 and no finish.
            openDirecciones(this, activity, viewComing, 0, null, 0.0d, false, 60);
        }

        /** Address form with no action and no address id. */
        public static void openCrearDireccion(Activity activity, int viewComing, boolean finish) {
            // Mask 6 sets bits 2 and 4, so action and idDir are empty in any case; finish has no
            // bit set and passes through.
            openCrearDireccion(activity, "", "", viewComing, finish, 6);
        }

        public static void openMensualidades(Activity activity, int viewComing, CardRequest card) {
            // Mask 0: viewComing and the card pass through unchanged.
            openMensualidades(activity, viewComing, card, 0);
        }

        public static void openTarjetaSears(Activity activity, int viewComing, String tokenTc, int viewComingCurrent) {
            // Mask 0 keeps viewComing and tokenTc as passed.
            openTarjetaSears(activity, viewComing, tokenTc, viewComingCurrent, 0);
        }

        /** The store-card form: same as {@link #openTarjetaSears(Activity, int, String, int, int)}. */
        public static void openStoreCard(Activity activity, int viewComing, String tokenTc, int viewComingCurrent, int mask) {
            openTarjetaSears(activity, viewComing, tokenTc, viewComingCurrent, mask);
        }

        /** Same as {@link #openCreditCardAdd(Activity, int, CreditPayment, int, int)}. */
        public static void creditCardAdd(Activity activity, int viewComing, CreditPayment payment, int viewComingCurrent, int mask) {
            openCreditCardAdd(activity, viewComing, payment, viewComingCurrent, mask);
        }

        /**
         * The account menu, after the session changed (for example after logging out).
         * clearTask makes it the only screen of a new task; finish closes the caller.
         */
        public static void openMyAccount(Activity activity, boolean clearTask, boolean finish) {
            // Same NEW_TASK and CLEAR_TASK pair as the other clear-task launchers; finishing runs
            // only after the menu has started.
            Intent intent = new Intent(activity, MenuActivity.class);
            if (clearTask) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            activity.startActivity(intent);
            finishIfRequested(activity, finish);
        }

        /**
         * Result of a login started with {@link #launchAuthenticatedForResult}: when it came back
         * OK with a session, the dialog that asked for the login is closed. Otherwise nothing
         * changes, so the user can try again.
         */
        public static void handleAuthenticationResult(
                androidx.activity.result.ActivityResult result,
                Activity activity,
                android.app.Dialog dialog,
                PreferencesManager preferencesManager
        ) {
            // A missing result or any code other than RESULT_OK, such as a cancelled login,
            // returns before the dialog is touched.
            if (result == null || result.getResultCode() != Activity.RESULT_OK) {
                return;
            }
            // With no PreferencesManager the session check is skipped, and an OK result alone
            // closes the dialog.
            if (preferencesManager != null && !isLoggedIn(preferencesManager)) {
                return;
            }
            // Only a dialog that is still showing is dismissed, so a null or already closed dialog
            // is left alone.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * The same router under the names that Kotlin-compiled callers use for a companion
     * object. Its methods are the {@link Router} ones.
     */
    public static final Companion Companion = new Companion();
    /**
     * COMPANION, INSTANCE and companion hold the one Companion object, so any of these names
     * reaches the same Router methods.
     */
    public static final Companion COMPANION = Companion;
    public static final Companion INSTANCE = Companion;
    public static final Companion companion = Companion;

    /** Type of {@link #Companion}: the router itself. */
    public static final class Companion extends Router {
    }

    // ---- Launchers called on Navigator itself; each one goes to the Router method ----

    public static void openHome(Context context, boolean clickYRecoge, boolean hasBack, int mask) {
        // Navigator-level names pass straight to Router's static launchers with their arguments
        // unchanged.
        Router.openHome(context, clickYRecoge, hasBack, mask);
    }

    public static void openHome(Context context, boolean clearTask) {
        // Goes through Router's two-argument form, so mask 4 keeps the caller open.
        Router.openHome(context, clearTask);
    }

    /** Home after the user asked for it; clearTask makes it the only screen of a new task. */
    public static void goHome(Context context, boolean clearTask) {
        // Behaves exactly like openHome(Context, boolean) above.
        Router.openHome(context, clearTask);
    }

    public static void openProduct(Context context, String idProducto) {
        // Product detail with viewComing 0.
        Router.openDetalleProducto(context, idProducto);
    }

    public static void navigateFromDrawer(
            Activity activity,
            int itemId,
            int currentId,
            PreferencesManager preferencesManager
    ) {
        // Uses the shared router's instance method, so the current-item check and login gating
        // apply.
        router.navigateFromDrawer(activity, itemId, currentId, preferencesManager);
    }

    /** A drawer item, as {@link #navigateFromDrawer}. */
    public static void onBottomItemSelected(
            Activity activity,
            int itemId,
            int currentId,
            PreferencesManager preferencesManager
    ) {
        // When currentId equals itemId nothing happens, as in the drawer.
        router.navigateFromDrawer(activity, itemId, currentId, preferencesManager);
    }

    /** An item of the bottom bar or the options menu, with the bar's defaults. */
    public static void onMenuItemSelected(Activity activity, int itemId, PreferencesManager preferencesManager) {
        // Goes to the three-argument bottom-bar form, so neither finish flag can be set from here.
        Router.onBottomNavSelected(activity, itemId, preferencesManager);
    }

    public static void openCreditoMiddleware(Context context, boolean clickYRecoge, boolean finish, int mask) {
        // Flags and mask pass through unchanged, so the bits keep their Router meaning.
        Router.openCreditoMiddleware(context, clickYRecoge, finish, mask);
    }

    public static void openPagoExitoso(Activity activity, CreditPayment payment) {
        // The payment goes to the success screen under the key payment.
        Router.openPagoExitoso(activity, payment);
    }

    public static void openTarjetaAsociada(Activity activity) {
        Router.openTarjetaAsociada(activity);
    }

    public static void openCreditCardAddress(Activity activity, int viewComing, CardRequest card) {
        // Card and viewComing pass through with no defaults.
        Router.openCreditCardAddress(activity, viewComing, card);
    }

    public static void openCreditCardAddressAdd(
            Activity activity,
            int viewComing,
            CardRequest card,
            CreditPayment payment,
            int viewComingCurrent,
            int mask
    ) {
        // Mask bits keep their meaning from Router.openCreditCardAddressAdd: 2, 8 and 32.
        Router.openCreditCardAddressAdd(activity, viewComing, card, payment, viewComingCurrent, mask);
    }

    /**
     * Delivery addresses from the payment confirmation: the list comes back to confirmation
     * (viewComing 2) with the card; finish closes the caller, which the list starts again.
     */
    public static void openDirecciones(
            Activity activity,
            int viewComing,
            int viewComingCurrent,
            CardRequest card,
            boolean finish
    ) {
        // Mask 16 only zeros totalPrice; viewComing, viewComingCurrent, card and finish pass
        // through, and no other default applies.
        Router.openDirecciones(router, activity, viewComing, viewComingCurrent, card, 0.0d, finish, 16);
    }

    /**
     * Payment confirmation once the purchase is set (after the promotions step). fromPromotions
     * tells where the flow came from; the confirmation screen reads no extra for it.
     */
    public static void openConfirmarCompra(Activity activity, int viewComing, boolean fromPromotions, boolean finish) {
        // Mask 60 resets the title, card, clickYRecoge and monthly payment to their defaults; bit
        // 64 is unset, so finish passes through.
        Router.openConfirmarPago(activity, viewComing, null, null, false, null, finish, 60);
    }

    /**
     * Next checkout step once the order's payment method is set: the payment confirmation,
     * with the caller's code as its viewComing. The payment-method screen is closed.
     */
    public static void navigate(Activity activity, int viewComing) {
        // Same defaults as openConfirmarCompra, but finish is true, so the caller is always closed
        // after the confirmation starts.
        Router.openConfirmarPago(activity, viewComing, null, null, false, null, true, 60);
    }
}
