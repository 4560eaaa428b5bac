/*
 * Turns one page of the orders JSON response into list rows. If a next-page load is pending, it
 * first removes the trailing placeholder row and clears isLoadingMore. It then stores total_pages
 * in the view model's page. For each order it adds a header row followed by one row per product.
 * When any rows exist it shows the list instead of the empty layout, and the adapter receives a
 * copy of all rows. Any exception, checked or unchecked, leaves run unwrapped.
 */
package app.pedidos.injection;

import com.melvirel.sanborns.ui.miCuenta.pedidos.PedidosActivity;
import com.melvirel.sanborns.ui.miCuenta.pedidos.PedidosViewModel;

import java.util.ArrayList;

import app.binding2.CoordinatorBinding2;

import app.model.DeliveryDate;
import app.model.OrderProduct;
import app.model.OrderSummary;
import app.model.OrderTracking;

import kotlin.collections.CollectionsKt;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class ParseOrdersRunnable implements Runnable {
    public final PedidosActivity activity;
    /**
     * Must contain a pagination object with total_pages and a data array. With org.json, a missing
     * key or wrong type makes the getters throw JSONException.
     */
    public final JSONObject json;

    public ParseOrdersRunnable(PedidosActivity activity, JSONObject json) {
        this.activity = activity;
        this.json = json;
    }

    @Override
    public final void run() {
        try {
            PedidosActivity activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            JSONObject json = this.json;
            Intrinsics.checkNotNullParameter(json, "$json");
            JSONObject pagination = json.getJSONObject("pagination");
            Intrinsics.checkNotNullExpressionValue(pagination, "getJSONObject(...)");
            JSONArray data = json.getJSONArray("data");
            Intrinsics.checkNotNullExpressionValue(data, "getJSONArray(...)");
            // On a paged load the last row is treated as the loading placeholder. If orders is
            // empty nothing is removed, but the flag is still cleared.
            if (activity.isLoadingMore) {
                // Drop the trailing loading placeholder row
                if (!activity.getViewModel().orders.isEmpty()) {
                    activity.getViewModel().orders.remove(activity.getViewModel().orders.size() - 1);
                    OrderAdapter adapter = activity.pedidosAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pedidosAdapter");
                        throw null;
                    }
                    ArrayList<OrderSummary> orders = activity.getViewModel().orders;
                    Intrinsics.checkNotNullParameter(orders, "list");
                    adapter.items = orders;
                    adapter.notifyDataSetChanged();
                }
                // Cleared even when no row was removed, so PedidosScrollListener can request
                // another page later.
                activity.isLoadingMore = false;
            }
            // page stores the total page count. PedidosScrollListener keeps fetching while tab is
            // below it, so total_pages 3 lets tab go from 1 to 2 and then to 3.
            activity.getViewModel().page = pagination.getInt("total_pages");
            int length = data.length();
            for (int index = 0; index < length; index++) {
                JSONObject orderJson = data.getJSONObject(index);
                String orderNumber = orderJson.getString("order_number");
                Intrinsics.checkNotNull(orderNumber);
                // Header row carrying only the order number. Every order gets one, even if its
                // products array is empty.
                OrderSummary orderSummary = new OrderSummary(orderNumber, null, null, null, null, null, 0, 1, 254);
                activity.getViewModel().orders.add(orderSummary);
                JSONArray products = orderJson.getJSONArray("products");
                int productCount = products.length();
                for (int productIndex = 0; productIndex < productCount; productIndex++) {
                    JSONObject productJson = products.getJSONObject(productIndex);
                    String id = productJson.getString("id");
                    String name = productJson.getString("name");
                    String status = productJson.getString("status");
                    // The images key must exist, but if its value is not an array, an empty array
                    // is used. Only the first image's url is kept, so zero images gives an empty
                    // imageUrl.
                    JSONArray imagesArray = productJson.get("images") instanceof JSONArray ? productJson.getJSONArray("images") : new JSONArray();
                    String imageUrl = imagesArray.length() >= 1 ? imagesArray.getJSONObject(0).getString("url") : "";
                    Intrinsics.checkNotNullExpressionValue(imageUrl, "getString(...)");
                    activity.getViewModel();
                    // tracking and delivery_date must both be JSON objects. They are turned into
                    // model objects by static parsers on PedidosViewModel.
                    JSONObject trackingJson = productJson.getJSONObject("tracking");
                    Intrinsics.checkNotNullExpressionValue(trackingJson, "getJSONObject(...)");
                    OrderTracking tracking = PedidosViewModel.parseTrackingInfo(trackingJson);
                    activity.getViewModel();
                    JSONObject deliveryDateJson = productJson.getJSONObject("delivery_date");
                    Intrinsics.checkNotNullExpressionValue(deliveryDateJson, "getJSONObject(...)");
                    DeliveryDate deliveryDate = PedidosViewModel.parseDeliveryInfo(deliveryDateJson);
                    Intrinsics.checkNotNull(id);
                    Intrinsics.checkNotNull(name);
                    Intrinsics.checkNotNull(status);
                    OrderProduct product = new OrderProduct(id, name, imageUrl, status, tracking, deliveryDate, 136);
                    // Each product row repeats its order number and follows that order's header.
                    // An order with two products therefore adds three rows in total.
                    OrderSummary productSummary = new OrderSummary(orderNumber, null, null, null, null, product, 0, 2, 190);
                    activity.getViewModel().orders.add(productSummary);
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE. When orders is still empty, both layouts keep
            // their current visibility.
            if (!activity.getViewModel().orders.isEmpty()) {
                CoordinatorBinding2 binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.contentBinding.emptyLayout.setVisibility(8);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.contentBinding.listLayout.setVisibility(0);
            }
            OrderAdapter adapter = activity.pedidosAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pedidosAdapter");
                throw null;
            }
            // toList gives the adapter a separate copy of the rows, so later changes to the view
            // model's list reach the adapter only when it is given a new list again.
            adapter.items = CollectionsKt.toList(activity.getViewModel().orders);
            adapter.notifyDataSetChanged();
        } catch (Throwable undeclared) {
            // Checked exceptions such as JSONException escape run unchanged, even though
            // Runnable.run declares none.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
