// Stand-in for the shop's checkout API (caja/api/...), the payments host (v1/tarjeta, t1pagos) and
// the store-credit services (credito-*/v1/...), served by BackendStub.
package stubs.backend;

import static stubs.backend.BackendStub.a;
import static stubs.backend.BackendStub.arr;
import static stubs.backend.BackendStub.codMen;
import static stubs.backend.BackendStub.fail;
import static stubs.backend.BackendStub.json;
import static stubs.backend.BackendStub.num;
import static stubs.backend.BackendStub.o;
import static stubs.backend.BackendStub.objOf;
import static stubs.backend.BackendStub.ok;
import static stubs.backend.BackendStub.on;
import static stubs.backend.BackendStub.round2;
import static stubs.backend.BackendStub.str;
import static stubs.backend.BackendStub.store;
import static stubs.backend.ShopApi.auth;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;

final class CheckoutApi {
    private static final String CREDIT = "credito-[^/]+/v1/";

    private CheckoutApi() { }

    static void routes() {
        // ---- payment methods and the order summary ----
        on("GET", "caja/api/formas-de-pago", r -> {
            auth(r);
            JsonArray out = new JsonArray();
            for (JsonElement e : store().seed.getAsJsonArray("paymentMethods")) {
                JsonObject m = e.getAsJsonObject();
                // The saved store cards' method (3912) is chosen from the saved cards, not from this list.
                if (BackendStub.bool(m, "savedCardsOnly")) continue;
                out.add(o("idFormadePago", str(m, "id"), "formadePago", str(m, "name"), "logo", str(m, "logo")));
            }
            return ok(o("data", out));
        });
        on("POST|PUT", "caja/api/formas-de-pago", r -> {
            JsonObject u = auth(r);
            String id = str(r.obj(), "idFormaDePago", "idFormadePago", "formaPago", "id");
            JsonObject m = method(id);
            state(u).addProperty("paymentMethod", str(m, "id"));
            JsonObject res = o("id", Integer.parseInt(str(m, "id")), "status", true, "formadePago", str(m, "name"));
            if (str(m, "id").equals("5")) res.addProperty("href", store().base + "paypal/approve?ba=" + str(u, "id"));
            return ok(res);
        });
        on("GET", "caja/api/detalle-compra", r -> {
            JsonObject u = auth(r);
            JsonObject cart = cartFor(r, u);
            if (arr(cart, "lines").isEmpty()) throw fail(404, "El carrito está vacío");
            return ok(summary(u, cart));
        });
        on("GET", "caja/api/multipedido", r -> {
            JsonObject u = auth(r);
            JsonObject s = state(u);
            JsonObject m = s.has("paymentMethod") ? method(str(s, "paymentMethod")) : new JsonObject();
            JsonObject v = o("formaDePago", str(m, "name"), "idCliente", str(u, "id"), "nombre", str(u, "name") + " " + str(u, "last_name"),
                    "idDireccion", deliveryAddress(u), "idFormaDePago", str(m, "id"), "mensualidades", str(s, "months"),
                    "sucursal", str(s, "pickupStore"), "mellaVio", 0);
            v.add("data", v.deepCopy());
            return ok(v);
        });
        on("POST|PUT", "caja/api/multipedido", r -> {
            JsonObject u = auth(r);
            String forma = str(r.obj(), "formaPago");
            if (!forma.isEmpty()) state(u).addProperty("shippingMode", forma);
            return ok(o("status", true, "action", str(r.obj(), "action"), "message", "Pedido actualizado"));
        });

        // ---- saved cards ----
        on("GET", "caja/api/tarjetas", r -> {
            JsonObject u = auth(r);
            JsonArray out = new JsonArray();
            for (JsonElement e : Store.list(u, "cards")) {
                JsonObject c = e.getAsJsonObject();
                if (!r.q("autorizacion").equals("1") || str(c, "idFormaPago").equals("4468")) out.add(cajaCard(c));
            }
            return json(out.isEmpty() ? 404 : 200, o("data", out));
        });
        on("GET", "caja/api/tarjetas/([^/]+)", r -> {
            JsonObject c = card(auth(r), r.group(1));
            JsonObject t1 = t1Card(c);
            t1.addProperty("tarjeta", "**** **** **** " + str(c, "terminacion"));
            JsonArray datos = a(o("id", str(c, "id"), "nombreTarjeta", str(c, "nombre"),
                    "numeroTarjeta", c.has("numero") ? str(c, "numero") : "************" + str(c, "terminacion"), "vencimiento", str(c, "expiracion_mes") + "/" + str(c, "expiracion_anio")));
            // The store-card form reads the card from data.conductores, the cards' JSON as text.
            t1.addProperty("conductores", o("datos", datos).toString());
            return ok(o("code", 200, "data", t1));
        });
        on("POST", "caja/api/tarjetas", r -> {
            JsonObject c = addCard(auth(r), r.obj());
            return ok(o("id", str(c, "id"), "code", 200, "message", "Tarjeta guardada", "data", o("id", str(c, "id"), "token", str(c, "token"))));
        });
        on("DELETE", "caja/api/tarjetas/([^/]+)", r -> {
            JsonObject u = auth(r);
            card(u, r.group(1));
            Store.remove(Store.list(u, "cards"), "id", r.group(1));
            return ok(o("status", true, "data", o("message", "Tarjeta eliminada")));
        });
        on("POST|PUT", "caja/api/tarjetas/estatus", r -> {
            JsonObject u = auth(r);
            JsonObject b = r.obj();
            JsonObject c = card(u, str(b, "id", "idTc"));
            String action = str(b, "action", "estatus", "status");
            boolean on = !(action.equals("0") || action.equalsIgnoreCase("false") || action.equalsIgnoreCase("desactivar"));
            c.addProperty("active", on);
            if (on) {
                state(u).addProperty("cardId", str(c, "id"));
                if (!str(b, "idFormaPago").isEmpty()) state(u).addProperty("paymentMethod", str(b, "idFormaPago"));
            }
            return ok(o("status", true, "data", cajaCard(c)));
        });
        on("POST", "caja/api/cliente", r -> ok(o("data", o("clienteT1", t1Client(auth(r))))));

        // ---- installments and PayPal ----
        on("GET", "caja/api/mensualidades", r -> {
            JsonObject u = auth(r);
            double total = total(u, cartFor(r, u));
            JsonArray out = new JsonArray();
            for (int m : new int[]{1, 3, 6, 9, 12}) if (m == 1 || total / m >= 100) out.add(o("mensualidad", m, "pago", round2(total / m)));
            return ok(o("data", out));
        });
        on("POST|PUT", "caja/api/mensualidades", r -> {
            JsonObject u = auth(r);
            int months = (int) num(r.obj(), "id");
            if (months < 1) months = (int) num(r.obj(), "mensualidad");
            if (months < 1 || months > 24) throw codMen("MSI01", "Mensualidad inválida");
            state(u).addProperty("months", months);
            return ok(o("status", true, "data", o("mensualidad", months, "pago", num(r.obj(), "montomensual"))));
        });
        on("GET", "caja/api/paypal/billing-agreement", r -> {
            JsonObject s = state(auth(r));
            if (s.has("agreement")) return ok(o("status", true, "data", o("id_billing_agreement", str(s, "agreement"), "status", "ACTIVE")));
            String token = "BA-" + UUID.randomUUID();
            s.addProperty("agreementToken", token);
            // No agreement yet: status false with the approval page (PaypalAgreementHandler opens the first link).
            return ok(o("status", false, "data", o("links", a(o("href", store().base + "paypal/approve?ba_token=" + token, "rel", "approval_url")))));
        });
        on("POST", "caja/api/paypal/billing-agreement", r -> {
            JsonObject s = state(auth(r));
            String token = str(r.obj(), "token_id", "token", "ba_token");
            if (token.isEmpty() || !token.equals(str(s, "agreementToken"))) return ok(o("status", false, "message", "Token de PayPal inválido"));
            s.addProperty("agreement", "B-" + token.substring(3, 15).toUpperCase());
            return ok(o("status", true, "data", o("id_billing_agreement", str(s, "agreement"), "status", "ACTIVE")));
        });
        on("GET", "paypal/approve", r -> BackendStub.redirect(store().base + "paypal/return?_token=" + r.q("ba_token")));
        on("GET", "paypal/return", r -> BackendStub.html(200, "<html><body>PayPal aprobado: " + r.q("_token") + "</body></html>"));
        on("GET", "caja/api/paypal/monthly-payment/([^/]+)", r -> {
            JsonObject u = auth(r);
            double total = total(u, cartFor(r, u));
            JsonArray out = new JsonArray();
            for (int m : new int[]{1, 3, 6, 12}) {
                if (m == 1 || total / m >= 100) out.add(o("months", m, "payment", round2(total / m), "discount", 0, "discount_percentage", 0));
            }
            return ok(o("data", o("monthly_payments", out)));
        });
        on("POST|PUT", "caja/api/paypal/monthly-payment", r -> {
            JsonObject u = auth(r);
            JsonObject model = r.obj().has("model") ? objOf(r.obj(), "model") : r.obj();
            state(u).addProperty("months", (int) Math.max(1, num(model, "months")));
            return ok(o("status", true, "data", o("months", (int) Math.max(1, num(model, "months")))));
        });

        // ---- pickup ----
        on("GET", "caja/api/sucursales/([^/]+)", r -> {
            auth(r);
            JsonObject st = Store.find(store().seed.getAsJsonArray("stores"), "id", r.group(1));
            if (st == null) throw fail(404, "Sucursal no encontrada");
            return ok(pickupView(st));
        });
        on("POST", "caja/api/sucursales", r -> {
            JsonObject u = auth(r);
            JsonObject p = store().product(str(r.obj(), "producto", "sku"));
            // The product whose branches the pickup screen asks for is the one that click-recoge collects.
            if (p != null) {
                state(u).addProperty("pickupProduct", str(p, "id"));
                state(u).addProperty("pickupSku", str(r.obj(), "skuHijo"));
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : store().seed.getAsJsonArray("stores")) {
                JsonObject st = e.getAsJsonObject();
                if (BackendStub.bool(st, "status") && (p == null || Store.stock(p, str(r.obj(), "skuHijo")) > 0)) out.add(pickupView(st));
            }
            return json(out.isEmpty() ? 404 : 200, o("data", out));
        });
        on("PUT|POST", "caja/api/click-recoge", r -> {
            JsonObject u = auth(r);
            String st = str(r.obj(), "sucursal", "id", "store");
            if (!st.isEmpty() && Store.find(store().seed.getAsJsonArray("stores"), "id", st) == null) throw fail(404, "Sucursal no encontrada");
            if (st.isEmpty()) state(u).remove("pickupStore");
            else state(u).addProperty("pickupStore", st);
            // Pickup of the product of the branch list: the checkout is that one line, in a cart of its own.
            if (st.isEmpty() || !state(u).has("pickupProduct")) {
                state(u).remove("pickupCart");
            } else {
                JsonObject cart = store().cart("pickup-" + store().newId());
                arr(cart, "lines").add(o("product", str(state(u), "pickupProduct"), "sku", str(state(u), "pickupSku"), "quantity", 1));
                state(u).addProperty("pickupCart", str(cart, "id"));
            }
            return ok(o("status", true, "data", o("sucursal", st)));
        });

        // ---- checkout addresses (the same list as the account's) ----
        on("GET", "caja/api/direcciones", r -> {
            JsonArray list = ShopApi.addresses(auth(r));
            return json(list.isEmpty() ? 404 : 200, o("data", list));
        });
        on("GET", "caja/api/direcciones/([^/]+)", r -> {
            JsonObject ad = ShopApi.address(auth(r), r.group(1));
            JsonObject v = ad.deepCopy();
            v.add("data", ad);
            return ok(v);
        });
        on("POST", "caja/api/direcciones", r -> {
            JsonObject saved = ShopApi.saveAddress(auth(r), null, r.obj());
            return ok(o("id", str(saved, "id"), "data", saved));
        });
        on("PUT", "caja/api/direcciones/([^/]+)", r -> ok(o("data", ShopApi.saveAddress(auth(r), r.group(1), r.obj()))));
        on("DELETE", "caja/api/direcciones/([^/]+)", r -> ok(o("status", true, "data", o("message", ShopApi.deleteAddress(auth(r), r.group(1))))));
        on("POST|PUT", "caja/api/direccion/(predeterminada|envio|facturacion)", r -> {
            JsonObject u = auth(r);
            String kind = r.group(1);
            if (kind.equals("facturacion")) {
                state(u).add("billing", r.obj());
                return ok(o("status", true));
            }
            String id = str(r.obj(), "id", "idDireccion");
            ShopApi.address(u, id);
            if (kind.equals("predeterminada")) u.addProperty("defaultAddress", id);
            else state(u).addProperty("addressId", id);
            return ok(o("status", true, "data", o("id", id)));
        });

        // ---- placing the order ----
        String pay = "caja/api/(payu|pago-departamental|pago-tienda|credito-pagos|paypal/payment|monedero-pago)";
        on("POST", pay, CheckoutApi::placeOrder);
        on("GET", pay + "/([^/]+)", r -> {
            JsonObject done = store().placed.get(r.group(2));
            if (done == null) throw fail(404, "Pedido no encontrado");
            return ok(done);
        });
        on("POST", "caja/api/monedero", r -> {
            JsonObject u = auth(r);
            String number = str(r.obj(), "number", "numero", "codigo");
            JsonObject wallet = wallet(number);
            if (wallet == null) throw fail(404, "Monedero no encontrado");
            state(u).addProperty("paymentMethod", str(r.obj(), "forma_pago").isEmpty() ? "3360" : str(r.obj(), "forma_pago"));
            state(u).addProperty("wallet", number);
            return ok(o("status", true, "data", o("saldo", num(wallet, balance(wallet)))));
        });
        on("POST", "caja/api/(promociones|bim|cvv)", r -> {
            JsonObject u = auth(r);
            state(u).add(r.group(1), r.json());
            return ok(o("status", true, "code", 200));
        });

        // ---- payments host ----
        on("GET", "v1/tarjeta/([^/]+)", r -> ok(o("data", o("tarjeta", t1Card(cardByToken(r.group(1)))))));
        on("PUT|PATCH", "v1/tarjeta/([^/]+)", r -> {
            JsonObject c = cardByToken(r.group(1));
            JsonObject b = r.obj();
            for (String k : new String[]{"nombre", "expiracion_mes", "expiracion_anio"}) if (b.has(k)) c.addProperty(k, str(b, k));
            if (b.has("direccion") && b.get("direccion").isJsonObject()) c.add("direccion", b.get("direccion"));
            if (BackendStub.bool(b, "default")) {
                for (JsonElement e : Store.list(owner(c), "cards")) e.getAsJsonObject().addProperty("default", false);
                c.addProperty("default", true);
            }
            return ok(o("data", o("tarjeta", t1Card(c)), "metadata", meta(200)));
        });
        on("DELETE", "v1/tarjeta/([^/]+)", r -> {
            JsonObject c = cardByToken(r.group(1));
            Store.remove(Store.list(owner(c), "cards"), "token", str(c, "token"));
            return ok(o("data", o("message", "Tarjeta eliminada"), "metadata", meta(200)));
        });
        on("POST", "v1/tarjeta/([^/]+)", r -> ok(o("data", o("tarjeta", t1Card(cardByToken(r.group(1)))), "metadata", meta(200))));
        on("POST", "v1/tarjeta", r -> {
            JsonObject b = r.obj();
            JsonObject u = null;
            String client = str(b, "cliente_id", "clientId", "client_id");
            for (JsonObject x : store().users) if (!client.isEmpty() && client.equals(str(x, "t1Client"))) u = x;
            if (u == null) u = auth(r);
            JsonObject c = addCard(u, b);
            // The card form's handler goes on with a 200 (CajaTarjetaDireccionHandler).
            return ok(o("data", o("id", str(c, "id"), "token", str(c, "token"), "card", o("token", str(c, "token"), "clientId", t1Client(u)),
                    "tarjeta", t1Card(c)), "metadata", meta(200)));
        });
        on("GET", "t1pagos/v2/clients/([^/]+)", r -> {
            for (JsonObject u : store().users) {
                // A user whose cards the payments host keeps (the seed user's) is its client.
                boolean client = u.has("t1Client") || !Store.list(u, "cards").isEmpty();
                if (r.group(1).equals(str(u, "id")) && client || r.group(1).equals(str(u, "t1Client"))) {
                    t1Client(u);
                    return ok(o("data", o("clientId", str(u, "t1Client"), "email", str(u, "email")), "metadata", meta(200)));
                }
            }
            throw fail(404, "Cliente no encontrado");
        });
        on("POST", "t1pagos/v2/clients", r -> {
            JsonObject u = ShopApi.maybeUser(r);
            if (u == null) u = store().userByEmail(str(r.obj(), "email"));
            if (u == null) throw codMen("T1-01", "Cliente desconocido");
            boolean created = !u.has("t1Client");
            return json(created ? 201 : 200, o("data", o("clientId", t1Client(u)), "metadata", meta(created ? 201 : 200)));
        });
        on("GET", "t1pagos/v2/clients/([^/]+)/cards", r -> {
            JsonObject u = auth(r);
            if (!r.group(1).equals(str(u, "id")) && !r.group(1).equals(str(u, "t1Client"))) throw fail(404, "Cliente no encontrado");
            JsonArray out = new JsonArray();
            for (JsonElement e : Store.list(u, "cards")) out.add(t1Card(e.getAsJsonObject()));
            return json(out.isEmpty() ? 404 : 200, o("data", out, "metadata", meta(out.isEmpty() ? 404 : 200)));
        });
        on("POST", "(?:v1/pagos?|t1pagos/v2/payments|t1pagos/v2/pagos)", CheckoutApi::creditPayment);

        // ---- store credit ----
        on("GET", CREDIT + "internet/card/list", r -> {
            JsonObject u = auth(r);
            JsonArray cards = new JsonArray();
            for (JsonObject c : store().creditCards) {
                if (str(c, "owner").equals(str(u, "id"))) cards.add(o("no_internet", str(c, "no_internet"), "card_ending", str(c, "card_ending")));
            }
            if (cards.isEmpty()) throw codMen("ERR001", "El cliente no tiene crédito");
            return ok(o("cards", cards, "codMen", "0000"));
        });
        on("GET", CREDIT + "cards/([^/]+)", r -> ok(a(summary(creditCard(auth(r), r.group(1), r.q("NoInternet"))))));
        on("POST|PUT", CREDIT + "cards/([^/]+)", r -> {
            JsonObject c = creditCard(auth(r), r.group(1), r.q("NoInternet"));
            String value = "";
            for (Map.Entry<String, JsonElement> e : r.obj().entrySet()) if (value.isEmpty() && e.getValue().isJsonPrimitive()) value = e.getValue().getAsString();
            if (!value.matches("[012]")) throw codMen("ERR008", "Estado de tarjeta inválido");
            c.addProperty("status", value);
            return ok(o("codMen", "0000", "resultado", "OK", "status", value));
        });
        on("GET", CREDIT + "cards/([^/]+)/movements", r -> {
            JsonObject c = creditCard(auth(r), r.group(1), r.q("NoInternet"));
            JsonArray cargos = new JsonArray();
            JsonArray abonos = new JsonArray();
            double sumCargo = 0;
            double sumAbono = 0;
            for (JsonElement e : arr(c, "movements")) {
                JsonObject m = e.getAsJsonObject();
                if (!r.q("Periodo").isEmpty() && !str(m, "period").equals(r.q("Periodo"))) continue;
                JsonObject v = m.deepCopy();
                boolean abono = str(m, "estatus").equals("abono");
                // "descripcion" is the kind that heads the segment's rows, "transaction_description" the movement's own.
                v.addProperty("descripcion", abono ? "Abonos" : "Cargos");
                v.addProperty("transaction_description", str(m, "descripcion"));
                (abono ? abonos : cargos).add(v);
                if (abono) sumAbono += num(m, "importe");
                else sumCargo += num(m, "importe");
            }
            if (cargos.isEmpty() && abonos.isEmpty()) throw codMen("ERR005", "Sin movimientos en el periodo");
            return ok(o("segmentos", a(o("descripcion", "Cargos", "movimientos", cargos), o("descripcion", "Abonos", "movimientos", abonos)),
                    "sumcargo", sumCargo, "sumabono", sumAbono, "codMen", "0000"));
        });
        // The plans of a card's statement: signed out too, for the express payment of a card looked up by its number.
        on("GET", CREDIT + "cards/([^/]+)/statement", r -> {
            JsonObject c = creditCard(ShopApi.maybeUser(r), r.group(1), r.q("NoInternet"));
            JsonArray plans = new JsonArray();
            for (JsonElement e : arr(c, "plans")) {
                JsonObject p = e.getAsJsonObject();
                // No amount to pay: it is the user's, 0 until a plan is checked or edited.
                plans.add(o("pay_plan", (int) num(p, "pay_plan"), "sequence", (int) num(p, "sequence"), "plan_name", str(p, "plan_name"),
                        "monthly_payment", num(c, "monthly_payment"), "minimum_payment", num(c, "minimum_to_pay"),
                        "balance_cutting", num(c, "new_balance_cutting"), "new_balance_cutting", num(c, "new_balance_cutting"),
                        "payment_not_generate_interest", num(c, "payment_not_generate_interest"), "payment_number", 1));
            }
            return ok(o("payplans", plans, "paymentPlans", plans, "codMen", "0000"));
        });
        on("POST", CREDIT + "cards/([^/]+)/download-statement", r -> {
            JsonObject c = creditCard(auth(r), r.group(1), r.q("NoInternet"));
            String year = str(r.obj(), "Year");
            String month = str(r.obj(), "Month");
            if (!year.matches("\\d{4}") || !month.matches("\\d{1,2}")) throw codMen("ERR009", "Periodo inválido");
            String name = "EstadoDeCuenta_" + str(c, "card_ending") + "_" + year + String.format("%02d", Integer.parseInt(month));
            return ok(o("nombreDocumento", name, "extension", "pdf", "returnCode", "0", "returnText", "OK",
                    "contenido", Base64.getEncoder().encodeToString(pdf("Estado de cuenta " + year + "-" + month + " tarjeta " + str(c, "card_ending")))));
        });
        on("POST", CREDIT + "internet/card", r -> {
            JsonObject u = auth(r);
            JsonObject c = cardByNumber(str(r.obj(), "cardnumber"));
            // The app's RFC field takes ten characters (the RFC without its homoclave).
            String rfc = str(r.obj(), "rfc");
            if (c == null || rfc.length() < 10 || !str(c, "rfc").toUpperCase().startsWith(rfc.toUpperCase())) throw codMen("ERR003", "Tarjeta o RFC inválidos");
            if (!str(c, "owner").isEmpty() && !str(c, "owner").equals(str(u, "id"))) throw codMen("ERR004", "La tarjeta ya está asociada a otra cuenta");
            c.addProperty("owner", str(u, "id"));
            return ok(o("codMen", "0000", "message", "Tarjeta asociada"));
        });
        // Express payment: any card by its number, signed in or not, as the status look-up.
        on("POST", CREDIT + "other-cards/get", r -> {
            JsonObject c = null;
            for (Map.Entry<String, JsonElement> e : r.obj().entrySet()) {
                if (c == null && e.getValue().isJsonPrimitive()) c = cardByNumber(e.getValue().getAsString());
            }
            if (c == null) throw codMen("ERR003", "Tarjeta inválida");
            return ok(a(summary(c)));
        });
        on("POST", CREDIT + "requests/validate", r -> {
            JsonObject u = auth(r);
            JsonObject b = r.obj();
            JsonObject c = str(b, "cardnumber").isEmpty() ? null : cardByNumber(str(b, "cardnumber"));
            if (c == null) for (JsonObject x : store().creditCards) if (str(x, "owner").equals(str(u, "id"))) c = x;
            if (c == null) throw codMen("ERR003", "Tarjeta inválida");
            c.addProperty("edcOption", str(b, "option"));
            return ok(o("resultado", "OK", "codMen", "0000", "option", str(b, "option")));
        });
        // The status of a folio needs no session: the signed-out credit screen offers the look-up too.
        on("GET", CREDIT + "requests/status", r -> {
            JsonObject req = store().creditRequests.get(r.q("Folio"));
            if (req == null) throw codMen("ERR007", "Folio no encontrado");
            return ok(o("estatus", str(req, "estatus"), "folio", r.q("Folio"), "codMen", "0000"));
        });
        on("PUT|POST", CREDIT + "requests", r -> {
            JsonObject u = auth(r);
            if (r.obj().size() == 0) throw codMen("ERR006", "Solicitud incompleta");
            String folio = "F" + store().newId();
            JsonObject req = r.obj().deepCopy();
            req.addProperty("estatus", "EN PROCESO");
            req.addProperty("owner", str(u, "id"));
            store().creditRequests.put(folio, req);
            return ok(o("folio", folio, "codMen", "0000"));
        });
    }

    // ---- checkout state ----

    static JsonObject state(JsonObject u) {
        if (!u.has("checkout")) u.add("checkout", new JsonObject());
        return u.getAsJsonObject("checkout");
    }

    static JsonObject method(String id) {
        JsonObject m = Store.find(store().seed.getAsJsonArray("paymentMethods"), "id", id);
        if (m == null) throw codMen("FP01", "Forma de pago no válida");
        return m;
    }

    /**
     * The cart of the checkout: a pickup's own cart (click-recoge), else the one of the csc-key header,
     * else the user's last cart, else the e-mail's MD5.
     */
    static JsonObject cartFor(BackendStub.Req r, JsonObject u) {
        String id = state(u).has("pickupCart") ? str(state(u), "pickupCart") : null;
        for (Map.Entry<String, java.util.List<String>> h : r.ex.getRequestHeaders().entrySet()) {
            if (id == null && h.getKey().toLowerCase().contains("csc") && !h.getValue().isEmpty()) id = store().cscKeys.get(h.getValue().get(0));
        }
        if (id == null && u.has("cartId")) id = str(u, "cartId");
        if (id == null) {
            try {
                byte[] d = MessageDigest.getInstance("MD5").digest(str(u, "email").getBytes(StandardCharsets.UTF_8));
                id = String.format("%32s", new BigInteger(1, d).toString(16)).replace(' ', '0');
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
        return store().cart(id);
    }

    static String deliveryAddress(JsonObject u) {
        String id = str(state(u), "addressId");
        if (id.isEmpty()) id = str(u, "defaultAddress");
        JsonArray list = Store.list(u, "addresses");
        if (id.isEmpty() && !list.isEmpty()) id = str(list.get(0).getAsJsonObject(), "id");
        return id;
    }

    static double total(JsonObject u, JsonObject cart) {
        double sub = store().cartSubtotal(cart);
        return round2(sub + (state(u).has("pickupStore") ? 0 : Store.shippingCost(sub)));
    }

    static JsonObject summary(JsonObject u, JsonObject cart) {
        double sub = store().cartSubtotal(cart);
        double ship = state(u).has("pickupStore") ? 0 : Store.shippingCost(sub);
        int months = (int) Math.max(1, num(state(u), "months"));
        JsonArray products = new JsonArray();
        for (JsonElement e : arr(cart, "lines")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject p = store().product(str(l, "product"));
            if (p == null) continue;
            double sale = num(p, "sale");
            int q = (int) num(l, "quantity");
            // The store card's plans of the line (months without interest), each at least $100 a month.
            JsonArray plans = new JsonArray();
            for (int m : new int[]{3, 6, 12}) {
                if (sale * q / m >= 100) {
                    plans.add(o("id", "MSI" + m, "titleBtn", m + " meses sin intereses", "description", String.valueOf(m),
                            "amount", String.valueOf(round2(sale * q / m))));
                }
            }
            // widget 1: the line is shown as a product with its plans.
            products.add(o("id", str(p, "id"), "nombre", str(p, "title"), "talla", str(l, "sku"), "cantidad", q, "precio_venta", sale,
                    "precio_lista", num(p, "price"), "precio_aplica", sale < num(p, "price") ? 1 : 2, "url_foto", store().image(p),
                    "promociones", o("msi_tarjeta", o("title", "Meses sin intereses", "options", plans)), "titleButton", "Ver promociones",
                    "mensualidad", String.valueOf(round2(sale * q / months)),
                    "mensualidades", String.valueOf(months), "meses", String.valueOf(months), "positionPromotion", 0, "widget", 1));
        }
        boolean first = Store.list(u, "orders").isEmpty();
        double discount = first ? round2(sub * 0.1) : 0;
        return o("subtotal", sub, "costoEnvio", ship, "total", round2(sub + ship - discount), "primera_compra", first,
                "primera_compra_porcentaje", first ? 10 : 0, "productos", products);
    }

    // ---- cards ----

    static JsonObject card(JsonObject u, String id) {
        JsonObject c = Store.find(Store.list(u, "cards"), "id", id);
        if (c == null) c = Store.find(Store.list(u, "cards"), "token", id);
        if (c == null) throw fail(404, "Tarjeta no encontrada");
        return c;
    }

    static JsonObject cardByToken(String token) {
        for (JsonObject u : store().users) {
            JsonObject c = Store.find(Store.list(u, "cards"), "token", token);
            if (c == null) c = Store.find(Store.list(u, "cards"), "id", token);
            if (c != null) return c;
        }
        throw fail(404, "Tarjeta no encontrada");
    }

    static JsonObject owner(JsonObject card) {
        for (JsonObject u : store().users) if (Store.list(u, "cards").contains(card)) return u;
        throw fail(404, "Tarjeta no encontrada");
    }

    static String t1Client(JsonObject u) {
        if (!u.has("t1Client")) u.addProperty("t1Client", "cli_" + str(u, "id"));
        return str(u, "t1Client");
    }

    /** A card from a store-card form ({nombre, numero, tipo, vencimiento}) or a card request ({pan, nombre, ...}). */
    static JsonObject addCard(JsonObject u, JsonObject b) {
        JsonObject existing = str(b, "token").isEmpty() ? null : Store.find(Store.list(u, "cards"), "token", str(b, "token"));
        if (existing == null && !str(b, "id").isEmpty()) existing = Store.find(Store.list(u, "cards"), "id", str(b, "id"));
        if (existing != null) {
            // The store-card form's edit sends the card's id with its holder.
            if (!str(b, "nombre").isEmpty()) existing.addProperty("nombre", str(b, "nombre"));
            return existing;
        }
        String number = str(b, "numero", "pan", "tarjeta", "numeroTarjeta", "card_number", "number").replaceAll("[\\s-]", "");
        // Store cards have 12 digits (the checkout's store-card form), bank cards 13 to 19.
        if (!number.matches("\\d{12,19}")) throw codMen("TC01", "Número de tarjeta inválido");
        String due = str(b, "vencimiento");
        String month = str(b, "expiracion_mes", "mes");
        String year = str(b, "expiracion_anio", "anio");
        if (month.isEmpty() && due.contains("/")) {
            month = due.substring(0, due.indexOf('/'));
            year = due.substring(due.indexOf('/') + 1);
        }
        boolean store = str(b, "tipo").toLowerCase().contains("tienda") || number.length() == 12 || number.startsWith("525678");
        String id = store().newId();
        // A store card keeps the kind that the form sends as its brand.
        String storeBrand = str(b, "tipo").isEmpty() ? "TIENDA" : str(b, "tipo");
        JsonObject c = o("id", id, "token", "tok_" + id, "marca", store ? storeBrand : brand(number), "iin", Integer.parseInt(number.substring(0, 6)),
                "terminacion", number.substring(number.length() - 4), "nombre", str(b, "nombre", "name"), "expiracion_mes", month,
                "expiracion_anio", year, "idFormaPago", store ? 3912 : 4468, "tipo", store ? "tienda" : "credito", "active", true);
        if (b.has("direccion") && b.get("direccion").isJsonObject()) c.add("direccion", b.get("direccion"));
        // A store card keeps its number, which its edit form shows.
        if (store) c.addProperty("numero", number);
        Store.list(u, "cards").add(c);
        return c;
    }

    static String brand(String number) {
        return number.startsWith("4") ? "VISA" : number.startsWith("34") || number.startsWith("37") ? "AMEX"
                : number.startsWith("5") || number.startsWith("2") ? "MASTER_CARD" : "CARNET";
    }

    static JsonObject cajaCard(JsonObject c) {
        return o("id", str(c, "id"), "idTc", str(c, "id"), "idFormaPago", str(c, "idFormaPago"), "tipo", str(c, "tipo"),
                "tokenTc", str(c, "token"), "token", str(c, "token"), "terminacion", str(c, "terminacion"), "digitos", str(c, "terminacion"),
                "nombre", str(c, "nombre"), "apellido", "", "mes", str(c, "expiracion_mes"), "anio", str(c, "expiracion_anio"),
                "bm", str(c, "marca"), "marca", str(c, "marca"), "flag", str(c, "marca").toLowerCase(), "predet", BackendStub.bool(c, "default") ? "1" : "0",
                "activa", !c.has("active") || BackendStub.bool(c, "active"));
    }

    static JsonObject t1Card(JsonObject c) {
        JsonObject u = owner(c);
        JsonObject t = o("token", str(c, "token"), "creacion", LocalDate.now().toString(), "cliente_id", t1Client(u), "iin", (int) num(c, "iin"),
                "marca", str(c, "marca"), "pan", str(c, "iin") + "******" + str(c, "terminacion"), "terminacion", str(c, "terminacion"),
                "nombre", str(c, "nombre"), "expiracion_mes", str(c, "expiracion_mes"), "expiracion_anio", str(c, "expiracion_anio"),
                "default", BackendStub.bool(c, "default"), "cargo_unico", false,
                "actualizacion", LocalDate.now().toString(), "brand", str(c, "marca"), "clientId", t1Client(u),
                "expirationMonth", str(c, "expiracion_mes"), "expirationYear", str(c, "expiracion_anio"), "name", str(c, "nombre"),
                "termination", str(c, "terminacion"));
        // A card without a billing address has no "direccion" key.
        if (c.has("direccion")) t.add("direccion", c.get("direccion"));
        return t;
    }

    static JsonObject meta(int status) {
        return o("is_error", status >= 400, "http_status", status, "time", System.currentTimeMillis(), "message", status >= 400 ? "error" : "OK");
    }

    static JsonObject pickupView(JsonObject st) {
        JsonObject phone = objOf(st, "phone");
        String address = str(st, "street") + " " + str(st, "number") + ", " + str(st, "suburb") + ", " + str(st, "province") + ", " + str(st, "state");
        JsonObject v = ShopApi.storeLocation(st);
        v.addProperty("direccion", address);
        v.addProperty("horario", str(st, "schedule"));
        v.addProperty("nombre", str(st, "name"));
        v.addProperty("telefono", "(" + str(phone, "lada") + ") " + str(phone, "number"));
        v.addProperty("city", str(st, "province"));
        v.addProperty("phoneAreaCode", str(phone, "lada"));
        v.addProperty("phoneNumber", str(phone, "number"));
        return v;
    }

    // ---- the order ----

    /** A gift table's wallet by its code or by the 16-digit number that the checkout's wallet form takes, or a seed gift certificate by its number. */
    private static JsonObject wallet(String number) {
        JsonObject wallet = null;
        for (JsonObject t : store().giftTables) {
            JsonObject w = objOf(t, "wallet");
            if (str(w, "wallet_code").equals(number) || str(w, "number").equals(number)) wallet = w;
        }
        for (JsonElement e : store().seed.getAsJsonArray("giftCertificates")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "number").equals(number)) wallet = c;
        }
        return wallet;
    }

    /** The key of a wallet's balance: a table's current amount, a certificate's amount. */
    private static String balance(JsonObject wallet) {
        return wallet.has("current_amount") ? "current_amount" : "amount";
    }

    private static BackendStub.Res placeOrder(BackendStub.Req r) {
        JsonObject u = auth(r);
        JsonObject s = state(u);
        JsonObject b = r.obj();
        JsonObject cart = cartFor(r, u);
        JsonArray lines = arr(cart, "lines");
        if (lines.isEmpty()) throw fail(404, "El carrito está vacío");
        for (JsonElement e : lines) {
            JsonObject l = e.getAsJsonObject();
            JsonObject p = store().product(str(l, "product"));
            if (p == null || Store.stock(p, str(l, "sku")) < num(l, "quantity")) throw fail(409, "Producto Agotado");
        }
        String kind = r.group(1);
        // The app's flows: cash (Oxxo, 1389) pays through payu, the bank card with its installments
        // through credito-pagos, PayPal (5) through paypal/payment, pay in store (4450) through
        // pago-tienda; pago-departamental takes the store card (3912) or the wallet (3360).
        String methodId = switch (kind) {
            case "payu" -> "1389";
            case "pago-tienda" -> "4450";
            case "credito-pagos" -> "4468";
            case "paypal/payment" -> "5";
            case "monedero-pago" -> "3360";
            default -> str(s, "paymentMethod").equals("3360") ? "3360" : "3912";
        };
        JsonObject method = method(methodId);
        JsonObject card = null;
        if (methodId.equals("4468") || methodId.equals("3912")) {
            for (JsonElement e : Store.list(u, "cards")) {
                JsonObject c = e.getAsJsonObject();
                boolean usable = !c.has("active") || BackendStub.bool(c, "active");
                if (usable && str(c, "idFormaPago").equals(methodId) && (card == null || str(c, "id").equals(str(s, "cardId")))) card = c;
            }
            if (card == null) return ok(o("status", false, "message", "No hay una tarjeta activa para esta forma de pago", "action", "tarjeta"));
        }
        if (methodId.equals("5") && !str(b, "id_billing_agreement").equals(str(s, "agreement"))) {
            return ok(o("status", false, "message", "Acuerdo de PayPal no válido", "action", "paypal"));
        }
        double sub = store().cartSubtotal(cart);
        boolean pickup = s.has("pickupStore");
        double ship = pickup ? 0 : Store.shippingCost(sub);
        if (methodId.equals("3360")) {
            // The wallet pays the order's total out of its balance.
            JsonObject wallet = wallet(str(s, "wallet"));
            if (wallet == null || num(wallet, balance(wallet)) < sub + ship) {
                return ok(o("status", false, "message", "El saldo del monedero no alcanza para esta compra", "action", "monedero"));
            }
            wallet.addProperty(balance(wallet), round2(num(wallet, balance(wallet)) - sub - ship));
        }
        String number = String.valueOf(900000 + Integer.parseInt(store().newId()));
        JsonArray orderLines = new JsonArray();
        JsonArray products = new JsonArray();
        for (JsonElement e : lines) {
            JsonObject l = e.getAsJsonObject();
            JsonObject p = store().product(str(l, "product"));
            Store.takeStock(p, str(l, "sku"), (int) num(l, "quantity"));
            orderLines.add(o("product", str(p, "id"), "quantity", (int) num(l, "quantity"), "price", num(p, "sale")));
            JsonObject dep = store().department(str(p, "cat"));
            products.add(o("id", str(p, "id"), "idProducto", str(p, "id"), "name", str(p, "title"), "price", num(p, "sale"), "precio", num(p, "sale"),
                    "quantity", (int) num(l, "quantity"), "brand", str(p, "brand"), "category", str(dep, "name"), "foto", store().image(p)));
        }
        String addressId = deliveryAddress(u);
        JsonObject ad = addressId.isEmpty() ? new JsonObject() : ShopApi.address(u, addressId);
        JsonObject direccion = o("direccion", str(ad, "calle"), "numeroExterior", str(ad, "numeroExterior"), "colonia", str(ad, "colonia"),
                "cp", str(ad, "codigoPostal"), "ciudad", str(ad, "ciudad"), "estado", str(ad, "estado"));
        JsonObject order = o("number", number, "date", LocalDate.now().toString(), "status", "autorizado", "payment", str(method, "name"),
                "shipping", ship, "lines", orderLines, "address", str(ad, "direccion"),
                "deliveryTo", pickup ? "Recoge en tienda " + str(s, "pickupStore") : str(u, "name") + " " + str(u, "last_name"));
        Store.list(u, "orders").add(order);
        lines.asList().clear();
        String reference = kind.equals("payu") || kind.equals("pago-tienda") ? "REF" + number : "";
        JsonObject formaPago = o("id", Integer.parseInt(methodId), "nombreFormaPago", str(method, "name"),
                "tarjetaTipo", card == null ? "" : str(card, "marca").toLowerCase().replace("master_card", "mastercard").replace("tienda", "store"),
                "tarjetaDigitos", card == null ? "" : str(card, "terminacion"));
        JsonObject pedido = o("numPedido", number, "estatus", "0", "formaPago", formaPago, "nombreFormaPago", str(method, "name"),
                "totalVenta", round2(sub + ship), "totalEnvio", ship, "referencia", reference,
                // The barcode's code: the thank-you page shows it and asks the barcode's picture for it.
                "codigoBarras", reference,
                "tarjetaDigitos", str(formaPago, "tarjetaDigitos"), "tarjetaTipo", str(formaPago, "tarjetaTipo"), "direccion", direccion, "productos", products);
        JsonObject done = o("status", true, "message", "Pedido " + number + " generado", "action", "thank-you", "code", 200, "pedido", pedido,
                "direccion", direccion, "productos", products, "nombreFormaPago", str(method, "name"), "formaPago", formaPago,
                "tarjetaTipo", str(formaPago, "tarjetaTipo"), "tarjetaDigitos", str(formaPago, "tarjetaDigitos"), "referencia", reference,
                "codigoBarras", str(pedido, "codigoBarras"), "google", o("productos", products));
        String fp = str(b, "deviceFinger", "deviceFingerprint", "device_fingerprint");
        store().placed.put(fp.isEmpty() ? number : fp, done);
        store().placed.put(number, done);
        u.remove("checkout");
        return ok(done);
    }

    // ---- store credit ----

    static JsonObject cardByNumber(String number) {
        String n = number.replaceAll("\\D", "");
        if (n.isEmpty()) return null;
        for (JsonObject c : store().creditCards) if (str(c, "card_number").equals(n)) return c;
        return null;
    }

    /** The user's card by its ending or number (any owner's without a user). */
    static JsonObject creditCard(JsonObject u, String ending, String noInternet) {
        for (JsonObject c : store().creditCards) {
            if ((u == null || str(c, "owner").equals(str(u, "id"))) && (str(c, "card_ending").equals(ending) || str(c, "card_number").equals(ending))
                    && (noInternet.isEmpty() || str(c, "no_internet").equals(noInternet))) {
                return c;
            }
        }
        throw codMen("ERR002", "Tarjeta no encontrada");
    }

    static JsonObject summary(JsonObject c) {
        JsonObject u = store().user(str(c, "owner"));
        // No payment plans here: the app fills the summary's plans itself (the amount to pay).
        String number = str(c, "card_number");
        return o("name", str(u, "name"), "paternal", str(u, "last_name"), "maternal", str(u, "second_last_name"), "email", str(u, "email"),
                "card_id", str(c, "card_ending"), "monthly_payment", num(c, "monthly_payment"), "minimum_to_pay", num(c, "minimum_to_pay"),
                "new_balance_cutting", num(c, "new_balance_cutting"), "payment_not_generate_interest", num(c, "payment_not_generate_interest"),
                "payday_limit", (int) num(c, "payday_limit"), "credit_imit", num(c, "credit_limit"), "credit_available", num(c, "credit_available"),
                "status", str(c, "status"), "card_number", number, "status_app", str(c, "status").equals("1") ? "1" : "0",
                "cards", a(o("number", number)), "account_number", str(c, "account_number"), "bill_date", (int) num(c, "bill_date"),
                "codMen", "0000", "cardEnding", str(c, "card_ending"), "noInternet", str(c, "no_internet"), "no_internet", str(c, "no_internet"),
                "terminal", (int) num(c, "terminal"), "total", num(c, "new_balance_cutting"));
    }

    /** A payment to the store-credit account from a saved card: the balance goes down, the credit available up. */
    private static BackendStub.Res creditPayment(BackendStub.Req r) {
        JsonObject u = auth(r);
        JsonObject b = r.obj();
        JsonObject account = objOf(b, "account_data");
        JsonObject c = null;
        for (JsonObject x : store().creditCards) {
            if (str(x, "account_number").equals(str(account, "accountNumber", "account_number"))
                    || str(x, "card_number").equals(str(account, "cardNumber", "card_number"))) {
                c = x;
            }
        }
        if (c == null) return json(400, o("error", "Cuenta no encontrada", "metadata", meta(400)));
        JsonObject payCard = card(u, str(b, "token_card", "tokenCard"));
        if (payCard.has("active") && !BackendStub.bool(payCard, "active")) return json(400, o("error", "Tarjeta desactivada", "metadata", meta(400)));
        double amount = 0;
        for (JsonElement e : arr(account, "paymentPlans")) amount += num(e.getAsJsonObject(), "amount");
        if (amount <= 0 || amount > num(c, "new_balance_cutting")) return json(400, o("error", "Monto inválido", "metadata", meta(400)));
        c.addProperty("new_balance_cutting", round2(num(c, "new_balance_cutting") - amount));
        c.addProperty("credit_available", round2(num(c, "credit_available") + amount));
        c.addProperty("minimum_to_pay", round2(Math.min(num(c, "minimum_to_pay"), num(c, "new_balance_cutting"))));
        c.addProperty("payment_not_generate_interest", round2(Math.max(0, num(c, "payment_not_generate_interest") - amount)));
        LocalDate today = LocalDate.now();
        int period = today.getYear() * 100 + today.getMonthValue();
        int date = 1000000 + (today.getYear() % 100) * 10000 + today.getMonthValue() * 100 + today.getDayOfMonth();
        Store.list(c, "movements").add(o("period", period, "date_activity", date, "descripcion", "Pago en línea", "importe", amount,
                "estatus", "abono", "store", 0));
        String auth = String.valueOf(100000 + Integer.parseInt(store().newId()));
        return ok(o("metadata", meta(200), "data", o("status", true, "authorization_id", "AUT" + auth, "authorization_number", auth,
                "message", "Pago aplicado", "cardNumber", true, "accountNumber", str(c, "account_number"), "cardEnding", str(c, "card_ending"),
                "amount", amount)));
    }

    /** A one-page PDF with one line of text. */
    static byte[] pdf(String text) {
        String stream = "BT /F1 14 Tf 50 780 Td (" + text.replace("(", "").replace(")", "") + ") Tj ET";
        String[] objs = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) sb.append(String.format("%010d 00000 n \n", off));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
