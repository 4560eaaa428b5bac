// Stand-in for the shop's gift-table ("mesa de regalos") API: tables, gifts, received orders,
// electronic wallet, guest carts and their orders, served by BackendStub.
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
import static stubs.backend.ShopApi.auth;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves in-memory gift-table endpoints registered by routes(): table search, creation, gift
 * edits, cancellation, received orders, wallet lookup, seed lists and guest carts, all held in
 * store(). Handlers that call learn() first set store().brand from keys such as
 * product_<brand>_id, and brandKey() then builds lookup and reply keys from that word. Owner-only
 * routes go through auth() and answer 404 for another user's table. view() counts bought units
 * from the table's order lines to give each gift's remaining quantity. guestOrder() checks stock
 * for every line before taking any, then records the order on the table and drops the used cart.
 */
final class GiftApi {
    private static final String T = "gift-table/v1/";
    private static final Pattern BRAND_KEY = Pattern.compile("(?:customer|product|category|division|variant)_([a-z]+)_(?:id|ids|email)|children_sku_([a-z]+)");

    private GiftApi() { }

    static void routes() {
        on("GET", T + "gift-table", r -> {
            learn(r);
            // A customer_<brand>_id key asks for that user's tables (none for an empty id, as for a visitor who is not signed in).
            String owner = null;
            for (Map.Entry<String, String> q : r.query.entrySet()) if (q.getKey().matches("customer_[a-z]+_id")) owner = q.getValue();
            // A search without any criterion chooses no table: an empty list, which the search form reports as no results.
            if (owner == null && r.q("lorrefen_id").isEmpty() && r.q("celebrate_name").isEmpty() && r.q("lorrefen_date").isEmpty()
                    && r.q("type_id").isEmpty()) {
                return ok(o("data", a(), "metadata", o("page", 1, "total", 0)));
            }
            JsonArray out = new JsonArray();
            for (JsonObject t : store().giftTables) {
                if (owner != null ? !owner.isEmpty() && str(t, "owner").equals(owner) : matches(t, r)) out.add(view(t));
            }
            return json(out.isEmpty() ? 404 : 200, o("data", out, "metadata", o("page", 1, "total", out.size())));
        });
        on("POST", T + "gift-table", r -> {
            learn(r);
            JsonObject u = auth(r);
            JsonObject b = r.obj();
            JsonObject event = event((int) num(objOf(b, "event"), "id"));
            String date = str(b, "event_date");
            if (!date.matches("\\d{8}")) throw BackendStub.codMen("MR02", "Fecha del evento inválida");
            String id = store().newId();
            JsonArray labels = new JsonArray();
            for (JsonElement e : arr(b, "celebrate_labels")) {
                JsonObject l = e.getAsJsonObject();
                labels.add(o("id", (int) num(l, "label_id"), "value", (str(l, "name") + " " + str(l, "last_name")).trim()));
            }
            String name = str(objOf(b, "gift_table"), "name");
            JsonObject t = o("id", id, "owner", str(u, "id"), "name", name.isEmpty() ? str(event, "name") + " de " + str(u, "name") : name,
                    "event_id", (int) num(event, "id"), "event_name", str(event, "name"), "date", date, "status", "open",
                    "plan", o("id", (int) Math.max(1, num(b, "plan_id"))), "welcome_message", "", "labels", labels, "gifts", a(),
                    "guest_range_id", str(b, "guest_range_id"),
                    "wallet", o("wallet_id", "W" + id, "wallet_code", "MR" + id, "total_amount", 0, "current_amount", 0, "transactions", a()),
                    "orders", a());
            store().giftTables.add(t);
            return json(201, o("data", view(t)));
        });
        on("GET", T + "gift-table/([^/]+)", r -> ok(o("data", view(table(r.group(1))))));
        on("PATCH|PUT", T + "gift-table/([^/]+)", r -> {
            learn(r);
            JsonObject t = owned(r, r.group(1));
            JsonObject b = r.obj();
            JsonObject info = objOf(b, "gift_table");
            if (info.has("name")) t.addProperty("name", str(info, "name"));
            if (info.has("welcome_message")) t.addProperty("welcome_message", str(info, "welcome_message"));
            JsonArray gifts = arr(t, "gifts");
            for (JsonElement e : arr(b, "gifts")) {
                JsonObject g = e.getAsJsonObject();
                JsonObject p = ShopApi.product(str(g, "productId", "product_id", brandKey("product", "id")));
                String child = str(g, "childrenSku", "children_sku");
                // The app sends the wished quantity as "amount" (its GiftEntry), other callers as "quantity".
                int quantity = (int) Math.max(1, Math.max(num(g, "quantity"), num(g, "amount")));
                JsonObject gift = null;
                for (JsonElement x : gifts) if (str(x.getAsJsonObject(), "product_id").equals(str(p, "id"))) gift = x.getAsJsonObject();
                if (gift == null) {
                    gift = o("product_id", str(p, "id"));
                    gifts.add(gift);
                }
                gift.addProperty("quantity", quantity);
                if (!child.isEmpty()) gift.addProperty("children_sku", child);
                if (g.has("message")) gift.addProperty("message", str(g, "message"));
            }
            return ok(o("data", view(t)));
        });
        on("DELETE", T + "gift-table/([^/]+)/products(?:/([^/]+))?", r -> {
            JsonObject t = table(r.group(1));
            String pid = r.group(2).isEmpty() ? r.q("product_id") : r.group(2);
            if (!Store.remove(arr(t, "gifts"), "product_id", pid)) throw fail(404, "El regalo no está en la mesa");
            return json(204, null);
        });
        on("POST|PUT", T + "gift-table/([^/]+)/cancel", r -> {
            JsonObject t = owned(r, r.group(1));
            if (str(t, "status").equals("cancelled")) throw fail(404, "La mesa ya está cancelada");
            t.addProperty("status", "cancelled");
            t.addProperty("cancel_reason", str(r.obj(), "reason"));
            t.addProperty("contact_check", BackendStub.bool(r.obj(), "contact_check"));
            return ok(o("data", view(t)));
        });
        on("GET", T + "gift-table/([^/]+)/orders", r -> {
            learn(r);
            JsonObject t = table(r.group(1));
            JsonArray out = new JsonArray();
            for (JsonElement e : arr(t, "orders")) {
                JsonObject order = e.getAsJsonObject();
                JsonArray products = new JsonArray();
                double paid = 0;
                for (JsonElement l : arr(order, "lines")) {
                    JsonObject line = l.getAsJsonObject();
                    JsonObject p = store().product(str(line, "product"));
                    if (p == null) continue;
                    paid += num(line, "price") * num(line, "quantity");
                    products.add(o("name", str(p, "title"), "sku", str(p, "id"), "ean", Store.ean(p), "quantity", (int) num(line, "quantity"),
                            "unit_price", num(line, "price"), brandKey("product", "id"), str(p, "id"), brandKey("variant", "id"), str(line, "sku"),
                            "children_sku_" + store().brand, str(line, "sku")));
                }
                out.add(o("id", str(order, "id"), "guest_name", str(order, "guest_name"), "order_status", str(order, "order_status"),
                        "payment_date", str(order, "payment_date"), "sales_check", str(order, "sales_check"), "total_paid", paid, "products", products));
            }
            return json(out.isEmpty() ? 404 : 200, o("data", o("orders", out, "event_name", str(t, "event_name"))));
        });
        on("POST", T + "(?:orders|gift-table/([^/]+)/orders)", GiftApi::guestOrder);
        on("GET", T + "electronic-wallet/([^/]+)", r -> {
            JsonObject u = auth(r);
            for (JsonObject t : store().giftTables) {
                JsonObject w = objOf(t, "wallet");
                if (str(w, "wallet_code").equals(r.group(1)) || str(w, "wallet_id").equals(r.group(1)) || str(t, "id").equals(r.group(1))
                        || String.valueOf(walletNumber(t)).equals(r.group(1))) {
                    if (!str(t, "owner").equals(str(u, "id"))) break;
                    JsonObject v = w.deepCopy();
                    v.add("wallet", w.deepCopy());
                    v.addProperty("event_name", str(t, "event_name"));
                    return ok(o("data", v, "metadata", o("event_name", str(t, "event_name"), "gift_table_id", str(t, "id"))));
                }
            }
            throw fail(404, "Monedero no encontrado");
        });
        on("GET", T + "configuration-recommendation-dynamic/([^/]+)", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement d : store().seed.getAsJsonArray("departments")) {
                for (JsonElement c : arr(d.getAsJsonObject(), "children")) {
                    out.add(o(brandKey("category", "id"), str(c.getAsJsonObject(), "id"), "category_name", str(c.getAsJsonObject(), "name")));
                }
            }
            return ok(o("data", o("configurations", out)));
        });
        // The event groups with their events; group 3 is the event the user names ("otro").
        on("GET", T + "(?:events|event-types|eventos)", r -> {
            JsonArray groups = new JsonArray();
            for (JsonElement g : store().seed.getAsJsonArray("giftEventGroups")) {
                JsonArray events = new JsonArray();
                for (JsonElement e : store().seed.getAsJsonArray("giftEvents")) if (num(e.getAsJsonObject(), "group") == num(g.getAsJsonObject(), "id")) events.add(e);
                groups.add(o("id", (int) num(g.getAsJsonObject(), "id"), "name", str(g.getAsJsonObject(), "name"), "events", events));
            }
            return ok(o("data", groups));
        });
        on("GET", T + "(?:guest-ranges|ranges|rangos)", r -> ok(o("data", store().seed.get("guestRanges"))));

        // ---- guest carts ----
        on("POST", T + "gift-table-cart", r -> {
            learn(r);
            JsonObject b = r.obj();
            String id = "g" + store().newId();
            JsonObject cart = o("cart_id", id, "gift_table_id", str(b, "gift_table_id"), "customer", str(b, brandKey("customer", "id")),
                    "email", str(b, brandKey("customer", "email")), "products", a());
            store().guestCarts.put(id, cart);
            if (!str(b, brandKey("product", "id")).isEmpty()) addGuestItem(cart, b);
            return json(201, o("data", guestView(cart)));
        });
        on("POST|PUT", T + "gift-table-cart/([^/]+)/products", r -> {
            learn(r);
            return ok(o("data", guestView(addGuestItem(guestCart(r.group(1)), r.obj()))));
        });
        on("DELETE", T + "gift-table-cart/([^/]+)/products(?:/([^/]+))?", r -> {
            learn(r);
            JsonObject cart = guestCart(r.group(1));
            String pid = r.group(2).isEmpty() ? r.q("product_id") : r.group(2);
            if (!Store.remove(arr(cart, "products"), brandKey("product", "id"), pid)) throw fail(404, "Producto no encontrado");
            return ok(o("data", guestView(cart)));
        });
        on("GET", T + "gift-table-cart", r -> {
            learn(r);
            String customer = "";
            for (Map.Entry<String, String> q : r.query.entrySet()) if (q.getKey().matches("customer_[a-z]+_id")) customer = q.getValue();
            JsonArray out = new JsonArray();
            for (JsonObject c : store().guestCarts.values()) {
                if ((customer.isEmpty() || customer.equals(str(c, "customer")))
                        && (r.q("gift_table_id").isEmpty() || r.q("gift_table_id").equals(str(c, "gift_table_id"))) && !arr(c, "products").isEmpty()) {
                    out.add(guestView(c));
                }
            }
            return json(out.isEmpty() ? 404 : 200, o("data", out));
        });
        on("GET", T + "gift-table-cart/([^/]+)", r -> {
            learn(r);
            JsonObject cart = guestCart(r.group(1));
            return json(arr(cart, "products").isEmpty() ? 404 : 200, o("data", guestView(cart)));
        });
        on("PUT|PATCH", T + "gift-table-cart/([^/]+)", r -> {
            JsonObject cart = guestCart(r.group(1));
            JsonObject b = r.obj();
            for (String k : new String[]{"guest_name", "congrats_message", "congrats_to_celebrated_id"}) if (b.has(k)) cart.addProperty(k, str(b, k));
            if (str(b, "guest_name").isBlank() && str(b, "congrats_message").isBlank()) throw BackendStub.codMen("MR03", "Falta el mensaje");
            return ok(o("data", guestView(cart)));
        });
    }

    // ---- helpers ----

    /** Learns the brand word of keys such as customer_X_id from the query and the body. */
    static void learn(BackendStub.Req r) {
        String text = String.join("&", r.query.keySet()) + r.body;
        Matcher m = BRAND_KEY.matcher(text);
        while (m.find()) {
            String w = m.group(1) != null ? m.group(1) : m.group(2);
            if (!w.equals("sku") && !w.equals("table")) store().brand = w;
        }
    }

    static String brandKey(String prefix, String suffix) {
        return prefix + "_" + store().brand + "_" + suffix;
    }

    static JsonObject table(String id) {
        for (JsonObject t : store().giftTables) if (str(t, "id").equals(id)) return t;
        throw fail(404, "Mesa no encontrada");
    }

    static JsonObject owned(BackendStub.Req r, String id) {
        JsonObject u = auth(r);
        JsonObject t = table(id);
        if (!str(t, "owner").equals(str(u, "id"))) throw fail(404, "Mesa no encontrada");
        return t;
    }

    static JsonObject event(int id) {
        for (JsonElement e : store().seed.getAsJsonArray("giftEvents")) if ((int) num(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject();
        throw BackendStub.codMen("MR04", "Evento no válido");
    }

    static boolean matches(JsonObject t, BackendStub.Req r) {
        if (!str(t, "status").equals("open")) return false;
        if (!r.q("lorrefen_id").isEmpty() && !r.q("lorrefen_id").equals(str(t, "id"))) return false;
        if (!r.q("lorrefen_date").isEmpty() && !r.q("lorrefen_date").replace("-", "").equals(str(t, "date"))) return false;
        if (!r.q("type_id").isEmpty() && !r.q("type_id").equals(str(t, "event_id"))) return false;
        String name = SearchApi.fold(r.q("celebrate_name"));
        return name.isEmpty() || SearchApi.fold(str(t, "name")).contains(name) || SearchApi.fold(arr(t, "labels").toString()).contains(name);
    }

    static JsonObject view(JsonObject t) {
        JsonObject event = event((int) num(t, "event_id"));
        JsonArray labels = new JsonArray();
        for (JsonElement e : arr(t, "labels")) {
            JsonObject l = e.getAsJsonObject();
            String labelName = "";
            for (JsonElement x : arr(event, "labels")) if (str(x.getAsJsonObject(), "id").equals(str(l, "id"))) labelName = str(x.getAsJsonObject(), "name");
            labels.add(o("id", (int) num(l, "id"), "value", str(l, "value"), "name", labelName,
                    "label", o("id", (int) num(l, "id"), "name", labelName, "value", str(l, "value"))));
        }
        JsonArray gifts = new JsonArray();
        for (JsonElement e : arr(t, "gifts")) {
            JsonObject g = e.getAsJsonObject();
            JsonObject p = store().product(str(g, "product_id"));
            if (p == null) continue;
            int bought = 0;
            for (JsonElement oe : arr(t, "orders")) {
                for (JsonElement l : arr(oe.getAsJsonObject(), "lines")) {
                    if (str(l.getAsJsonObject(), "product").equals(str(p, "id"))) bought += (int) num(l.getAsJsonObject(), "quantity");
                }
            }
            gifts.add(o("product_id", str(p, "id"), "amount", (int) num(g, "quantity"), "price", num(p, "sale"), "quantity", (int) num(g, "quantity"),
                    "quantity_for_gift", Math.max(0, (int) num(g, "quantity") - bought), "quantity_bought", bought, "ean", Store.ean(p),
                    "sku", str(p, "id"), "children_sku", str(g, "children_sku"), "variant_id", str(g, "children_sku"), "message", str(g, "message")));
        }
        String d = str(t, "date");
        return o("id", str(t, "id"), "name", str(t, "name"), "date", d.length() == 8 ? d.substring(0, 4) + "-" + d.substring(4, 6) + "-" + d.substring(6) : d,
                "event_name", str(t, "event_name"), "event_id", (int) num(t, "event_id"), "status", str(t, "status"),
                "welcome_message", str(t, "welcome_message"), "plan", t.get("plan"), "celebrate_labels", labels, "gifts", gifts,
                "wallet", o("wallet_id", walletNumber(t), "wallet_code", str(objOf(t, "wallet"), "wallet_code")),
                "owner_id", str(t, "owner"), "url", store().base + "Mesa-de-Regalos/" + str(t, "id"));
    }

    /** The wallet's number, which the wallet screen reads as an int and asks electronic-wallet/{number} for. */
    static long walletNumber(JsonObject t) {
        String digits = str(objOf(t, "wallet"), "wallet_id").replaceAll("\\D", "");
        return Long.parseLong(digits.isEmpty() ? str(t, "id").replaceAll("\\D", "") : digits);
    }

    static JsonObject guestCart(String id) {
        JsonObject cart = store().guestCarts.get(id);
        if (cart == null) throw fail(404, "Carrito no encontrado");
        return cart;
    }

    static JsonObject addGuestItem(JsonObject cart, JsonObject b) {
        JsonObject p = ShopApi.product(str(b, brandKey("product", "id"), "product_id", "id"));
        String child = str(b, "children_sku_" + store().brand);
        int quantity = (int) Math.max(1, num(b, "quantity"));
        if (quantity > Store.stock(p, child)) throw fail(409, "Producto Agotado");
        JsonObject line = Store.find(arr(cart, "products"), brandKey("product", "id"), str(p, "id"));
        if (line == null) {
            line = o(brandKey("product", "id"), str(p, "id"));
            cart.getAsJsonArray("products").add(line);
        }
        line.addProperty("quantity", quantity);
        line.addProperty("children_sku_" + store().brand, child);
        return cart;
    }

    static JsonObject guestView(JsonObject cart) {
        JsonArray products = new JsonArray();
        for (JsonElement e : arr(cart, "products")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject p = store().product(str(l, brandKey("product", "id")));
            if (p == null) continue;
            JsonObject dep = store().department(str(p, "cat"));
            products.add(o(brandKey("product", "id"), str(p, "id"), "title", str(p, "title"), "img", store().image(p), "price", num(p, "price"),
                    "salePrice", num(p, "sale"), "quantity", (int) num(l, "quantity"), "quantity_required", (int) num(l, "quantity"),
                    "sku", str(p, "id"), "ean", Store.ean(p), "children_sku_" + store().brand, str(l, "children_sku_" + store().brand),
                    brandKey("variant", "id"), str(l, "children_sku_" + store().brand), brandKey("category", "ids"), a(Integer.parseInt(str(p, "cat"))),
                    brandKey("division", "id"), Integer.parseInt(str(dep, "id")), "is_market_place", false, "rating", store().rating(p),
                    "numStars", (int) Math.round(store().rating(p))));
        }
        return o("cart_id", str(cart, "cart_id"), "gift_table_id", str(cart, "gift_table_id"), "products", products,
                "guest_name", str(cart, "guest_name"), "congrats_message", str(cart, "congrats_message"));
    }

    /** A guest's order on a table: stock goes down and the table's received orders grow. */
    private static BackendStub.Res guestOrder(BackendStub.Req r) {
        learn(r);
        JsonObject b = r.obj();
        String tableId = r.group(1).isEmpty() ? str(b, "gift_table_id") : r.group(1);
        JsonObject t = table(tableId);
        if (!str(t, "status").equals("open")) throw fail(404, "La mesa no está abierta");
        JsonArray asked = arr(b, "products");
        JsonObject cart = store().guestCarts.get(str(b, "cart_id"));
        if (asked.isEmpty() && cart != null) asked = arr(cart, "products");
        if (asked.isEmpty()) throw BackendStub.codMen("MR05", "El pedido no tiene productos");
        JsonArray lines = new JsonArray();
        for (JsonElement e : asked) {
            JsonObject item = e.getAsJsonObject();
            JsonObject p = ShopApi.product(str(item, brandKey("product", "id"), "product_id"));
            String child = str(item, "children_sku_" + store().brand);
            int q = (int) Math.max(1, num(item, "quantity"));
            if (Store.stock(p, child) < q) throw fail(409, "Producto Agotado");
            lines.add(o("product", str(p, "id"), "sku", child, "quantity", q, "price", num(p, "sale")));
        }
        for (JsonElement e : lines) {
            JsonObject l = e.getAsJsonObject();
            Store.takeStock(store().product(str(l, "product")), str(l, "sku"), (int) num(l, "quantity"));
        }
        String id = store().newId();
        String guest = cart == null ? str(b, "guest_name") : str(cart, "guest_name");
        arr(t, "orders").add(o("id", id, "guest_name", guest.isEmpty() ? "Invitado" : guest, "order_status", "pagado",
                "payment_date", LocalDate.now().toString(), "sales_check", "A-" + id, "lines", lines,
                "message", str(b, "gift_table_message")));
        if (cart != null) store().guestCarts.remove(str(cart, "cart_id"));
        return json(201, o("data", o("order_id", id, "sales_check", "A-" + id, "status", "pagado")));
    }
}
