/*
 * Kotlin function object that reacts to a shipping ApiResult by its status ordinal. Ordinal 0
 * parses the body and fills the delivery date, the super-express badge and the ship-to text; 1
 * hides and clears the delivery date; 2 shows the loading dialog when showLoading is set. Ordinals
 * 0 and 1 both close the loading dialog first. Any exception from reading or parsing is rethrown
 * unchanged.
 */
package app.productdetail;

import android.app.Dialog;
import android.text.Html;

import okhttp3.ResponseBody;

import kotlin.text.StringsKt;

import api.ApiResult;
import app.network.JsonParser;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import kotlin.Unit;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ShippingInfoHandler extends Lambda implements Function1 {
    public final ProductDetailFragment fragment;

    public ShippingInfoHandler(ProductDetailFragment fragment) {
        // Arity 1: invoke takes a single argument, the ApiResult.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        try {
            ApiResult response = (ApiResult) p1;
            // Branching follows the enum's declaration order, so reordering the status constants
            // would change which branch runs.
            int ordinal = response.status.ordinal();
            ProductDetailFragment fragment = this.fragment;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    // Any other ordinal, or 2 with showLoading false, does nothing.
                    if (ordinal == 2 && fragment.showLoading) {
                        Dialog loading = fragment.loading;
                        loading.show();
                    }
                } else {
                    AlertDialog loading = fragment.loading;
                    loading.dismiss();
                    fragment.binding.shippingInfo.deliveryDateText.setVisibility(8);
                    fragment.binding.shippingInfo.deliveryDateText.setText("");
                }
            } else {
                AlertDialog loading = fragment.loading;
                loading.dismiss();
                // A null body skips every UI update and leaves the earlier shipping text in place.
                ResponseBody body = (ResponseBody) response.data;
                if (body != null) {
                    // OkHttp's string() consumes the response stream, so the body can only be read
                    // once.
                    JSONObject object = JsonParser.parse(body.string());
                    if (object.has("shipping")) {
                        JSONObject shipping = object.getJSONObject("shipping");
                        // Without date_text, the delivery date view keeps its earlier visibility
                        // and text.
                        if (shipping.has("date_text")) {
                            String dateText = shipping.getString("date_text");
                            fragment.binding.shippingInfo.deliveryDateText.setVisibility(0);
                            fragment.binding.shippingInfo.deliveryDateText.setText(Html.fromHtml(dateText, 0));
                        }
                        if (shipping.has("type") && "super_express".equals(shipping.getString("type"))) {
                            // The badge is shown for super_express and hidden for any other
                            // shipping type.
                            fragment.binding.shippingInfo.superExpressBadge.setVisibility(0);
                        } else {
                            fragment.binding.shippingInfo.superExpressBadge.setVisibility(8);
                        }
                        // Example: cp 12345 gives "Enviar a C.P 12345" as the fallback ship-to
                        // text.
                        String postalCode = fragment.getPreferences().getString("cp");
                        String defaultAddress = fragment.getPreferences().getString("direccionPredeterminada");
                        String str = "Enviar a C.P ".concat(postalCode);
                        // A non-empty access_token swaps in the first two comma-separated parts of
                        // the default address: "Calle 1, Centro, Ciudad" becomes "Calle 1,
                        // Centro".
                        if (!fragment.getPreferences().getString("access_token").equals("")) {
                            try {
                                List parts = StringsKt.split(defaultAddress, new String[]{","}, false, 0);
                                str = (String) parts.get(0) + "," + (String) parts.get(1);
                            } catch (Throwable th) {
                                // keeps the postal code text when the address has fewer than two parts
                            }
                        }
                        fragment.binding.shippingInfo.shipToText.setText(str);
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // This lets checked exceptions from body.string() or the JSON calls escape invoke,
            // which declares none.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the compiler accepts the throw,
        // while at runtime the original Throwable propagates as is.
        throw (T) thrown;
    }
}
