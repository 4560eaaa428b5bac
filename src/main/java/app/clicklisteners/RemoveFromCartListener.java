/*
 * Confirm-button handler of the remove-from-cart dialog. It closes the dialog and builds a removal
 * request holding the view model's cart id and the product's product array. It then sends removal
 * events to the tracker and to Firebase from the product's deleteAF object, and finally posts the
 * request to the view model's cartData. Any JSON error is rethrown unchecked through sneakyThrow.
 */
package app.clicklisteners;

import android.content.DialogInterface;
import android.os.Bundle;

import com.melvirel.sanborns.ui.carrito.CarritoActivity;

import app.analytics.AnalyticsTracker;
import app.model.ItemDetail;
import app.tracking.EventTracker;

import org.json.JSONObject;

public final class RemoveFromCartListener implements DialogInterface.OnClickListener {
    public final CarritoActivity activity;
    /**
     * Expected to hold a product array and a deleteAF object with quantity, title, salePrice, id,
     * brand and category; a missing key throws JSONException.
     */
    public final JSONObject product;

    public RemoveFromCartListener(CarritoActivity carritoActivity, JSONObject jSONObject) {
        this.activity = carritoActivity;
        this.product = jSONObject;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        try {
            int i2 = CarritoActivity.clinitMarker;
            CarritoActivity carritoActivity = this.activity;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(carritoActivity, "this$0");
            // Key/value pairs for the tracker, filled alternately as name then value, with eight
            // slots for four pairs.
            Object[] attributes = new Object[8];
            attributes[0] = "quantity";
            JSONObject jSONObject = this.product;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jSONObject, "$product");
            // The dialog is closed before any parsing, so it disappears even if a later step
            // throws.
            dialogInterface.dismiss();
            JSONObject jSONObject2 = new JSONObject();
            // The request carries the cart id from the view model and the product array taken
            // unchanged from the product object.
            jSONObject2.put("id", carritoActivity.getViewModel().cartId);
            jSONObject2.put("products", jSONObject.getJSONArray("product"));
            int quantity = jSONObject.getJSONObject("deleteAF").getInt("quantity");
            String title = jSONObject.getJSONObject("deleteAF").getString("title");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            double salePrice = jSONObject.getJSONObject("deleteAF").getDouble("salePrice");
            String sku = jSONObject.getJSONObject("deleteAF").getString("id");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sku, "getString(...)");
            attributes[1] = Integer.valueOf(quantity);
            attributes[2] = "product";
            attributes[3] = title;
            attributes[4] = "price";
            attributes[5] = Double.valueOf(salePrice);
            attributes[6] = "sku";
            attributes[7] = sku;
            EventTracker.track("removefromcart", attributes);
            // The line value is the unit price times the quantity; for example, a salePrice of
            // 149.5 and a quantity of 2 give 299.0.
            double total = jSONObject.getJSONObject("deleteAF").getDouble("salePrice") * jSONObject.getJSONObject("deleteAF").getInt("quantity");
            Bundle[] items = new Bundle[1];
            String id = jSONObject.getJSONObject("deleteAF").getString("id");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(id, "getString(...)");
            String name = jSONObject.getJSONObject("deleteAF").getString("title");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
            String price = String.valueOf(jSONObject.getJSONObject("deleteAF").getDouble("salePrice"));
            String brand = jSONObject.getJSONObject("deleteAF").getString("brand");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(brand, "getString(...)");
            ItemDetail itemDetail = new ItemDetail(id, name, price, brand, 16775132);
            String category = jSONObject.getJSONObject("deleteAF").getString("category");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(category, "getString(...)");
            items[0] = AnalyticsTracker.buildItemBundle(itemDetail, category, 1);
            AnalyticsTracker.logFirebaseEvent(carritoActivity, "remove_from_cart", AnalyticsTracker.buildItemsBundle(total, items));
            // Setting cartData is the last step, so any earlier JSON error means no removal
            // request is posted.
            carritoActivity.getViewModel().cartData.setValue(jSONObject2);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked JSON errors unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
