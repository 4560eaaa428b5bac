/*
 * Turns an incoming web URL or app-scheme link into navigation. It picks an action word and calls
 * a matching Navigator or LorreFenNavigator helper, or starts an activity directly. Web links take
 * the action from the first path segment. Links starting with "appsanborns" take it from the host,
 * and the offset shifts every later segment index down by one. Routes with no native screen go to
 * the optional WebView, which the defaults bitmask can drop.
 */
package app.deeplink;

import kotlin.text.StringsKt;

import app.address2.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;

import com.melvirel.sanborns.ui.buscador.algolia.BuscadorResultadosAlgoliaActivity;
import com.melvirel.sanborns.ui.buscador.anteater.BuscadorResultadosAnteaterActivity;
import com.melvirel.sanborns.ui.credito.CreditoUserNoLoginActivity;
import com.melvirel.sanborns.ui.departments.DepartmentsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import preferences.PreferencesManager;

import app.model.SelectedProduct;

/**
 * Dispatcher for incoming deep links and web URLs.
 */
public final class DeepLinkRouter {

    /**
     * Parses [url] and opens the matching native screen. Routes that are not handled
     * natively are loaded into [wb] when one is given. Bit 4 of [defaults] discards [wb].
     */
    public static void route(
            Context context,
            String url,
            WebView wb,
            PreferencesManager preferencesManager,
            int defaults
    ) {
        // With bit 4 set, unmatched links are ignored, the "c" route opens a new web screen, and
        // an empty action goes to home or an external viewer instead of loading in place.
        if ((defaults & 4) != 0) {
            wb = null;
        }
        List<String> segments = Uri.parse(url).getPathSegments();
        String head = segments.isEmpty() ? "" : segments.get(0);
        String host = Uri.parse(url).getHost();

        Log.d("datos", "RouterAction: " + url);
        Log.d("datos", "RouterAction: " + host);
        Log.d("datos", "RouterAction: " + segments);
        Log.d("datos", "RouterAction: " + head);

        // For the app scheme the action is the host, so path segments start one earlier
        int offset = 0;
        // The prefix match is case-sensitive. If the link has no host, String.valueOf yields
        // "null", which matches no case and falls to default.
        if (StringsKt.startsWith(url, "appsanborns", false)) {
            head = String.valueOf(host);
            offset = 1;
        }
        // Lower-casing with Locale.ROOT lets "Producto" match "producto" whatever the device
        // language is.
        String action = head.toLowerCase(java.util.Locale.ROOT);

        switch (action) {
            // --- native routes ---
            case "producto":
                // The index works out to 1 - offset, as in the other routes. An id segment must
                // follow the action, or List.get throws.
                Navigator.Router.openDetalleProducto(context, segments.get(offset == 0 ? 1 : 0));
                return;

            case "mesa-de-regalos":
                LorreFenNavigator.openLorreFenMiddleware(
                        context, preferencesManager, segments.get(1 - offset)
                );
                return;

            case "afiliados":
                String hashAfiliados = segments.get(1 - offset);
                // Logged-in users go straight in. Otherwise the hash travels as the second
                // SelectedProduct argument into the login flow.
                if (Navigator.Router.isLoggedIn(preferencesManager)) {
                    Navigator.Router.openAfiliados(context, hashAfiliados, false, 12);
                } else {
                    Navigator.Router.launchAuthenticated(
                            Navigator.router,
                            context,
                            8,
                            new SelectedProduct(null, hashAfiliados, null, 0, null, null, null, 125),
                            null,
                            8
                    );
                }
                return;

            case "livestream":
                String hashLive = segments.get(1 - offset);
                if (Navigator.Router.isLoggedIn(preferencesManager)) {
                    Navigator.Router.openLiveStream(context, hashLive, false, 12);
                } else {
                    Navigator.Router.launchAuthenticated(
                            Navigator.router,
                            context,
                            10,
                            new SelectedProduct(null, hashLive, null, 0, null, null, null, 125),
                            null,
                            8
                    );
                }
                return;

            // Example: "…/resultados?q=zapatos&color=rojo&talla=5" gives word "zapatos" and
            // filters [color=rojo, talla=5]. The text is passed raw, without URL decoding.
            case "resultados":
            {
                // Split the query by '?' then '&'; the first parameter holds the search word.
                List<String> queryParts = (List<String>) (List<?>) StringsKt
                        .split(url, new String[]{"?"}, false, 0);
                // With no '?', search is "", so filters0 is [""], word is "", and filters stays
                // empty.
                String search = queryParts.size() > 1 ? queryParts.get(1) : "";
                List<String> filters0 = (List<String>) (List<?>) StringsKt
                        .split(search, new String[]{"&"}, false, 0);
                List<String> wordParts = (List<String>) (List<?>) StringsKt
                        .split(filters0.get(0), new String[]{"="}, false, 0);
                // Only the text between the first and second '=' is kept, so "q=a=b" yields "a".
                String word = wordParts.size() > 1 ? wordParts.get(1) : "";
                ArrayList<String> filters = new ArrayList<>();
                int idx = 0;
                // Index 0 is the word parameter; each later parameter is passed on unchanged as a
                // filter.
                for (String rawFilter : filters0) {
                    if (idx >= 1) filters.add(rawFilter);
                    idx++;
                }
                Intent intent = new Intent(context, BuscadorResultadosAlgoliaActivity.class);
                intent.putExtra("viewComing", 3);
                intent.putExtra("word", word);
                intent.putStringArrayListExtra("filters", filters);
                context.startActivity(intent);
                return;
            }

            case "cat":
            {
                // The whole URL is split, so element 0 holds scheme, host and path, and only the
                // pieces after it become filters.
                List<String> filters0 = (List<String>) (List<?>) StringsKt
                        .split(url, new String[]{"&"}, false, 0);
                switch (segments.size() + offset) {
                    // Department, child and category names all come from the path.
                    case 4: {
                        ArrayList<String> filters = new ArrayList<>();
                        int idx = 0;
                        for (String rawFilter : filters0) {
                            if (idx >= 1) filters.add(rawFilter);
                            idx++;
                        }
                        Navigator.Router.openDepartments(
                                context,
                                segments.get(1 - offset),
                                segments.get(2 - offset),
                                segments.get(3 - offset),
                                filters,
                                0
                        );
                        return;
                    }
                    // The path has no category level, so null is passed for it.
                    case 3: {
                        ArrayList<String> filters = new ArrayList<>();
                        int idx = 0;
                        for (String rawFilter : filters0) {
                            if (idx >= 1) filters.add(rawFilter);
                            idx++;
                        }
                        Navigator.Router.openDepartments(
                                context, segments.get(1 - offset), segments.get(2 - offset), null, filters, 8
                        );
                        return;
                    }
                    // Only the department is in the path. Child and category names are taken from
                    // a filter containing "hirerarchical_category" instead.
                    case 2: {
                        String departmentName = segments.get(1 - offset);
                        String childName = "";
                        String categoryName = "";
                        ArrayList<String> filters = new ArrayList<>();
                        int idx = 0;
                        for (String rawFilter : filters0) {
                            if (idx >= 1) {
                                // This is a substring test, so any parameter containing that text
                                // is consumed here and never added to filters.
                                if (StringsKt.contains(rawFilter, "hirerarchical_category", false)) {
                                    ArrayList<String> parseFilter =
                                            AppUtils.parseFilter(rawFilter);
                                    // One parsed value sets only the child. Two or more set child
                                    // and category, and any further values are ignored.
                                    if (parseFilter.size() == 1) {
                                        childName = parseFilter.get(0);
                                    } else {
                                        childName = parseFilter.get(0);
                                        categoryName = parseFilter.get(1);
                                    }
                                } else {
                                    filters.add(rawFilter);
                                }
                            }
                            idx++;
                        }
                        // Child and category stay "" when no matching filter is present.
                        Intent intent = new Intent(context, DepartmentsActivity.class);
                        intent.putExtra("nameDepartment", departmentName);
                        intent.putExtra("nameChild", childName);
                        intent.putExtra("nameCategory", categoryName);
                        intent.putStringArrayListExtra("filters", filters);
                        context.startActivity(intent);
                        return;
                    }
                    // Links with only "cat", or more than three levels below it, do nothing and
                    // are not sent to the WebView.
                    default:
                        return;
                }
            }

            case "c":
            {
                String webUrl = url;
                // A link without a host, such as "c/ofertas", is resolved against the site root.
                if (Uri.parse(url).getHost() == null) {
                    webUrl = "https://www.shop.example/" + url;
                }
                if (offset == 1) {
                    // The app scheme's page is the site's page of the same path.
                    webUrl = "https://www.shop.example/c" + Uri.parse(url).getPath();
                }
                // A given WebView loads the page in place; otherwise a new web screen is opened.
                if (wb == null) {
                    Navigator.Router.openWebView(Navigator.router, context, webUrl, false, null, false, 60);
                } else {
                    wb.loadUrl(webUrl);
                }
                return;
            }

            case "carrito":
                Navigator.router.openCarritoOrLogin(context, preferencesManager);
                return;

            case "credito-sears":
                // Signed-out users get a separate credit screen rather than a login prompt.
                if (Navigator.Router.isLoggedIn(preferencesManager)) {
                    Navigator.Router.openCreditoMiddleware(context, false, false, 6);
                } else {
                    context.startActivity(new Intent(context, CreditoUserNoLoginActivity.class));
                }
                return;

            case "categoria":
            {
                // Both size checks use the same offset shift, so a missing id or name is handled
                // without throwing.
                if (segments.size() > 1 - offset) {
                    String idCategory = segments.get(1 - offset);
                    String nameCategory = "";
                    if (segments.size() > 2 - offset) {
                        // Hyphens, commas and underscores become spaces, so "ropa-de_mujer"
                        // becomes "ropa de mujer".
                        Pattern p = Pattern.compile("[-,_]");
                        java.util.regex.Matcher m = p.matcher(segments.get(2 - offset));
                        nameCategory = m.replaceAll(" ");
                    }
                    Intent intent = new Intent(context, BuscadorResultadosAnteaterActivity.class);
                    intent.putExtra("viewComing", 1);
                    intent.putExtra("idComingView", idCategory);
                    intent.putExtra("nameCategoria", nameCategory);
                    // The extra is the list's text form, such as "[categoria, 123,
                    // ropa-de_mujer]".
                    intent.putExtra("uri", segments.toString());
                    context.startActivity(intent);
                } else {
                    // Without an id, the departments list is shown instead of results.
                    context.startActivity(new Intent(context, DepartmentsActivity.class));
                }
                return;
            }

            case "home":
                Navigator.Router.openHome(context, true, false, 4);
                return;

            // This action comes from a web link with no path segments. A WebView takes priority.
            // Next, the site's own host opens home. Any other host is handed to whatever app
            // handles ACTION_VIEW.
            case "":
                if (wb != null) {
                    wb.loadUrl(url);
                } else if (Objects.equals(host, "www.shop.example")) {
                    Navigator.Router.openHome(context, true, false, 4);
                } else {
                    Intent site = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    context.startActivity(site);
                }
                return;

            default:
                // Without a WebView, an unknown action is dropped silently.
                if (wb != null) {
                    wb.loadUrl(url);
                }
        }
    }

    /** Same as {@link #route(Context, String, WebView, PreferencesManager, int)}. */
    public static void open(
            Context context,
            String url,
            WebView wb,
            PreferencesManager preferencesManager,
            int defaults
    ) {
        // This only delegates, so both names behave identically.
        route(context, url, wb, preferencesManager, defaults);
    }

    /** Routes [url]; what is not handled natively is loaded into [wb] when one is given. */
    public static void route(Context context, String url, WebView wb, PreferencesManager preferencesManager) {
        // A defaults value of 0 keeps the WebView, so unmatched links load into it.
        route(context, url, wb, preferencesManager, 0);
    }
}
