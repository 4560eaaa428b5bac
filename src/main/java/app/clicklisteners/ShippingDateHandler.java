/*
 * Callback that applies the result of a shipping-date request to the cart screen. Status ordinal 2
 * shows the loading dialog, and ordinal 1 closes it and shows the try-again-later snack. Ordinal 0
 * closes it and, for HTTP 200 with a body, reads shipping.date_text from the JSON and writes it
 * into the textView5 label inside viewConoceCuanDoLLegaProductCarrito. Any other ordinal does
 * nothing.
 */
package app.clicklisteners;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import okhttp3.ResponseBody;

import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.carrito.CarritoActivity;

import androidx.appcompat.app.AlertDialog;

import org.json.JSONObject;

import api.ApiResult;

import app.network.JsonParser;

public final class ShippingDateHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CarritoActivity activity;

    public ShippingDateHandler(CarritoActivity carritoActivity) {
        super(1);
        this.activity = carritoActivity;
    }

    @Override
    public final Object invoke(Object obj) {

        // The try wraps the whole body so that an I/O error from reading the response, or a JSON
        // error, is rethrown unchanged through sneakyThrow.
        try {
            ApiResult apiResult = (ApiResult) obj;
            int ordinal = apiResult.status.ordinal();
            CarritoActivity carritoActivity = this.activity;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        Dialog dialog = carritoActivity.loading;
                        if (dialog != null) {
                            dialog.show();
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loading");
                            throw null;
                        }
                    }
                } else {
                    AlertDialog loadingDialog = carritoActivity.loading;
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                        carritoActivity.showTryLaterSnack();
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loading");
                        throw null;
                    }
                }
            } else {
                AlertDialog loadingDialog2 = carritoActivity.loading;
                if (loadingDialog2 != null) {
                    loadingDialog2.dismiss();
                    // Codes other than 200 close the dialog and leave the label as it was.
                    if (apiResult.code == 200) {
                        ResponseBody apiResponse = (ResponseBody) apiResult.body;
                        if (apiResponse != null) {
                            // string() consumes the whole body in one read, so the body cannot be
                            // read again after this.
                            JSONObject jSONObject = JsonParser.parse(apiResponse.string());
                            // Both keys are checked with has first, so a response lacking shipping
                            // or date_text leaves the label unchanged instead of throwing.
                            if (jSONObject.has("shipping")) {
                                JSONObject jSONObject2 = jSONObject.getJSONObject("shipping");
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(jSONObject2, "getJSONObject(...)");
                                if (jSONObject2.has("date_text")) {
                                    String string = jSONObject2.getString("date_text");
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                    // If this lateinit view was never assigned,
                                    // UninitializedPropertyAccessException names it; the dialog
                                    // has already been closed by then.
                                    View view = carritoActivity.viewConoceCuanDoLLegaProductCarrito;
                                    if (view != null) {
                                        // The label is looked up on each call; if textView5 is
                                        // missing, findViewById returns null and the not-null
                                        // check throws.
                                        View findViewById = view.findViewById(R.id.textView5);
                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                                        ((TextView) findViewById).setText(string);
                                    } else {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewConoceCuanDoLLegaProductCarrito");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
            }
            return kotlin.Unit.INSTANCE;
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
