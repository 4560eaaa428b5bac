// Stand-in for the shop's main API and sign-in host: sign-in pages and tokens, account, addresses,
// postal-code zoning, home feed, departments, products, cart, wish list, orders, store list,
// affiliates, reviews and the placeholder images (served by BackendStub).
package stubs.backend;

import static stubs.backend.BackendStub.a;
import static stubs.backend.BackendStub.arr;
import static stubs.backend.BackendStub.fail;
import static stubs.backend.BackendStub.json;
import static stubs.backend.BackendStub.num;
import static stubs.backend.BackendStub.o;
import static stubs.backend.BackendStub.objOf;
import static stubs.backend.BackendStub.ok;
import static stubs.backend.BackendStub.on;
import static stubs.backend.BackendStub.str;
import static stubs.backend.BackendStub.store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

final class ShopApi {
    private static final Map<String, byte[]> IMAGES = new HashMap<>();
    private static final String OIDC = "auth/realms/[^/]+/protocol/openid-connect/";
    /** The product key under which the reviews of the gift-table service itself are kept. */
    private static final String SERVICE_REVIEWS = "gift-table-service";

    private ShopApi() { }

    /** The signed-in user of the request's Authorization header (with or without "Bearer"), else 401. */
    static JsonObject auth(BackendStub.Req r) {
        String id = store().userOfToken(r.header("Authorization"));
        JsonObject u = id == null ? null : store().user(id);
        if (u == null || BackendStub.bool(u, "deleted")) {
            throw new BackendStub.Fail(401, o("error", "unauthorized", "message", "Sesión expirada", "codMen", "401"));
        }
        return u;
    }

    /** The user when the request carries a valid token, else null. */
    static JsonObject maybeUser(BackendStub.Req r) {
        String id = store().userOfToken(r.header("Authorization"));
        return id == null ? null : store().user(id);
    }

    static void routes() {
        on("GET|HEAD", "img/([\\w.-]+?)(?:\\.png)?", ShopApi::image);
        // The image hosts' resized copies ("imagenes/240/<file>", "imagenes-tienda/240/<file>") give the same picture
        // as img/<file>; "assets/img/noImage.png" is the placeholder for a product without one.
        on("GET|HEAD", "(?:imagenes|imagenes-tienda)/\\d+/([\\w.-]+?)(?:\\.(?:png|jpe?g|webp))?", ShopApi::image);
        on("GET|HEAD", "assets/img/([\\w.-]+?)(?:\\.png)?", ShopApi::image);
        // The web pages and documents that the app opens in a WebView or a browser.
        on("GET", "barcodeGen\\.php", r -> image(r, "barcode-" + r.q("code")));
        on("GET", "(?:.*/)?([^/]+)\\.pdf", r -> new BackendStub.Res(200, CheckoutApi.pdf(r.group(1).replace('_', ' ')), "application/pdf"));
        on("GET", "((?:c|p|Credito|credito|Mesa-de-Regalos|tracking|terminos-condiciones|aviso-privacidad|preguntas-frecuentes|politica-devolucion)(?:/.*)?)",
                r -> BackendStub.html(200, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + r.group(1)
                        + "</title></head><body><h1>" + r.group(1) + "</h1></body></html>"));
        // The sites' front pages and the other single pages that the menus open (about, privacy of the auto center, card offers, the credit line chat).
        on("GET", "(|acerca-nosotros|aviso-privacidad-auto-center|tarjeta-magica|descuento-primera-compra|clicktointeract/chat\\.aspx)", r -> {
            String title = r.group(1).isEmpty() ? "Inicio" : r.group(1);
            return BackendStub.html(200, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                    + "</title></head><body><h1>" + title + "</h1></body></html>");
        });

        // ---- sign-in ----
        on("GET", OIDC + "auth", r -> BackendStub.html(200, loginPage(r.query, "")));
        on("POST", OIDC + "auth", ShopApi::login);
        on("POST", OIDC + "token", ShopApi::token);
        on("GET|POST", OIDC + "logout", r -> {
            Map<String, String> f = r.form();
            String user = store().refreshTokens.get(f.getOrDefault("refresh_token", ""));
            if (user == null) user = store().userOfToken(r.header("Authorization"));
            if (user == null) user = store().userOfToken(f.getOrDefault("access_token", ""));
            String idToken = f.getOrDefault("id_token_hint", f.getOrDefault("id_token", ""));
            if (user == null && idToken.startsWith("it-")) user = idToken.split("-")[1];
            if (user != null) store().revokeUser(user);
            // The stub always answers 204 and ignores post_logout_redirect_uri. OpenID Connect
            // RP-initiated logout is meant to send the browser back to that address when one is
            // given.
            return json(204, null);
        });

        // ---- account ----
        on("GET", "app/v1/(?:user|me|profile|customer)", r -> ok(o("data", profile(auth(r)))));
        on("POST|DELETE", "app/v1/delete-account", r -> {
            JsonObject u = auth(r);
            String email = str(r.obj(), "email");
            if (!email.isEmpty() && !email.equalsIgnoreCase(str(u, "email"))) throw BackendStub.codMen("ACC01", "El correo no corresponde a la cuenta");
            u.addProperty("deleted", true);
            store().revokeUser(str(u, "id"));
            return ok(o("data", o("message", "Tu cuenta ha sido eliminada")));
        });

        // ---- addresses (account and checkout share the user's list) ----
        on("GET", "app/v1/address", r -> {
            JsonObject u = auth(r);
            JsonArray list = addresses(u);
            return json(list.isEmpty() ? 404 : 200, o("data", o("address", list, "idDireccionPredeterminada", str(u, "defaultAddress"))));
        });
        on("GET", "app/v1/address/([^/]+)", r -> ok(o("data", o("address", address(auth(r), r.group(1))))));
        on("POST", "app/v1/address", r -> {
            JsonObject saved = saveAddress(auth(r), null, r.obj());
            return ok(o("id", str(saved, "id"), "data", o("id", str(saved, "id"), "address", saved)));
        });
        on("PUT|PATCH", "app/v1/address/([^/]+)", r -> {
            JsonObject u = auth(r);
            address(u, r.group(1));
            return ok(o("data", o("address", saveAddress(u, r.group(1), r.obj()))));
        });
        on("DELETE", "app/v1/address/([^/]+)", r -> ok(o("data", o("message", deleteAddress(auth(r), r.group(1))))));
        on("PUT|POST", "app/v1/default-address/([^/]+)", r -> {
            JsonObject u = auth(r);
            address(u, r.group(1));
            u.addProperty("defaultAddress", r.group(1));
            return ok(o("data", o("message", "Dirección predeterminada actualizada", "idDireccionPredeterminada", r.group(1))));
        });

        on("GET", "shipping/v1/zoning/([^/]+)", r -> ok(zoning(r.group(1))));

        // ---- catalogue ----
        on("GET", "management/v2/home-app", r -> ok(o("data", o("widgets", home()))));
        on("POST", "management/v2/nav/costumers", r -> ok(o("data", o("origin", r.q("origin"), "received", r.body.length()))));
        on("GET", "(?:categories/v1/departments|categories/v1/category|app/v1/departments|app/v1/categories|store/v1/departments)",
                r -> ok(o("data", departments())));
        on("GET", "categories/v1/category/([^/]+)/tree", r -> ok(o("data", categoryTree(r.group(1)))));
        on("GET", "app/ApiRest/Categorias", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement d : store().seed.getAsJsonArray("departments")) {
                out.add(o("id_cat", str(d.getAsJsonObject(), "id"), "nombre", str(d.getAsJsonObject(), "name"), "estatus", "1"));
            }
            return ok(o("data", out));
        });
        on("GET", "app/v1/product/([^/]+)", r -> ok(o("data", store().itemDetail(product(r.group(1))))));
        on("GET", "products/v1/products", ShopApi::productSearch);
        on("GET", "promotions/rules/validator", r -> {
            JsonObject p = product(r.q("sku"));
            double price = r.q("price").isEmpty() ? num(p, "sale") : Double.parseDouble(r.q("price"));
            JsonArray plans = new JsonArray();
            // Months as text, as the monthly payments send them: the app reads the plan as an untyped map, where a number becomes "3.0".
            for (int m : new int[]{3, 6, 12}) if (price / m >= 100) plans.add(o("months", String.valueOf(m), "price", BackendStub.round2(price / m)));
            JsonArray promos = new JsonArray();
            if (!plans.isEmpty()) {
                promos.add(o("promotion", o("name", plans.size() * 3 + " meses sin intereses", "payment_method", 4368, "best_plan", plans)));
            }
            return json(promos.isEmpty() ? 404 : 200, o("data", o(str(p, "id"), promos)));
        });
        on("PUT|POST", "shipping/v1/delivery", r -> {
            JsonObject b = r.obj();
            JsonObject p = product(str(b, "id", "sku"));
            String cp = str(b, "cp");
            if (!cp.isEmpty() && !store().zones().has(cp)) throw fail(404, "Código postal sin cobertura");
            if (Store.stock(p, str(b, "sku")) <= 0) throw fail(409, "Producto Agotado");
            return ok(o("shipping", o("date_text", "<b>" + store().deliveryText(p, cp) + "</b>",
                    "type", BackendStub.bool(p, "sx") ? "super_express" : BackendStub.bool(p, "ff") ? "fulfillment" : "standard")));
        });
        on("GET", "(?:app/v1/stores|app/v1/stores-by-sku|stores/v1/stores)(?:/([^/]+))?", r -> {
            String sku = r.q("sku").isEmpty() ? r.group(1) : r.q("sku");
            JsonObject p = sku.isEmpty() ? null : product(sku);
            JsonArray out = new JsonArray();
            for (JsonElement s : store().seed.getAsJsonArray("stores")) {
                JsonObject st = s.getAsJsonObject();
                if (p == null || (BackendStub.bool(st, "status") && Store.stock(p, null) > 0)) out.add(storeLocation(st));
            }
            return json(out.isEmpty() ? 404 : 200, o("data", out));
        });

        // ---- cart ----
        on("GET", "app/v1/cart-counter/([^/]*)", r -> ok(o("data", o("cart", o("total_items", String.valueOf(store().cartItems(store().cart(r.group(1)))))))));
        on("GET", "app/v1/cart/([^/]*)(?:/cp/([^/]*))?", r -> {
            JsonObject cart = cartOf(r);
            return cartAnswer(r, cart, arr(cart, "lines").isEmpty() ? 404 : 200);
        });
        on("PUT|POST", "app/v1/cart/([^/]*)(?:/cp/([^/]*))?", ShopApi::changeCart);
        on("DELETE", "app/v1/cart/([^/]*)(?:/cp/([^/]*))?", r -> {
            JsonObject cart = cartOf(r);
            JsonArray lines = arr(cart, "lines");
            JsonArray asked = arr(r.obj(), "products");
            if (asked.isEmpty()) lines.asList().clear();
            for (JsonElement e : asked) {
                JsonObject item = e.isJsonObject() ? e.getAsJsonObject() : o("id_cs", e.getAsString());
                String pid = str(item, "id_cs", "id", "product_id");
                String sku = str(item, "children_sku");
                lines.asList().removeIf(l -> str(l.getAsJsonObject(), "product").equals(pid)
                        && (sku.isEmpty() || sku.equals(str(l.getAsJsonObject(), "sku"))));
            }
            return cartAnswer(r, cart, 200);
        });
        // Checkout start: every line must be in stock; answers the csc-key that the checkout calls send.
        on("GET|POST|PUT", "(?:app/v1/cart/([^/]+)/checkout|caja/api/carrito/([^/]+))", r -> {
            String id = r.group(1).isEmpty() ? r.group(2) : r.group(1);
            JsonObject cart = store().cart(id);
            JsonObject u = maybeUser(r);
            if (u != null) u.addProperty("cartId", id);
            // The cart's checkout replaces a pickup left unfinished.
            if (u != null) CheckoutApi.state(u).remove("pickupCart");
            if (arr(cart, "lines").isEmpty()) throw fail(404, "El carrito está vacío");
            for (JsonElement e : arr(cart, "lines")) {
                JsonObject l = e.getAsJsonObject();
                JsonObject p = store().product(str(l, "product"));
                if (p == null || Store.stock(p, str(l, "sku")) < num(l, "quantity")) throw fail(409, "Producto Agotado");
            }
            String key = store().cscFor(id);
            return ok(o("data", o("csc_key", key, "cart_id", id))).header("csc-key", key);
        });

        // ---- wish list ----
        on("GET", "app/v1/wish-list", r -> {
            JsonObject u = auth(r);
            JsonArray items = new JsonArray();
            for (JsonElement e : Store.list(u, "wishlist")) {
                JsonObject p = store().product(e.getAsString());
                if (p == null) continue;
                JsonObject w = store().itemProduct(p);
                w.addProperty("added_at", LocalDate.now().toString());
                items.add(w);
            }
            return json(items.isEmpty() ? 404 : 200, o("data", o("products", items.isEmpty() ? null : items)));
        });
        on("POST|PUT", "app/v1/wish-list", r -> {
            JsonArray list = Store.list(auth(r), "wishlist");
            for (String id : wishIds(r)) {
                product(id);
                if (!list.contains(BackendStub.el(id))) list.add(id);
            }
            return ok(o("data", o("message", "Producto agregado a tu lista de deseos", "total", list.size())));
        });
        on("DELETE|POST", "app/v1/wish-list(?:/delete|/([^/]+))?", r -> {
            JsonArray list = Store.list(auth(r), "wishlist");
            List<String> ids = r.group(1).isEmpty() ? wishIds(r) : List.of(r.group(1));
            boolean removed = false;
            for (String id : ids) removed |= list.remove(BackendStub.el(id));
            if (!removed) throw fail(404, "El producto no está en tu lista");
            return ok(o("data", o("message", "Producto eliminado de tu lista de deseos", "total", list.size())));
        });

        // ---- orders ----
        on("GET", "app/v1/orders", ShopApi::orders);
        on("GET", "app/v1/orders/([^/]+)", r -> {
            JsonObject order = Store.find(Store.list(auth(r), "orders"), "number", r.group(1));
            if (order == null) throw fail(404, "Pedido no encontrado");
            JsonObject detail = orderDetail(order);
            // The order screen reads the order under "0" of "data" (its own fields stay beside it for other readers).
            JsonObject data = detail.deepCopy();
            data.add("0", detail);
            return ok(o("data", data, "0", detail));
        });

        // ---- affiliates ----
        on("POST", "vendedores-afiliados/v1/tag", r -> {
            auth(r);
            JsonObject carts = store().seed.getAsJsonObject("affiliateCarts");
            String hash = str(r.obj(), "vendor_hash_cart");
            if (!carts.has(hash)) throw fail(404, "Carrito de vendedor no encontrado");
            return ok(o("data", o("products", carts.getAsJsonArray(hash).deepCopy())));
        });

        // ---- reviews: the reviews host (yotpo/v1/widget/<key>/...) and the product reviews of the registry screens ----
        on("GET", "(?:yotpo/v1/widget/[^/]+/)?products/([^/]+)/reviews\\.json", ShopApi::widgetReviews);
        on("GET", "(?:app/v1/product|gift-table/v1/products?)/([^/]+)/reviews", r -> {
            JsonObject p = product(r.group(1));
            JsonArray items = new JsonArray();
            int[] stars = new int[6];
            for (JsonObject rv : reviewsOf(p)) {
                items.add(o("id", str(rv, "id", "date"), "customer_name", str(rv, "user"), "date_created", str(rv, "date"),
                        "rating", (int) num(rv, "score"), "title", str(rv, "title"), "review", str(rv, "content"), "images_data", a()));
                stars[(int) num(rv, "score")]++;
            }
            return json(items.isEmpty() ? 404 : 200, o("data", o("items", items, "stats", o("score", store().rating(p),
                    "total_review", items.size(), "rating_1", stars[1], "rating_2", stars[2], "rating_3", stars[3],
                    "rating_4", stars[4], "rating_5", stars[5]))));
        });
        on("POST", "(?:app/v1/product|gift-table/v1/products?)/([^/]+)/reviews", r -> {
            JsonObject p = product(r.group(1));
            JsonObject b = r.obj();
            int score = (int) num(b, "rating");
            if (score < 1 || score > 5 || str(b, "review").isBlank()) throw BackendStub.codMen("REV01", "Calificación o reseña inválida");
            JsonObject rv = o("id", store().newId(), "product", str(p, "id"), "score", score, "title", str(b, "title"),
                    "content", str(b, "review"), "user", str(b, "customer_name"), "date", LocalDate.now().toString(), "up", 0, "down", 0);
            store().reviews.add(rv);
            return json(201, o("data", o("id", str(rv, "id"))));
        });
        // The customers' reviews of the gift-table service itself (not of a product): kept in the same
        // list under the product "gift-table-service"; read as data.items + data.stats, sent with a 1-10 recommendation.
        on("GET", "gift-table/v1/reviews", r -> {
            JsonArray items = new JsonArray();
            int[] stars = new int[6];
            double sum = 0;
            for (JsonObject rv : store().reviews) {
                if (!str(rv, "product").equals(SERVICE_REVIEWS)) continue;
                int score = (int) num(rv, "score");
                // The registry's review list reads the date as yyyyMMdd (a "T" may follow).
                items.add(o("id", Integer.parseInt(str(rv, "id")), "customer_name", str(rv, "user"), "date_created", str(rv, "date").replace("-", ""),
                        "rating", score, "title", str(rv, "title"), "review", str(rv, "content"),
                        "rating_recommendation", str(rv, "recommendation"), "images_data", a()));
                stars[score]++;
                sum += score;
            }
            return ok(o("data", o("items", items, "stats", o("score", items.isEmpty() ? 0 : BackendStub.round2(sum / items.size()),
                    "total_review", items.size(), "rating_1", stars[1], "rating_2", stars[2], "rating_3", stars[3],
                    "rating_4", stars[4], "rating_5", stars[5]))));
        });
        on("POST", "gift-table/v1/reviews", r -> {
            JsonObject u = auth(r);
            JsonObject b = r.obj();
            int score = (int) num(b, "rating");
            if (score < 1 || score > 5 || str(b, "review").isBlank()) throw BackendStub.codMen("REV01", "Calificación o reseña inválida");
            String name = str(b, "customer_name").isBlank() ? str(u, "name") : str(b, "customer_name").trim();
            JsonObject rv = o("id", store().newId(), "product", SERVICE_REVIEWS, "score", score, "title", str(b, "title"),
                    "content", str(b, "review"), "user", name, "customer_id", str(u, "id"), "recommendation", str(b, "rating_recommendation"),
                    "date", LocalDate.now().toString(), "up", 0, "down", 0);
            store().reviews.add(rv);
            return json(201, o("data", o("id", Integer.parseInt(str(rv, "id")))));
        });
    }

    // ---- handlers and views ----

    static JsonObject product(String id) {
        JsonObject p = store().product(id);
        if (p == null) throw fail(404, "Producto no encontrado");
        return p;
    }

    private static BackendStub.Res image(BackendStub.Req r) {
        return image(r, r.group(1));
    }

    private static BackendStub.Res image(BackendStub.Req r, String key) {
        byte[] png = IMAGES.computeIfAbsent(key, name -> {
            int h = name.hashCode();
            BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((h & 0xff) / 255f, 0.35f, 0.9f);
            for (int x = 0; x < 48; x++) for (int y = 0; y < 48; y++) img.setRGB(x, y, (x / 8 + y / 8) % 2 == 0 ? rgb : 0xffffff);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return out.toByteArray();
        });
        return new BackendStub.Res(200, png, "image/png");
    }

    /**
     * The stub serves this page for any client_id, redirect_uri and response_type without checking
     * them, while an OpenID Connect provider refuses a redirect URI that is not registered for the
     * client; the five hidden fields only carry the request's values on to the POST.
     */
    private static String loginPage(Map<String, String> q, String error) {
        StringBuilder hidden = new StringBuilder();
        for (String k : new String[]{"client_id", "redirect_uri", "state", "nonce", "response_mode"}) {
            hidden.append("<input type=\"hidden\" name=\"").append(k).append("\" value=\"")
                    .append(q.getOrDefault(k, "").replace("\"", "&quot;")).append("\">");
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Iniciar sesión</title></head><body>"
                + "<h1>Iniciar sesión</h1>" + (error.isEmpty() ? "" : "<p id=\"error\">" + error + "</p>")
                + "<form method=\"post\">" + hidden
                + "<label>Correo <input id=\"username\" name=\"username\" type=\"email\"></label>"
                + "<label>Contraseña <input id=\"password\" name=\"password\" type=\"password\"></label>"
                + "<button id=\"kc-login\" type=\"submit\">Entrar</button></form></body></html>";
    }

    private static BackendStub.Res login(BackendStub.Req r) {
        Map<String, String> f = r.form();
        JsonObject u = store().userByEmail(f.getOrDefault("username", f.getOrDefault("email", "")));
        if (u == null || !str(u, "password").equals(f.getOrDefault("password", ""))) {
            return BackendStub.html(200, loginPage(f, "Correo o contraseña incorrectos"));
        }
        String code = "code-" + UUID.randomUUID();
        store().codes.put(code, str(u, "id"));
        String redirect = f.getOrDefault("redirect_uri", "");
        String sep = "query".equals(f.get("response_mode")) ? (redirect.contains("?") ? "&" : "?") : "#";
        return BackendStub.redirect(redirect + sep + "state=" + URLEncoder.encode(f.getOrDefault("state", ""), StandardCharsets.UTF_8)
                + "&session_state=" + UUID.randomUUID() + "&code=" + code);
    }

    /**
     * This stub's token step reads neither client_id, client_secret nor redirect_uri. OAuth 2.0
     * requires the client to be identified and, for the authorization_code grant, a redirect_uri
     * equal to the one sent to the auth page; here only the grant type and its code, refresh token
     * or password decide the answer.
     */
    private static BackendStub.Res token(BackendStub.Req r) {
        Map<String, String> f = r.form();
        String grant = f.getOrDefault("grant_type", "");
        String user;
        if (grant.equals("authorization_code")) {
            user = store().codes.remove(f.getOrDefault("code", ""));
        } else if (grant.equals("refresh_token")) {
            user = store().refreshTokens.remove(f.getOrDefault("refresh_token", ""));
        } else if (grant.equals("password")) {
            JsonObject u = store().userByEmail(f.getOrDefault("username", ""));
            user = u != null && str(u, "password").equals(f.getOrDefault("password", "")) ? str(u, "id") : null;
        } else {
            return json(400, o("error", "unsupported_grant_type"));
        }
        JsonObject u = user == null ? null : store().user(user);
        if (u == null || BackendStub.bool(u, "deleted")) return json(400, o("error", "invalid_grant", "error_description", "Code or token not valid"));
        return ok(store().issueTokens(user));
    }

    static JsonObject profile(JsonObject u) {
        return o("id", str(u, "id"), "name", str(u, "name"), "last_name", str(u, "last_name"), "second_last_name", str(u, "second_last_name"),
                "email", str(u, "email"), "gender", str(u, "gender"), "birthday", str(u, "birthday"), "phone", str(u, "phone"),
                "session_token", "st-" + str(u, "id"));
    }

    static JsonArray addresses(JsonObject u) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Store.list(u, "addresses")) out.add(addressView(u, e.getAsJsonObject()));
        return out;
    }

    static JsonObject addressView(JsonObject u, JsonObject ad) {
        JsonObject v = ad.deepCopy();
        v.addProperty("direccion", str(ad, "calle") + " " + str(ad, "numeroExterior")
                + (str(ad, "numeroInterior").isEmpty() ? "" : " Int. " + str(ad, "numeroInterior")) + ", " + str(ad, "colonia")
                + ", " + str(ad, "municipio") + ", " + str(ad, "estado") + ", C.P. " + str(ad, "codigoPostal"));
        String def = str(u, "defaultAddress");
        boolean isDefault = def.isEmpty() ? Store.list(u, "addresses").get(0).equals(ad) : def.equals(str(ad, "id"));
        v.addProperty("predeterminada", isDefault);
        v.addProperty("activate", isDefault);
        v.addProperty("cp", str(ad, "codigoPostal"));
        return v;
    }

    static JsonObject address(JsonObject u, String id) {
        JsonObject ad = Store.find(Store.list(u, "addresses"), "id", id);
        if (ad == null) throw fail(404, "Dirección no encontrada");
        return addressView(u, ad);
    }

    /** Adds (id null) or changes an address; the postal code must be one the zoning knows. */
    static JsonObject saveAddress(JsonObject u, String id, JsonObject body) {
        JsonArray list = Store.list(u, "addresses");
        JsonObject ad = id == null ? new JsonObject() : Store.find(list, "id", id);
        if (ad == null) throw fail(404, "Dirección no encontrada");
        for (String k : new String[]{"nombre", "calle", "numeroExterior", "numeroInterior", "colonia", "municipio", "ciudad", "estado",
                "codigoEstado", "codigoPostal", "pais", "entreCalles", "referencias", "telefono", "accesibilidad"}) {
            if (body.has(k) && !body.get(k).isJsonNull()) ad.addProperty(k, str(body, k));
        }
        if (str(ad, "calle").isBlank() || str(ad, "codigoPostal").isBlank()) throw BackendStub.codMen("DIR01", "Faltan la calle o el código postal");
        if (!str(ad, "codigoPostal").matches("\\d{5}")) throw BackendStub.codMen("DIR02", "Código postal inválido");
        if (id == null) {
            ad.addProperty("id", store().newId());
            if (!ad.has("pais")) ad.addProperty("pais", "México");
            list.add(ad);
        }
        return addressView(u, ad);
    }

    static String deleteAddress(JsonObject u, String id) {
        if (!Store.remove(Store.list(u, "addresses"), "id", id)) throw fail(404, "Dirección no encontrada");
        if (str(u, "defaultAddress").equals(id)) u.remove("defaultAddress");
        return "Dirección eliminada";
    }

    static JsonObject zoning(String cp) {
        JsonObject z = BackendStub.objOf(store().zones(), cp);
        if (z.size() == 0) throw new BackendStub.Fail(404, o("error", "Código postal no encontrado", "valid", false, "isValid", false));
        JsonObject v = z.deepCopy();
        v.addProperty("codigoPostal", cp);
        v.addProperty("valid", true);
        v.addProperty("isValid", true);
        v.addProperty("city", str(z, "ciudad"));
        v.addProperty("state", str(z, "estado"));
        v.addProperty("neighborhood", BackendStub.arr(z, "colonias").isEmpty() ? "" : BackendStub.arr(z, "colonias").get(0).getAsString());
        v.add("data", z.deepCopy());
        return v;
    }

    static JsonArray home() {
        JsonArray widgets = new JsonArray();
        for (JsonElement e : store().seed.getAsJsonArray("home")) {
            JsonObject w = e.getAsJsonObject();
            String type = str(w, "type");
            Object items;
            if (type.equals("bombshellProduct")) {
                items = a(o("product", store().itemProduct(product(str(w, "product")))));
            } else if (type.equals("carousels")) {
                JsonArray carousels = new JsonArray();
                for (JsonElement c : arr(w, "carousels")) {
                    JsonObject car = c.getAsJsonObject();
                    JsonArray ps = new JsonArray();
                    for (JsonElement id : arr(car, "products")) ps.add(store().itemProduct(product(id.getAsString())));
                    carousels.add(o("name", str(car, "name"), "products", ps, "link", str(car, "link")));
                }
                items = carousels;
            } else {
                items = w.has("items") ? w.get("items") : null;
            }
            widgets.add(o("type", type, "visible", true, "style", str(w, "style"), "items", items));
        }
        return widgets;
    }

    static JsonObject department(JsonObject d, int level) {
        JsonArray children = new JsonArray();
        for (JsonElement c : arr(d, "children")) children.add(department(c.getAsJsonObject(), level + 1));
        String id = str(d, "id");
        return o("id", id, "external_id", id, "name", str(d, "name"), "icon", store().base + "img/dept-" + id + ".png",
                "visible", 1, "status", 1, "level", level, "children", children);
    }

    static JsonArray departments() {
        JsonArray out = new JsonArray();
        for (JsonElement d : store().seed.getAsJsonArray("departments")) out.add(department(d.getAsJsonObject(), 1));
        return out;
    }

    static JsonObject categoryTree(String id) {
        JsonObject cat = store().category(id);
        if (cat == null) throw fail(404, "Categoría no encontrada");
        JsonObject dep = store().department(id);
        boolean top = cat == dep;
        JsonObject node = department(cat, top ? 1 : 2);
        JsonArray brothers = new JsonArray();
        for (JsonElement b : top ? departments() : department(dep, 1).getAsJsonArray("children")) {
            if (!str(b.getAsJsonObject(), "id").equals(id)) brothers.add(b);
        }
        node.add("ancestors_tree", top ? o("children", a()) : department(dep, 1));
        node.addProperty("brothers", brothers.toString());
        return node;
    }

    private static BackendStub.Res productSearch(BackendStub.Req r) {
        JsonArray out = new JsonArray();
        String ids = r.q("filter_by[id]");
        String sku = r.q("filter_by[sku]");
        String seller = r.q("filter_by[seller_id]");
        for (String id : (ids.isEmpty() ? sku : ids).split(",")) {
            JsonObject p = store().product(id);
            if (p == null) continue;
            if (!seller.isEmpty() && !seller.equals(str(store().seller(p), "id")) && ids.isEmpty() && !sku.equals(str(p, "id"))) continue;
            out.add(store().newApiProduct(p));
        }
        if (ids.isEmpty() && sku.isEmpty()) for (JsonObject p : store().products.values()) out.add(store().newApiProduct(p));
        return json(out.isEmpty() ? 404 : 200, o("products", out, "total", out.size()));
    }

    static JsonObject storeLocation(JsonObject st) {
        JsonObject v = st.deepCopy();
        JsonObject phone = objOf(st, "phone");
        v.addProperty("ladaPhone", str(phone, "lada"));
        v.addProperty("numberPhone", str(phone, "number"));
        v.addProperty("zipCode", str(st, "zip_code"));
        v.addProperty("isActive", BackendStub.bool(st, "status"));
        return v;
    }

    // ---- cart ----

    private static JsonObject cartOf(BackendStub.Req r) {
        String id = r.group(1).isEmpty() ? "c" + store().newId() : r.group(1);
        JsonObject u = maybeUser(r);
        if (u != null) u.addProperty("cartId", id);
        return store().cart(id);
    }

    static JsonObject cartView(JsonObject cart, String cp) {
        JsonArray products = new JsonArray();
        for (JsonElement e : arr(cart, "lines")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject p = store().product(str(line, "product"));
            if (p == null) continue;
            JsonObject v = store().itemProduct(p);
            String sku = str(line, "sku");
            int stock = Store.stock(p, sku);
            JsonObject selected = o("color", "", "size", "", "variant", sku, "stock", stock, "fulfillment", BackendStub.bool(p, "ff"));
            for (JsonElement c : arr(p, "sizes")) {
                for (JsonElement s : arr(c.getAsJsonObject(), "sizes")) {
                    if (str(s.getAsJsonObject(), "variant").equals(sku)) {
                        selected.addProperty("color", str(c.getAsJsonObject(), "color"));
                        selected.addProperty("size", str(s.getAsJsonObject(), "size"));
                    }
                }
            }
            String text = store().deliveryText(p, cp);
            v.addProperty("stock", stock);
            v.addProperty("status", stock >= num(line, "quantity"));
            v.addProperty("is_digital", BackendStub.bool(p, "digital"));
            v.addProperty("is_free", Store.freeShipping(p));
            v.add("selected_size_color", selected);
            v.addProperty("cart_quantity", (int) num(line, "quantity"));
            v.addProperty("quantity", (int) num(line, "quantity"));
            v.addProperty("childrenSku", sku.isEmpty() ? "0" : sku);
            v.addProperty("children_sku", sku.isEmpty() ? "0" : sku);
            v.add("delivery_date", o("date_text", text, "range_text", text));
            products.add(v);
        }
        double subtotal = store().cartSubtotal(cart);
        return o("id", str(cart, "id"), "cart_id", str(cart, "id"), "products", products, "total_price", subtotal,
                "total_items", store().cartItems(cart), "shipping", o("is_free", Store.shippingCost(subtotal) == 0, "cost", Store.shippingCost(subtotal)),
                "delivery_date", o("date_text", products.isEmpty() ? "" : "Envío estándar", "range_text", ""));
    }

    private static BackendStub.Res cartAnswer(BackendStub.Req r, JsonObject cart, int code) {
        return json(code, o("data", cartView(cart, r.group(2)))).header("csc-key", store().cscFor(str(cart, "id")));
    }

    /** Adds a product line, or sets the quantity of a line already there (0 removes it). */
    private static BackendStub.Res changeCart(BackendStub.Req r) {
        JsonObject cart = cartOf(r);
        JsonArray lines = arr(cart, "lines");
        boolean added = false;
        JsonObject body = r.obj();
        JsonArray asked = body.has("products") ? arr(body, "products") : a(body);
        for (JsonElement e : asked) {
            JsonObject item = e.getAsJsonObject();
            JsonObject p = product(str(item, "id_cs", "id", "product_id"));
            String sku = str(item, "children_sku");
            if (sku.equals("0") || sku.equals("null")) sku = "";
            int quantity = item.has("quantity") ? (int) num(item, "quantity") : 1;
            JsonObject line = null;
            for (JsonElement l : lines) {
                JsonObject lo = l.getAsJsonObject();
                if (str(lo, "product").equals(str(p, "id")) && str(lo, "sku").equals(sku)) line = lo;
            }
            if (quantity <= 0) {
                if (line != null) lines.remove(line);
                continue;
            }
            if (quantity > Store.stock(p, sku)) {
                return json(409, o("error", o("message", "Producto Agotado"), "message", "Producto Agotado", "data", cartView(cart, r.group(2))));
            }
            if (line == null) {
                lines.add(o("product", str(p, "id"), "sku", sku, "quantity", quantity));
                added = true;
            } else {
                line.addProperty("quantity", quantity);
            }
        }
        return cartAnswer(r, cart, added ? 201 : 200);
    }

    private static List<String> wishIds(BackendStub.Req r) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : arr(r.obj(), "products")) {
            ids.add(e.isJsonObject() ? str(e.getAsJsonObject(), "id", "id_cs", "product_id") : e.getAsString());
        }
        if (ids.isEmpty() && !str(r.obj(), "id").isEmpty()) ids.add(str(r.obj(), "id"));
        if (ids.isEmpty()) throw BackendStub.codMen("WL01", "Falta el producto");
        return ids;
    }

    // ---- orders ----

    static LocalDate orderDate(JsonObject order) {
        return order.has("date") ? LocalDate.parse(str(order, "date")) : LocalDate.now().minusDays((long) num(order, "daysAgo"));
    }

    static JsonArray orderProducts(JsonObject order) {
        JsonArray out = new JsonArray();
        LocalDate delivery = orderDate(order).plusDays(5);
        for (JsonElement e : arr(order, "lines")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject p = store().product(str(line, "product"));
            if (p == null) continue;
            String img = store().image(p);
            out.add(o("id", str(p, "id"), "name", str(p, "title"), "status", str(order, "status"), "images", a(o("url", img)),
                    "quantity", (int) num(line, "quantity"), "price", num(line, "price"), "total", num(line, "price") * num(line, "quantity"),
                    "url", store().base + "p/" + str(p, "id"), "description", str(p, "title"),
                    "tracking", o("code", "GUIA" + str(order, "number"), "company_id", "1", "company_name", "Envíos Ejemplo",
                            "tracking_link", store().base + "tracking/" + str(order, "number")),
                    "delivery_date", o("delivery_date", delivery.toString(), "estimated_delivery_date", delivery.toString(),
                            "estimated_delivery_date_info", "Entrega estimada", "is_returnable", true)));
        }
        return out;
    }

    static double orderSubtotal(JsonObject order) {
        double s = 0;
        for (JsonElement e : arr(order, "lines")) s += num(e.getAsJsonObject(), "price") * num(e.getAsJsonObject(), "quantity");
        return BackendStub.round2(s);
    }

    static JsonObject orderDetail(JsonObject order) {
        double sub = orderSubtotal(order);
        double ship = num(order, "shipping");
        JsonArray products = orderProducts(order);
        return o("id", str(order, "number"), "order_number", str(order, "number"), "buy_date", orderDate(order).toString(),
                "status", str(order, "status"), "address", str(order, "address"), "deliery_to", str(order, "deliveryTo"),
                "delivery_date", orderDate(order).plusDays(5).toString(), "payment_method", o("name", str(order, "payment")),
                "products", products, "countProducts", products.size(), "shipping", ship, "sub_total", sub, "total", sub + ship,
                "tracking", a(objOf(products.isEmpty() ? new JsonObject() : products.get(0).getAsJsonObject(), "tracking")));
    }

    private static BackendStub.Res orders(BackendStub.Req r) {
        JsonObject u = auth(r);
        int maxDays = r.q("max_days").isEmpty() ? 0 : Integer.parseInt(r.q("max_days"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : Store.list(u, "orders")) {
            JsonObject order = e.getAsJsonObject();
            if (maxDays <= 0 || !orderDate(order).isBefore(LocalDate.now().minusDays(maxDays))) found.add(order);
        }
        found.sort(Comparator.comparing(ShopApi::orderDate).reversed());
        int per = 10;
        int page = Math.max(1, r.q("page").isEmpty() ? 1 : Integer.parseInt(r.q("page")));
        int pages = Math.max(1, (found.size() + per - 1) / per);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * per; i < Math.min(found.size(), page * per); i++) data.add(orderDetail(found.get(i)));
        return json(data.isEmpty() ? 404 : 200, o("pagination", o("total_pages", pages, "page", page, "total", found.size()), "data", data));
    }

    // ---- reviews ----

    static List<JsonObject> reviewsOf(JsonObject p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rv : store().reviews) if (str(rv, "product").equals(str(p, "id"))) out.add(rv);
        return out;
    }

    private static BackendStub.Res widgetReviews(BackendStub.Req r) {
        JsonObject p = product(r.group(1));
        List<JsonObject> list = reviewsOf(p);
        String sort = r.q("sort");
        Comparator<JsonObject> by = sort.equals("votes_up") ? Comparator.comparingDouble(x -> num(x, "up"))
                : sort.equals("votes_down") ? Comparator.comparingDouble(x -> num(x, "down"))
                : sort.equals("rating") || sort.equals("score") ? Comparator.comparingDouble(x -> num(x, "score"))
                : Comparator.comparing(x -> str(x, "date"));
        list.sort(r.q("direction").equals("asc") ? by : by.reversed());
        int per = r.q("per_page").isEmpty() ? 10 : Integer.parseInt(r.q("per_page"));
        int page = r.q("page").isEmpty() ? 1 : Integer.parseInt(r.q("page"));
        JsonArray reviews = new JsonArray();
        int[] dist = new int[6];
        for (JsonObject rv : list) dist[(int) num(rv, "score")]++;
        for (int i = (page - 1) * per; i >= 0 && i < Math.min(list.size(), page * per); i++) {
            JsonObject rv = list.get(i);
            reviews.add(o("id", str(rv, "id", "date"), "score", (int) num(rv, "score"), "votes_up", (int) num(rv, "up"),
                    "votes_down", (int) num(rv, "down"), "content", str(rv, "content"), "title", str(rv, "title"),
                    "created_at", str(rv, "date") + "T12:00:00.000Z", "verified_buyer", true, "images_data", a(),
                    "user", o("user_id", 0, "display_name", str(rv, "user"))));
        }
        JsonObject distribution = o("1", dist[1], "2", dist[2], "3", dist[3], "4", dist[4], "5", dist[5]);
        return ok(o("status", o("code", 200, "message", "OK"), "response", o(
                "bottomline", o("total_review", list.size(), "average_score", store().rating(p), "star_distribution", distribution),
                "pagination", o("page", page, "per_page", per, "total", list.size()),
                "products", a(o("id", str(p, "id"), "domain_key", str(p, "id"), "name", str(p, "title"), "image_url", store().image(p))),
                "reviews", reviews)));
    }
}
