// Stand-in for the shop's backend hosts (main API, checkout, store credit, payments, gift tables,
// own search engine, reviews, sign-in) and for the Algolia search hosts: one HTTP server on this
// machine over an in-memory store seeded from stubs/data/seed.json. Requests are routed by path,
// so every placeholder host can point here.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Start with {@code String base = BackendStub.start();} (idempotent): it answers on
 * {@code http://127.0.0.1:<free port>/}. {@link #interceptor()} gives an OkHttp interceptor that
 * sends any request (any scheme and host) to this server with its path and query kept.
 */
public final class BackendStub {

    /** An answer; {@code body} is JSON unless {@code type} says otherwise. */
    public static final class Res {
        final int code;
        final byte[] body;
        final String type;
        final Map<String, String> headers = new LinkedHashMap<>();

        Res(int code, byte[] body, String type) {
            this.code = code;
            this.body = body;
            this.type = type;
        }

        Res header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    /** Thrown by a handler to answer with an error status. */
    static final class Fail extends RuntimeException {
        final Res res;

        Fail(int code, JsonElement body) {
            super(null, null, false, false);
            this.res = json(code, body);
        }
    }

    /** One request: method, decoded path without the leading slash, query, headers and body. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query;
        final String body;
        final HttpExchange ex;
        String[] groups = new String[0];
        private JsonElement json;

        Req(String method, String path, Map<String, String> query, String body, HttpExchange ex) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.ex = ex;
        }

        String header(String name) {
            String v = ex == null ? null : ex.getRequestHeaders().getFirst(name);
            return v == null ? "" : v;
        }

        String group(int i) {
            return groups[i - 1] == null ? "" : groups[i - 1];
        }

        String q(String name) {
            String v = query.get(name);
            return v == null ? "" : v;
        }

        /** The body as JSON (an empty object when empty or not JSON). */
        JsonElement json() {
            if (json == null) {
                try {
                    json = body.isBlank() ? new JsonObject() : JsonParser.parseString(body);
                } catch (RuntimeException e) {
                    json = new JsonObject();
                }
                if (json.isJsonNull()) json = new JsonObject();
            }
            return json;
        }

        JsonObject obj() {
            JsonElement j = json();
            return j.isJsonObject() ? j.getAsJsonObject() : new JsonObject();
        }

        /** Form fields (application/x-www-form-urlencoded body) merged over the query. */
        Map<String, String> form() {
            Map<String, String> m = new LinkedHashMap<>(query);
            m.putAll(parseQuery(body));
            return m;
        }
    }

    interface Handler {
        Res handle(Req r);
    }

    private record Route(String methods, Pattern path, Handler handler) { }

    private static HttpServer server;
    private static String base;
    private static Store store;
    private static final List<Route> ROUTES = new ArrayList<>();

    private BackendStub() { }

    /** Starts the server once (a free port on 127.0.0.1) and returns its base URL, ending in "/". */
    public static synchronized String start() {
        if (server != null) return base;
        try {
            System.setProperty("java.awt.headless", "true");
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            base = "http://127.0.0.1:" + s.getAddress().getPort() + "/";
            store = Store.load(base);
            if (ROUTES.isEmpty()) {
                ShopApi.routes();
                CheckoutApi.routes();
                GiftApi.routes();
                SearchApi.routes();
            }
            s.createContext("/", BackendStub::serve);
            s.setExecutor(Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "backend-stub");
                t.setDaemon(true);
                return t;
            }));
            s.start();
            server = s;
            return base;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }

    /** Stops the server; the next {@link #start()} begins again from the seed. */
    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
        base = null;
        store = null;
    }

    /** The base URL, or null when not started. */
    public static synchronized String baseUrl() {
        return base;
    }

    /** Signs the seed user in without the login page and returns an access token for it. */
    public static synchronized String signInSeedUser() {
        start();
        synchronized (store) {
            return store.issueTokens(store.users.get(0).get("id").getAsString()).get("access_token").getAsString();
        }
    }

    /** An OkHttp interceptor that rewrites every request URL to this server (path and query kept). */
    public static okhttp3.Interceptor interceptor() {
        String b = start();
        okhttp3.HttpUrl target = okhttp3.HttpUrl.get(b);
        return chain -> {
            okhttp3.HttpUrl url = chain.request().url().newBuilder()
                    .scheme("http").host(target.host()).port(target.port()).build();
            return chain.proceed(chain.request().newBuilder().url(url).build());
        };
    }

    static Store store() {
        return store;
    }

    static String base() {
        return base;
    }

    /** Registers a handler; {@code methods} is a "|"-list such as "GET|POST" or "*". */
    static void on(String methods, String pathRegex, Handler h) {
        ROUTES.add(new Route(methods, Pattern.compile(pathRegex), h));
    }

    private static void serve(HttpExchange ex) throws IOException {
        Res res;
        try {
            String raw = ex.getRequestURI().getRawPath();
            String path = URLDecoder.decode(raw.replace("+", "%2B"), StandardCharsets.UTF_8);
            while (path.startsWith("/")) path = path.substring(1);
            while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
            String body;
            try (InputStream in = ex.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            Req r = new Req(ex.getRequestMethod().toUpperCase(), path, parseQuery(ex.getRequestURI().getRawQuery()), body, ex);
            res = dispatch(r);
        } catch (Fail f) {
            res = f.res;
        } catch (RuntimeException e) {
            res = json(500, o("error", String.valueOf(e)));
        }
        if (Boolean.getBoolean("stubs.trace")) {
            String text = res.body == null ? "" : new String(res.body, StandardCharsets.UTF_8).replaceAll("\\s+", " ");
            System.out.println("STUB " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + res.code + " " + text.substring(0, Math.min(300, text.length())));
        }
        for (Map.Entry<String, String> h : res.headers.entrySet()) ex.getResponseHeaders().add(h.getKey(), h.getValue());
        if (res.type != null) ex.getResponseHeaders().add("Content-Type", res.type);
        boolean empty = res.body == null || res.body.length == 0 || res.code == 204 || "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(res.code, empty ? -1 : res.body.length);
        if (!empty) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(res.body);
            }
        }
        ex.close();
    }

    static Res dispatch(Req r) {
        boolean pathKnown = false;
        for (Route route : ROUTES) {
            Matcher m = route.path.matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!"*".equals(route.methods) && !("|" + route.methods + "|").contains("|" + r.method + "|")) continue;
            r.groups = new String[m.groupCount()];
            for (int i = 0; i < m.groupCount(); i++) r.groups[i] = m.group(i + 1);
            synchronized (store) {
                return route.handler.handle(r);
            }
        }
        return pathKnown ? json(405, o("error", "method not allowed"))
                : json(404, o("error", "no endpoint " + r.method + " /" + r.path));
    }

    // ---- answers ----

    static Res json(int code, JsonElement body) {
        return new Res(code, body == null ? new byte[0] : body.toString().getBytes(StandardCharsets.UTF_8),
                "application/json; charset=utf-8");
    }

    static Res ok(JsonElement body) {
        return json(200, body);
    }

    static Res html(int code, String page) {
        return new Res(code, page.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    static Res redirect(String location) {
        return new Res(302, new byte[0], null).header("Location", location);
    }

    static Fail fail(int code, String message) {
        return new Fail(code, o("error", o("message", message), "message", message));
    }

    /** 400 with the credit services' error code. */
    static Fail codMen(String code, String message) {
        return new Fail(400, o("codMen", code, "message", message));
    }

    // ---- JSON helpers ----

    /** An object from key/value pairs; values may be JSON, String, Number, Boolean, List or null. */
    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) j.add((String) kv[i], el(kv[i + 1]));
        return j;
    }

    static JsonArray a(Object... items) {
        JsonArray j = new JsonArray();
        for (Object item : items) j.add(el(item));
        return j;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Iterable<?> it) {
            JsonArray j = new JsonArray();
            for (Object x : it) j.add(el(x));
            return j;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    /** A member as text ("" when absent or null); numbers without a trailing ".0". */
    static String str(JsonObject j, String key) {
        if (j == null || !j.has(key) || j.get(key).isJsonNull()) return "";
        JsonElement e = j.get(key);
        if (!e.isJsonPrimitive()) return e.toString();
        if (e.getAsJsonPrimitive().isNumber()) {
            double d = e.getAsDouble();
            if (d == Math.rint(d) && Math.abs(d) < 1e15) return String.valueOf((long) d);
        }
        return e.getAsString();
    }

    /** The first non-empty member among the keys. */
    static String str(JsonObject j, String... keys) {
        for (String k : keys) {
            String v = str(j, k);
            if (!v.isEmpty()) return v;
        }
        return "";
    }

    static double num(JsonObject j, String key) {
        String v = str(j, key);
        try {
            return v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean bool(JsonObject j, String key) {
        String v = str(j, key);
        return v.equals("true") || v.equals("1");
    }

    static JsonArray arr(JsonObject j, String key) {
        return j != null && j.has(key) && j.get(key).isJsonArray() ? j.getAsJsonArray(key) : new JsonArray();
    }

    static JsonObject objOf(JsonObject j, String key) {
        return j != null && j.has(key) && j.get(key).isJsonObject() ? j.getAsJsonObject(key) : new JsonObject();
    }

    static double round2(double d) {
        return Math.round(d * 100) / 100.0;
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq);
            String v = eq < 0 ? "" : part.substring(eq + 1);
            m.put(decode(k), decode(v));
        }
        return m;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }
}
