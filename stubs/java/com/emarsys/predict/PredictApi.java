// Stand-in for the Emarsys Predict API (not served here): it remembers the tracked cart, purchase
// and search term, and answers recommendations with products of the backend stand-in's store,
// fetched over HTTP from stubs.backend.BackendStub (predict/recommend); results arrive on the main
// thread, as the SDK delivers them.
package com.emarsys.predict;

import com.emarsys.core.api.result.ResultListener;
import com.emarsys.core.api.result.Try;
import com.emarsys.predict.api.model.CartItem;
import com.emarsys.predict.api.model.Product;
import com.emarsys.predict.api.model.RecommendationLogic;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import stubs.backend.BackendStub;

public final class PredictApi {
    private final List<String> cartIds = new ArrayList<>();
    private final List<String> purchases = new ArrayList<>();
    private volatile String lastSearchTerm = "";

    /**
     * Keeps only the item ids and sends nothing, dropping price and quantity, where the SDK
     * reports the cart to Predict.
     */
    public synchronized void trackCart(List<? extends CartItem> items) {
        cartIds.clear();
        for (CartItem item : items) cartIds.add(item.getItemId());
    }

    /**
     * The items argument is ignored here and the cart is emptied, while the SDK reports the
     * purchase together with its items.
     */
    public synchronized void trackPurchase(String orderId, List<? extends CartItem> items) {
        purchases.add(orderId);
        cartIds.clear();
    }

    public void trackSearchTerm(String searchTerm) {
        lastSearchTerm = searchTerm == null ? "" : searchTerm;
    }

    public synchronized List<String> getTrackedCart() {
        return new ArrayList<>(cartIds);
    }

    public void recommendProducts(RecommendationLogic logic, ResultListener<? super Try<List<Product>>> listener) {
        recommendProducts(logic, 5, listener);
    }

    public void recommendProducts(RecommendationLogic logic, int limit, ResultListener<? super Try<List<Product>>> listener) {
        String context;
        synchronized (this) {
            context = logic.getLogicName().equals("CART") ? String.join(",", cartIds) : lastSearchTerm;
        }
        Thread worker = new Thread(() -> {
            Try<List<Product>> result;
            try {
                result = new Try<>(fetch(logic, limit, context), null);
            } catch (Exception e) {
                result = new Try<>(null, e);
            }
            Try<List<Product>> done = result;
            android.os.Looper main = android.os.Looper.getMainLooper();
            // Without a main looper, as off Android, the listener runs on this worker thread
            // rather than on the main thread the SDK uses.
            if (main == null) listener.onResult(done);
            else new android.os.Handler(main).post(() -> listener.onResult(done));
        }, "predict-stand-in");
        worker.setDaemon(true);
        worker.start();
    }

    private static List<Product> fetch(RecommendationLogic logic, int limit, String context) throws Exception {
        String url = BackendStub.start() + "predict/recommend?logic=" + logic.getLogicName() + "&limit=" + limit
                + "&data=" + URLEncoder.encode(logic.getData(), StandardCharsets.UTF_8)
                + "&context=" + URLEncoder.encode(context, StandardCharsets.UTF_8);
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            JsonObject body = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            List<Product> out = new ArrayList<>();
            for (JsonElement e : body.getAsJsonArray("products")) {
                JsonObject p = e.getAsJsonObject();
                java.util.Map<String, String> customFields = new java.util.LinkedHashMap<>();
                if (p.has("customFields")) {
                    for (java.util.Map.Entry<String, JsonElement> field : p.getAsJsonObject("customFields").entrySet()) {
                        customFields.put(field.getKey(), field.getValue().getAsString());
                    }
                }
                out.add(new Product(p.get("productId").getAsString(), p.get("title").getAsString(), p.get("price").getAsFloat(),
                        p.get("msrp").getAsFloat(), p.get("brand").getAsString(), p.get("categoryPath").getAsString(),
                        p.get("imageUrl").getAsString(), customFields));
            }
            return out;
        } finally {
            c.disconnect();
        }
    }
}
