/*
 * Function1 callback that handles an ApiResult for the reviews screen according to its status
 * ordinal. Ordinal 2 shows the activity's loading dialog, ordinal 1 dismisses it, and ordinal 0
 * dismisses it and then binds the parsed response body. Any other ordinal does nothing. A normal
 * return gives Unit.INSTANCE, and every exception is rethrown unchanged.
 */
package app.reviews.ui;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import api.ApiResult;
import app.network.JsonParser;

import com.melvirel.sanborns.ui.detalle.reviews.DetalleReviewsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ReviewsResultObserver extends Lambda implements Function1 {
    public final /* synthetic */ DetalleReviewsActivity activity;

    public ReviewsResultObserver(DetalleReviewsActivity detalleReviewsActivity) {
        super(1);
        this.activity = detalleReviewsActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        try {
            ApiResult apiResult = (ApiResult) value;
            int ordinal = apiResult.status.ordinal();
            DetalleReviewsActivity detalleReviewsActivity = this.activity;
            if (ordinal == 0) {
                // The loading dialog is a late-set field. Reading it before it is assigned throws
                // UninitializedPropertyAccessException instead of yielding null, and this holds in
                // every branch.
                AlertDialog loadingDialog = detalleReviewsActivity.loading;
                if (loadingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                loadingDialog.dismiss();
                // A null body skips parsing entirely. string() reads the whole body, which OkHttp
                // allows only once per ResponseBody.
                ResponseBody apiResponse = (ResponseBody) apiResult.data;
                if (apiResponse != null) {
                    JSONObject json = JsonParser.parse(apiResponse.string());
                    // Each key is optional. Without "response" nothing is bound, while
                    // "bottomline" and "reviews" are bound independently, so a response holding
                    // only reviews updates just the list.
                    if (json.has("response")) {
                        JSONObject response = json.getJSONObject("response");
                        if (response.has("bottomline")) {
                            JSONObject bottomline = response.getJSONObject("bottomline");
                            Intrinsics.checkNotNull(bottomline);
                            detalleReviewsActivity.bindSummary(bottomline);
                        }
                        if (response.has("reviews")) {
                            JSONArray reviews = response.getJSONArray("reviews");
                            Intrinsics.checkNotNull(reviews);
                            detalleReviewsActivity.bindReviews(reviews);
                        }
                    }
                }
            } else if (ordinal == 1) {
                AlertDialog loadingDialog = detalleReviewsActivity.loading;
                if (loadingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                loadingDialog.dismiss();
            } else if (ordinal == 2) {
                Dialog dialog = detalleReviewsActivity.loading;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                dialog.show();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // An IOException from reading the body or a JSONException from parsing arrives here
            // and propagates as the same exception, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them, as Kotlin code does.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
