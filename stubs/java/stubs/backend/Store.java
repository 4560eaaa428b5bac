// Stand-in for the shop's backend data: the in-memory store behind BackendStub, seeded from
// stubs/data/seed.json, with the product shapes that the app's screens read.
package stubs.backend;

import static stubs.backend.BackendStub.a;
import static stubs.backend.BackendStub.arr;
import static stubs.backend.BackendStub.bool;
import static stubs.backend.BackendStub.num;
import static stubs.backend.BackendStub.o;
import static stubs.backend.BackendStub.round2;
import static stubs.backend.BackendStub.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Store {
    final String base;
    final JsonObject seed;
    final Map<String, JsonObject> products = new LinkedHashMap<>();
    final List<JsonObject> users = new ArrayList<>();
    final List<JsonObject> creditCards = new ArrayList<>();
    final List<JsonObject> giftTables = new ArrayList<>();
    final List<JsonObject> reviews = new ArrayList<>();
    final Map<String, String> accessTokens = new HashMap<>();
    final Map<String, String> refreshTokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    /** cart id -> {"lines": [{product, sku, quantity}]} */
    final Map<String, JsonObject> carts = new HashMap<>();
    /** csc-key -> cart id */
    final Map<String, String> cscKeys = new HashMap<>();
    /** device fingerprint -> thank-you data of the order placed with it */
    final Map<String, JsonObject> placed = new HashMap<>();
    /** credit request folio -> request */
    final Map<String, JsonObject> creditRequests = new LinkedHashMap<>();
    /** guest cart id -> {cart_id, gift_table_id, customer, products[], message} */
    final Map<String, JsonObject> guestCarts = new LinkedHashMap<>();
    /** The brand word in keys such as customer_X_id, learnt from the requests ("store" until then). */
    String brand = "store";
    int nextId = 10000;

    /**
     * The credit screens ask for the movements of this month and the two before it (period yyyyMM),
     * so the seed's movements move by whole months until the latest of them falls in this month;
     * their days (date_activity 1yyMMdd) move with them.
     */
    private static void datedToThisMonth(List<JsonObject> cards) {
        int latest = 0;
        for (JsonObject c : cards) for (JsonElement m : arr(c, "movements")) latest = Math.max(latest, (int) num(m.getAsJsonObject(), "period"));
        if (latest == 0) return;
        LocalDate today = LocalDate.now();
        int shift = (today.getYear() * 12 + today.getMonthValue() - 1) - ((latest / 100) * 12 + latest % 100 - 1);
        for (JsonObject c : cards) {
            for (JsonElement e : arr(c, "movements")) {
                JsonObject m = e.getAsJsonObject();
                int p = (int) num(m, "period");
                LocalDate d = LocalDate.of(p / 100, p % 100, 1).plusMonths(shift);
                int day = Math.min(28, (int) num(m, "date_activity") % 100);
                m.addProperty("period", d.getYear() * 100 + d.getMonthValue());
                m.addProperty("date_activity", 1000000 + (d.getYear() % 100) * 10000 + d.getMonthValue() * 100 + day);
            }
        }
    }

    private Store(String base, JsonObject seed) {
        this.base = base;
        this.seed = seed;
        for (JsonElement p : seed.getAsJsonArray("products")) products.put(str(p.getAsJsonObject(), "id"), p.getAsJsonObject());
        for (JsonElement u : seed.getAsJsonArray("users")) users.add(u.getAsJsonObject());
        for (JsonElement c : seed.getAsJsonArray("creditCards")) creditCards.add(c.getAsJsonObject());
        datedToThisMonth(creditCards);
        for (JsonElement t : seed.getAsJsonArray("giftTables")) giftTables.add(t.getAsJsonObject());
        for (JsonElement r : seed.getAsJsonArray("reviews")) reviews.add(r.getAsJsonObject());
    }

    /** Reads the seed from the class path (/stubs/seed.json) or from stubs/data/seed.json. */
    static Store load(String base) throws IOException {
        String text;
        try (InputStream in = Store.class.getResourceAsStream("/stubs/seed.json")) {
            if (in != null) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } else {
                Path p = Path.of("stubs/data/seed.json");
                if (!Files.exists(p)) p = Path.of(System.getProperty("stubs.seed", "stubs/data/seed.json"));
                text = Files.readString(p);
            }
        }
        text = text.replace("\"/img/", "\"" + base + "img/");
        return new Store(base, JsonParser.parseString(text).getAsJsonObject());
    }

    String newId() {
        return String.valueOf(++nextId);
    }

    // ---- users and tokens ----

    JsonObject user(String id) {
        for (JsonObject u : users) if (str(u, "id").equals(id)) return u;
        return null;
    }

    JsonObject userByEmail(String email) {
        for (JsonObject u : users) if (str(u, "email").equalsIgnoreCase(email.trim()) && !bool(u, "deleted")) return u;
        return null;
    }

    JsonObject issueTokens(String userId) {
        String access = "at-" + UUID.randomUUID();
        String refresh = "rt-" + UUID.randomUUID();
        accessTokens.put(access, userId);
        refreshTokens.put(refresh, userId);
        return o("access_token", access, "refresh_token", refresh, "id_token", "it-" + userId + "-" + access.substring(3),
                "token_type", "Bearer", "expires_in", 3600, "refresh_expires_in", 86400, "scope", "openid");
    }

    void revokeUser(String userId) {
        accessTokens.values().removeIf(userId::equals);
        refreshTokens.values().removeIf(userId::equals);
    }

    /** The user id of "Bearer <token>" or of a bare token, or null. */
    String userOfToken(String header) {
        String t = header.trim();
        if (t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7).trim();
        return accessTokens.get(t);
    }

    static JsonArray list(JsonObject owner, String key) {
        if (!owner.has(key) || !owner.get(key).isJsonArray()) owner.add(key, new JsonArray());
        return owner.getAsJsonArray(key);
    }

    static JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement e : items) if (str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        return null;
    }

    static boolean remove(JsonArray items, String key, String value) {
        for (int i = 0; i < items.size(); i++) {
            if (str(items.get(i).getAsJsonObject(), key).equals(value)) {
                items.remove(i);
                return true;
            }
        }
        return false;
    }

    // ---- catalogue ----

    JsonObject product(String idOrSku) {
        if (idOrSku == null) return null;
        String id = idOrSku.trim();
        JsonObject p = products.get(id);
        if (p == null) {
            for (JsonObject q : products.values()) if (ean(q).equals(id) || id.startsWith(str(q, "id") + "-")) return q;
        }
        return p;
    }

    JsonObject department(String catId) {
        for (JsonElement d : seed.getAsJsonArray("departments")) {
            JsonObject dep = d.getAsJsonObject();
            if (str(dep, "id").equals(catId)) return dep;
            for (JsonElement c : arr(dep, "children")) if (str(c.getAsJsonObject(), "id").equals(catId)) return dep;
        }
        return null;
    }

    JsonObject category(String catId) {
        for (JsonElement d : seed.getAsJsonArray("departments")) {
            JsonObject dep = d.getAsJsonObject();
            if (str(dep, "id").equals(catId)) return dep;
            for (JsonElement c : arr(dep, "children")) if (str(c.getAsJsonObject(), "id").equals(catId)) return c.getAsJsonObject();
        }
        return null;
    }

    boolean inCategory(JsonObject p, String catId) {
        JsonObject dep = department(str(p, "cat"));
        return str(p, "cat").equals(catId) || (dep != null && str(dep, "id").equals(catId));
    }

    String image(JsonObject p) {
        return base + "img/p" + str(p, "id") + ".png";
    }

    static String ean(JsonObject p) {
        return "750" + String.format("%010d", Long.parseLong(str(p, "id")));
    }

    static int discount(JsonObject p) {
        double price = num(p, "price");
        return price <= 0 ? 0 : (int) Math.round((price - num(p, "sale")) * 100 / price);
    }

    double rating(JsonObject p) {
        double sum = 0;
        int n = 0;
        for (JsonObject r : reviews) {
            if (str(r, "product").equals(str(p, "id"))) {
                sum += num(r, "score");
                n++;
            }
        }
        return n == 0 ? 0 : round2(sum / n);
    }

    int reviewCount(JsonObject p) {
        int n = 0;
        for (JsonObject r : reviews) if (str(r, "product").equals(str(p, "id"))) n++;
        return n;
    }

    static boolean freeShipping(JsonObject p) {
        return num(p, "sale") >= 499;
    }

    JsonObject seller(JsonObject p) {
        String id = p.has("seller") ? str(p, "seller") : "1";
        for (JsonElement s : seed.getAsJsonArray("sellers")) if (str(s.getAsJsonObject(), "id").equals(id)) return s.getAsJsonObject().deepCopy();
        return o("id", 1, "name", "Tienda", "logo", "");
    }

    /** Stock of a product, or of one of its variants when childSku names one. */
    static int stock(JsonObject p, String childSku) {
        if (childSku != null && !childSku.isEmpty() && !childSku.equals("0")) {
            for (JsonElement c : arr(p, "sizes")) {
                for (JsonElement s : arr(c.getAsJsonObject(), "sizes")) {
                    JsonObject size = s.getAsJsonObject();
                    if (str(size, "variant").equals(childSku)) return (int) num(size, "stock");
                }
            }
        }
        return (int) num(p, "stock");
    }

    static void takeStock(JsonObject p, String childSku, int quantity) {
        if (childSku != null && !childSku.isEmpty() && !childSku.equals("0")) {
            for (JsonElement c : arr(p, "sizes")) {
                for (JsonElement s : arr(c.getAsJsonObject(), "sizes")) {
                    JsonObject size = s.getAsJsonObject();
                    if (str(size, "variant").equals(childSku)) size.addProperty("stock", Math.max(0, (int) num(size, "stock") - quantity));
                }
            }
        }
        p.addProperty("stock", Math.max(0, (int) num(p, "stock") - quantity));
    }

    JsonArray images(JsonObject p) {
        String url = image(p);
        JsonArray out = a(o("url", url, "thumbnail", url));
        // A product with "images": n has n pictures: p<id>.png, p<id>-2.png, ...
        for (int i = 2; i <= (p.has("images") ? p.get("images").getAsInt() : 1); i++) {
            String more = base + "img/p" + str(p, "id") + "-" + i + ".png";
            out.add(o("url", more, "thumbnail", more));
        }
        return out;
    }

    JsonObject features(JsonObject p) {
        return o("cyr", bool(p, "pickup"), "is_digital", bool(p, "digital"), "super_express", bool(p, "sx"), "is_store_only", false,
                "fulfillment", o("is_fulfillment", bool(p, "ff")), "cex", o("is_cex", false),
                // The app tells an offer by its presence: pickup and installments are objects, or absent.
                "pickup", bool(p, "pickup") ? o("stores", seed.getAsJsonArray("stores").size()) : null,
                "express", bool(p, "sx"), "installments", num(p, "sale") >= 1000 ? o("months", 12, "monthly", num(p, "sale") / 12) : null,
                "unavailable", stock(p, null) == 0);
    }

    JsonArray paymentMethods(JsonObject p) {
        double sale = num(p, "sale");
        JsonArray months = new JsonArray();
        for (int m : new int[]{3, 6, 12}) if (sale / m >= 100) months.add(o("months", String.valueOf(m), "price", String.valueOf(round2(sale / m)), "amount", round2(sale / m)));
        JsonArray methods = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("paymentMethods")) {
            JsonObject m = e.getAsJsonObject();
            String id = str(m, "id");
            methods.add(o("id", id, "name", str(m, "name"), "url_logo", str(m, "logo"),
                    "promotion", id.equals("4468") || id.equals("3912") ? a(o("monthly_payments", months)) : a()));
        }
        return methods;
    }

    JsonArray categories(JsonObject p) {
        JsonObject dep = department(str(p, "cat"));
        JsonObject cat = category(str(p, "cat"));
        JsonArray out = new JsonArray();
        if (dep != null) out.add(o("id", str(dep, "id"), "name", str(dep, "name"), "seo", slug(str(dep, "name")), "path_length", 1));
        if (cat != null && cat != dep) out.add(o("id", str(cat, "id"), "name", str(cat, "name"), "seo", slug(str(cat, "name")), "path_length", 2));
        return out;
    }

    static String slug(String s) {
        return s.toLowerCase().replaceAll("[^a-z0-9áéíóúñ]+", "-");
    }

    /** The listing shape (ItemProduct / WishListModel). */
    JsonObject itemProduct(JsonObject p) {
        return o("id", str(p, "id"), "title", str(p, "title"), "images", images(p), "price", str(p, "price"), "sale_price", str(p, "sale"),
                "discount", String.valueOf(discount(p)), "stock", stock(p, null), "status", stock(p, null) > 0,
                "reviews", o("total_reviews", reviewCount(p), "score", rating(p), "count", reviewCount(p), "average", rating(p)),
                "features", features(p), "shipping", o("free", freeShipping(p), "is_free", freeShipping(p)),
                "payment_methods", paymentMethods(p), "store", seller(p), "brand", str(p, "brand"), "categories", categories(p),
                "ean", ean(p), "sku", str(p, "id"), "size_color", sizeColor(p));
    }

    JsonArray sizeColor(JsonObject p) {
        return p.has("sizes") ? p.getAsJsonArray("sizes").deepCopy() : new JsonArray();
    }

    /** The product-detail shape (ItemDetail and the size screen's keys). */
    JsonObject itemDetail(JsonObject p) {
        JsonObject d = itemProduct(p);
        d.addProperty("description", "<p>" + str(p, "title") + " de la marca " + str(p, "brand") + ".</p>");
        d.addProperty("cyr", bool(p, "pickup"));
        d.addProperty("super_express", bool(p, "sx"));
        d.add("warrantyDetails", a(o("manufacturer", o("time", "12 meses")), o("seller", o("time", "30 días"))));
        d.add("attributes", o("marca", str(p, "brand"), "modelo", "M-" + str(p, "id")));
        d.add("videos", p.has("video") ? a(o("url", base + str(p, "video"))) : a());
        JsonObject cat = category(str(p, "cat"));
        d.add("size_guide", cat != null && cat.has("sizeGuide") ? cat.get("sizeGuide").deepCopy() : a());
        d.addProperty("name", str(p, "title"));
        d.addProperty("basePrice", str(p, "price"));
        d.addProperty("salePrice", str(p, "sale"));
        d.addProperty("maxStock", stock(p, null));
        d.addProperty("variations", p.has("sizes"));
        return d;
    }

    /** The products/v1 shape (ProductSearchResponse.products[]). */
    JsonObject newApiProduct(JsonObject p) {
        String img = image(p);
        JsonArray variations = new JsonArray();
        for (JsonElement c : arr(p, "sizes")) {
            JsonObject color = c.getAsJsonObject();
            for (JsonElement s : arr(color, "sizes")) {
                JsonObject size = s.getAsJsonObject();
                variations.add(o("id", str(size, "variant"), "sku", str(size, "variant"), "color", str(color, "color"),
                        "size", str(size, "size"), "stock", (int) num(size, "stock")));
            }
        }
        return o("id", str(p, "id"), "productId", str(p, "id"), "product_id", str(p, "id"), "title", str(p, "title"),
                "description", str(p, "title"), "pictures", a(o("source", img, "thumbnail", img, "url", img)),
                "images", a(o("url", img)), "stock", stock(p, null), "is_active", true, "isActive", true, "sku", str(p, "id"),
                "ean", ean(p), "childrenSku", variations.isEmpty() ? "0" : str(variations.get(0).getAsJsonObject(), "sku"),
                "pricing", o("list_price", str(p, "price"), "sales_price", str(p, "sale"), "percentage_discount", String.valueOf(discount(p)),
                        "listPrice", str(p, "price"), "salePrice", str(p, "sale"), "discount", String.valueOf(discount(p))),
                "price", o("amount", str(p, "sale")), "discount", o("percent", discount(p), "price", str(p, "price")),
                "brand", str(p, "brand"), "cyr", bool(p, "pickup"), "super_express", bool(p, "sx"), "store", seller(p),
                "reviews", o("total_reviews", reviewCount(p), "score", rating(p)), "features", features(p),
                "shipping", o("free", freeShipping(p)), "payment_methods", paymentMethods(p), "variations", variations,
                "categories", categories(p), "division", str(department(str(p, "cat")), "id"));
    }

    /** The Algolia record of a product. */
    JsonObject algoliaHit(JsonObject p) {
        String img = image(p);
        JsonObject dep = department(str(p, "cat"));
        JsonObject cat = category(str(p, "cat"));
        return o("objectID", str(p, "id"), "title", str(p, "title"), "price", num(p, "price"), "sale_price", num(p, "sale"),
                "percent_off", discount(p), "photos", a(o("id", str(p, "id"), "source", img, "thumbnail", img)),
                "review_rating", (int) Math.floor(rating(p)), "has_free_shipping", freeShipping(p), "store_pickup", bool(p, "pickup"),
                "super_express", bool(p, "sx"), "fulfillment", bool(p, "ff"), "brand", str(p, "brand"),
                "hirerarchical_category", o("lvl0", str(dep, "name"), "lvl1", str(dep, "name") + " > " + str(cat, "name")),
                "sku", str(p, "id"), "ean", ean(p), "stock", stock(p, null));
    }

    // ---- carts ----

    JsonObject cart(String id) {
        return carts.computeIfAbsent(id, k -> o("id", k, "lines", a()));
    }

    String cscFor(String cartId) {
        for (Map.Entry<String, String> e : cscKeys.entrySet()) if (e.getValue().equals(cartId)) return e.getKey();
        String key = "csc-" + UUID.randomUUID();
        cscKeys.put(key, cartId);
        return key;
    }

    double cartSubtotal(JsonObject cart) {
        double sum = 0;
        for (JsonElement e : arr(cart, "lines")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject p = product(str(line, "product"));
            if (p != null) sum += num(p, "sale") * num(line, "quantity");
        }
        return round2(sum);
    }

    int cartItems(JsonObject cart) {
        int n = 0;
        for (JsonElement e : arr(cart, "lines")) n += (int) num(e.getAsJsonObject(), "quantity");
        return n;
    }

    static double shippingCost(double subtotal) {
        return subtotal == 0 || subtotal >= 499 ? 0 : 99;
    }

    String deliveryText(JsonObject p, String cp) {
        int days = bool(p, "sx") ? 1 : bool(p, "ff") ? 3 : 6;
        // Without a postal code, or outside the zones, the estimate is the longer one.
        if (cp == null || cp.isEmpty() || !zones().has(cp)) days += 2;
        LocalDate d = LocalDate.now().plusDays(days);
        return "Llega el " + d.getDayOfMonth() + "/" + d.getMonthValue();
    }

    JsonObject zones() {
        return seed.getAsJsonObject("zones");
    }
}
