/*
 * Sends a "delivery" event through the owning ProductAdapter's listener when the view is clicked.
 * The JSONObject carries the product id, the item's childrenSku and the clicked view itself. Any
 * throwable from building or sending it, including the checked JSONException from put, is rethrown
 * unchanged rather than wrapped.
 */
package app.cart;

import android.view.View;

import app.model.CartItem;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryClickListener implements View.OnClickListener {
    public final String productId;
    public final CartItem modelData;
    public final ProductAdapter parent;

    public DeliveryClickListener(String productId, CartItem modelData, ProductAdapter parent) {
        this.productId = productId;
        this.modelData = modelData;
        this.parent = parent;
    }

    @Override
    public final void onClick(View view) {
        try {
            String productId = this.productId;
            // The null checks run before the JSON is built, so a missing field throws before any
            // event is sent.
            Intrinsics.checkNotNullParameter(productId, "$idProducto");
            CartItem modelData = this.modelData;
            Intrinsics.checkNotNullParameter(modelData, "$modelData");
            ProductAdapter cartPresenter = this.parent;
            Intrinsics.checkNotNullParameter(cartPresenter, "this$0");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("idProducto", productId);
            jsonObject.put("childrenSku", modelData.getChildrenSku());
            // The View object itself is stored in the JSON, not a string form of it, so receivers
            // can take the clicked view back out of the payload.
            jsonObject.put("view", view);
            cartPresenter.listener.send("delivery", jsonObject);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
