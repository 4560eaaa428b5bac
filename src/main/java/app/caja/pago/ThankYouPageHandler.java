/*
 * Takes the order-details API result for the thank-you screen, parses its JSON body and writes the
 * order number, payment method, card details, totals, address, reference or barcode and up to
 * three product thumbnails into the activity's views. The parsed data is also stored on the
 * activity (reference, total, cart items, JSON arrays, item bundles) and then passed in turn to
 * several purchase trackers. Only after every step succeeds is the loading view hidden, the
 * success view shown and the cart counter reset to "0". A non-200 success or an error result opens
 * the general error screen, or the session-closed screen on 401.
 */
package app.caja.pago;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.analytics.AnalyticsTracker;
import app.model.EmarsysCartItem;
import app.model.ItemDetail;

import com.bumptech.glide.Glide;
import com.emarsys.Emarsys;
import com.emarsys.predict.api.model.CartItem;
import com.facebook.appevents.AppEventsLogger;
import com.singular.sdk.Singular;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import okhttp3.ResponseBody;

import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity;
import com.melvirel.sanborns.ui.caja.CajaThankYouPageActivity;
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import api.ApiResult;
import app.network.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Thank You Page Handler
 * Handles the order details response and fills the thank-you page
 */
public final class ThankYouPageHandler extends Lambda implements Function1 {
    /**
     * The thank-you activity this handler reads from (paymentType, isClickYRecoge, msi) and writes
     * into (bindings, reference, totals, item lists).
     */
    public final CajaThankYouPageActivity activity;

    public ThankYouPageHandler(CajaThankYouPageActivity activity) {
        // Arity 1 for the Kotlin lambda base, matching the single argument invoke takes.
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            // Any argument that is not an ApiResult throws ClassCastException, which the catch
            // passes on unchanged.
            ApiResult<?> apiResult = (ApiResult<?>) o;
            switch (apiResult.status) {
                case SUCCESS: {
                    // Only 200 counts as success here; any other code under SUCCESS opens the
                    // general error screen with condition false.
                    int statusCode = apiResult.code;

                    if (statusCode == 200) {
                        ResponseBody payResponse = (ResponseBody) apiResult.data;
                        // A null body does nothing: no error screen is shown and the loading view
                        // stays visible.
                        if (payResponse != null) {
                            // Each getString, getDouble, getInt or getJSONObject below throws
                            // JSONException when its key is missing or has the wrong type; the
                            // exception leaves invoke through rethrow, so later steps, including
                            // showing the success view, never run.
                            JSONObject json = JsonParser.parseObject(payResponse.string());

                            JSONObject direccion = json.getJSONObject("direccion");
                            JSONObject pedido = json.getJSONObject("pedido");
                            JSONArray productos = json.getJSONArray("productos");
                            String medioPago = json.getString("nombreFormaPago");

                            activity.reference = pedido.getString("numPedido");
                            activity.retryCount = json.getJSONObject("formaPago").getInt("id");

                            String pago2 = pedido.getString("estatus");
                            // The status text is set only for payment types other than 1, 3, 4 and
                            // 5 and only outside click-and-collect; there the statuses "0", "71"
                            // and "76" share one validation-pending message and any other status
                            // leaves the text as it was.
                            if (activity.paymentType != 3 && activity.paymentType != 5 &&
                                    activity.paymentType != 4 && activity.paymentType != 1 &&
                                    !activity.isClickYRecoge) {

                                if (pago2 != null) {
                                    switch (pago2) {
                                        case "0":
                                        case "71":
                                        case "76":
                                            activity.binding.statusText.setText("En breve iniciamos el proceso de" +
                                                    " validación de tu pago");
                                            break;
                                    }
                                }
                            }

                            // Card details appear only for payment types 6 and 1, and both need
                            // tarjetaTipo and tarjetaDigitos in the response.
                            if (activity.paymentType == 6 || activity.paymentType == 1) {

                                String cardType = json.getString("tarjetaTipo");
                                String digits = json.getString("tarjetaDigitos");

                                // Any card type not matched below, including a different letter
                                // case such as "Visa", keeps this default drawable.
                                int resource = 2131165604; // Default

                                switch (cardType) {
                                    case "visa":
                                        resource = R.drawable.visa_logo_transparent_background;
                                        break;
                                    case "mastercard":
                                        resource = R.drawable.mastercard_logo;
                                        break;
                                    case "amex":
                                        resource = R.drawable.amex_logo_transparent_background;
                                        break;
                                    case "sanborns":
                                        resource = R.drawable.sears_logo_transparent_background;
                                        break;
                                    case "carnet":
                                        resource = R.drawable.carnet_logo;
                                        break;
                                }

                                activity.binding.cardLogo.setImageResource(resource);
                                activity.binding.cardLastDigits.setVisibility(View.VISIBLE);
                                activity.binding.cardLastDigits.setText("Terminación " + digits);

                                // Installment text needs type 6 and an msi other than the empty
                                // string; for example msi "12" shows "12 meses sin intereses".
                                if (activity.paymentType == 6 && !"".equals(activity.msi)) {
                                    activity.binding.msiText.setVisibility(View.VISIBLE);
                                    activity.binding.msiText.setText(activity.msi
                                            + " meses sin intereses");
                                }
                            }

                            activity.binding.nameText.setText(medioPago);
                            activity.binding.orderIdText.setText(activity.reference);

                            activity.totalAmount = pedido.getDouble("totalVenta");
                            // Shipping falls back to 0.0 when the order has no totalEnvio key.
                            double shippmentAmount = (pedido.has("totalEnvio")) ?
                                    pedido.getDouble("totalEnvio") : 0.0;

                            int numArticulos = productos.length();
                            // The plural label is used only above one product, so 0 or 1 products
                            // read "producto)".
                            String labelNumArticulos = (numArticulos > 1) ? " productos)" : " producto)";

                            // Only three thumbnails are drawn below, so the badge counts the rest;
                            // for example 5 products show "+2".
                            if (numArticulos > 3) {
                                int articulos = (numArticulos > 3) ? (numArticulos - 3) : numArticulos;
                                activity.binding.itemsCountText.setText("+" + articulos);
                                activity.binding.itemsCountText.setVisibility(View.VISIBLE);
                            }

                            activity.binding.totalLabel.setText("Total (" + numArticulos +
                                    labelNumArticulos);
                            // Formats with grouping and two decimals in the device's default
                            // locale, e.g. 1234.5 becomes "$1,234.50" under an English locale.
                            activity.binding.totalText.setText(String.format("$%,.2f", (activity.totalAmount)));

                            // Builds a four-line address: street and number, then colonia, then
                            // postal code and city, then state followed by a period.
                            String addressText = String.format("%s %s, \n%s, \nC.P. %s, %s, \n%s. ",
                                    direccion.getString("direccion"),
                                    direccion.getString("numeroExterior"),
                                    direccion.getString("colonia"),
                                    direccion.getString("cp"),
                                    direccion.getString("ciudad"),
                                    direccion.getString("estado"));
                            activity.binding.addressText.setText(addressText);

                            // Type 3 shows a text reference; type 5 shows the barcode code as text
                            // and has Glide load its image by appending the code to the generator
                            // URL.
                            if (activity.paymentType == 3) {
                                String refText = json.getString("referencia");
                                activity.binding.referenceText.setText(refText);
                            }
                            else if (activity.paymentType == 5) {
                                String refText = json.getString("codigoBarras");
                                activity.binding.barcodeText.setText(refText);
                                Glide
                                        .with(activity)
                                        .load("https://www.shop.example/barcodeGen.php?code="
                                                + refText)
                                        .into(activity.binding.barcodeImage);
                            }

                            // Firebase analytics
                            JSONArray googleProductos = new JSONArray();
                            // If the google section or its productos list is missing, this stays
                            // an empty array, so bundleProducts ends up empty and the analytics
                            // loop below does nothing.
                            if (json.has("google") &&
                                    json.getJSONObject("google").has("productos")) {
                                googleProductos = json.getJSONObject("google").getJSONArray("productos");
                            }

                            String id;
                            String name;
                            String brand;
                            String category;
                            double price;
                            int quantity;

                            int padding = activity.dpToPx(12);
                            // Caps the thumbnail loop at three products, matching the "+N" badge
                            // above.
                            int loopItems = (productos.length() > 3) ? 3 : productos.length();

                            // One Bundle per analytics product, sized from the google list rather
                            // than from productos; each slot is replaced in the analytics loop.
                            activity.bundleProducts = new Bundle[googleProductos.length()];
                            for (int j = 0; j < googleProductos.length(); j++) {
                                activity.bundleProducts[j] = new Bundle();
                            }

                            for (int i = 0; i < loopItems; i++) {
                                // The id variable here holds the product's foto value, which Glide
                                // loads; the analytics loop reuses the variable for the product
                                // id.
                                id = productos.getJSONObject(i).getString("foto");
                                // Each thumbnail is 70dp tall with its width following the image's
                                // aspect ratio, 5dp side margins and 12dp padding on every side.
                                ImageView imageView = new ImageView(activity);
                                int iWidth = LinearLayout.LayoutParams.WRAP_CONTENT;
                                int iHeight = activity.dpToPx(70); // Convert 70dp to pixels
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(iWidth, iHeight);

                                int margin = activity.dpToPx(5); // Convert 5dp to pixels
                                params.setMargins(margin, 0, margin, 0); // Apply margins to the left and right
                                imageView.setLayoutParams(params);
                                imageView.setAdjustViewBounds(true); // Keep the image aspect ratio
                                imageView.setPadding(padding, padding, padding, padding);
                                imageView.setBackgroundResource(R.drawable.image_view_background);
                                Glide.with(activity)
                                        .load(id).into(imageView);

                                // Add the ImageView to the items layout
                                activity.binding.itemsLayout.addView(imageView);

                                // Get the id
                                String itemID = productos.getJSONObject(i).getString("idProducto");

                                // Get the price
                                double linePrice = productos.getJSONObject(i).getDouble("precio");

                                // Each product is counted once
                                double itemQuantity = 1.0;

                                // Only the first three products become cart items, each with
                                // quantity 1 and its precio; they are appended to activity.items,
                                // which is not cleared here.
                                EmarsysCartItem cartItem = new EmarsysCartItem(
                                        itemID,
                                        linePrice,
                                        itemQuantity
                                );

                                // Add the cart item to the list
                                activity.items.add(cartItem);
                            }

                            // Each analytics product appends to three activity arrays: a sku-only
                            // entry, a category-only entry and a full entry with sku, price,
                            // title, brand, category and quantity; none of the arrays is cleared
                            // here.
                            for (int i = 0; i < googleProductos.length(); i++) {
                                JSONObject obj = googleProductos.getJSONObject(i);
                                id = obj.getString("id");
                                name = obj.getString("name");
                                brand = obj.getString("brand");
                                category = obj.getString("category");
                                price = obj.getDouble("price");
                                quantity = obj.getInt("quantity");

                                JSONObject cartJson = new JSONObject();
                                cartJson.put("sku", id);
                                activity.cardsJson.put(cartJson);

                                JSONObject itemJson = new JSONObject();
                                itemJson.put("category", category);
                                activity.itemsJson.put(itemJson);

                                JSONObject paymentJson = new JSONObject();
                                paymentJson.put("sku", id);
                                paymentJson.put("price", price);
                                paymentJson.put("title", name);
                                paymentJson.put("brand", brand);
                                paymentJson.put("category", category);
                                paymentJson.put("quantity", quantity);

                                activity.paymentsJson.put(paymentJson);

                                // Firebase analytics
                                activity.bundleProducts[i] = AnalyticsTracker.buildItemBundle(
                                        new ItemDetail(
                                                id,
                                                name,
                                                String.valueOf(price),
                                                brand,
                                                16775132
                                        ),
                                        category,
                                        1
                                );
                            }

                            // Reports the purchase to Emarsys Predict under the order number,
                            // using only the thumbnail-limited cart items.
                            String compra = activity.reference;
                            ArrayList<CartItem> finalEmarsysItems = activity.items;
                            Emarsys.getPredict().trackPurchase(compra, finalEmarsysItems);

                            // Purchase revenue event; falls back to a plain event if the JSON can't be built
                            String idTransaction = activity.reference;
                            double revenue = activity.totalAmount;
                            HashMap<String, Object> attributes = new HashMap<>();
                            attributes.put("id_transaction", idTransaction);
                            attributes.put("content", activity.paymentsJson);
                            // Sends an MXN revenue event with the order total and the full product
                            // JSON array as the content attribute.
                            Singular.customRevenue("purchase", "MXN", revenue, attributes);

                            AppEventsLogger logger = activity.logger;
                            String idContent = activity.reference;
                            // The item count is the number of analytics entries, not the number of
                            // thumbnails.
                            int items = activity.paymentsJson.length();
                            double totalVenta = activity.totalAmount;
                            Bundle purchaseParams = new Bundle();
                            purchaseParams.putString("fb_content_type", "product_group");
                            purchaseParams.putString("fb_content_id", idContent);
                            purchaseParams.putInt("fb_num_items", items);
                            purchaseParams.putString("fb_currency", "MXN");
                            // Going through String.valueOf keeps the decimal as printed, e.g.
                            // 1234.5 becomes BigDecimal 1234.5 rather than the exact binary value
                            // of the double.
                            BigDecimal purchaseAmount = new BigDecimal(String.valueOf(totalVenta));
                            Currency currency = Currency.getInstance("MXN");
                            // Any Throwable from the logging call is caught by the SDK's crash
                            // shield instead of leaving this block, so the success view is still
                            // shown.
                            logger.logPurchase(purchaseAmount, currency, purchaseParams);

                            String transactionId = activity.reference;
                            double totalValue = activity.totalAmount;
                            Bundle[] bundleProducts = activity.bundleProducts;

                            // Firebase purchase event built from the order number, the order
                            // total, the currency and the item bundles collected above.
                            Bundle purchaseEventLogMessage = new Bundle();
                            purchaseEventLogMessage.putString("transaction_id", transactionId);
                            purchaseEventLogMessage.putString("affiliation", "https://api.tienda.example/");
                            purchaseEventLogMessage.putString("currency", "MXN");
                            purchaseEventLogMessage.putDouble("value", totalValue);
                            purchaseEventLogMessage.putDouble("shipping", totalValue);
                            purchaseEventLogMessage.putString("coupon", "NA");
                            purchaseEventLogMessage.putParcelableArray("items", bundleProducts);

                            FirebaseAnalytics.getInstance(activity).logEvent(
                                    "purchase",
                                    purchaseEventLogMessage);


                            // Reached only when every parse and tracking step above has completed.
                            activity.binding.loadingView.setVisibility((View.GONE));
                            activity.binding.successView.setVisibility(View.VISIBLE);
                            activity.getPreferencesManager().putString("cartCounter", "0");
                        }
                    } else {
                        activity.startActivity(new Intent(activity, GeneralErrorActivity.class)
                                .putExtra("condition", false));
                    }
                    break;
                }

                case ERROR: {
                    // 401 clears the task and opens the session-closed screen; other errors open
                    // the general error screen with condition false.
                    if (apiResult.code == 401) {
                        Intent i = new Intent(activity, CajaSesionCloseActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(i);
                    } else {
                        activity.startActivity(new Intent(activity, GeneralErrorActivity.class)
                                .putExtra("condition", false));
                    }
                    break;
                }
            }
            // Unit is the expected return for the Kotlin caller and carries no value.
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // rethrow always throws, so this throw never runs; it only lets the compiler see that
            // the catch ends the method.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked JSON exceptions unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable, checked or not, is thrown as is. At the
        // call site T becomes RuntimeException, which lets invoke throw JSONException without declaring
        // it.
        throw (T) thrown;
    }
}
