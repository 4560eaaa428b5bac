/*
 * Sends a "producto" event through the owning ProductAdapter's listener when the view is clicked.
 * The payload holds only the product id, with no SKU and no view, unlike the delivery listener.
 */
package app.cart;

import android.view.View;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class ProductIdClickListener implements View.OnClickListener {
    public final String productId;
    public final ProductAdapter parent;

    public ProductIdClickListener(String productId, ProductAdapter parent) {
        this.productId = productId;
        this.parent = parent;
    }

    @Override
    public final void onClick(View view) {
        try {
            String productId = this.productId;
            // A null id fails here, before any event is sent.
            Intrinsics.checkNotNullParameter(productId, "$idProducto");
            ProductAdapter cartPresenter = this.parent;
            Intrinsics.checkNotNullParameter(cartPresenter, "this$0");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("idProducto", productId);
            cartPresenter.listener.send("producto", jsonObject);
        } catch (Throwable thrown) {
            // Whatever failed, such as a JSONException from put, is rethrown without wrapping, so
            // callers see its original type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
