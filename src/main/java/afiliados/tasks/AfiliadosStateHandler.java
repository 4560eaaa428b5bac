/*
 * Turns each ApiResult delivered to the activity into a screen action. A status with ordinal 0
 * carries a ResponseBody; its JSON is parsed and the array at data.products goes to submitCart. A
 * status with ordinal 1, or any failure while handling the body, dismisses the loading dialog and
 * finishes the activity. Other ordinals, and ordinal 0 with a null body, leave the screen as it
 * is, and every path that returns gives Unit.INSTANCE.
 */
package afiliados.tasks;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import okhttp3.ResponseBody;

import com.melvirel.sanborns.ui.afiliados.AfiliadosMidlewareActivity;

import app.network.JsonParser;

import api.ApiResult;

import androidx.appcompat.app.AlertDialog;

import org.json.JSONArray;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda(1) gives the object an arity of one, matching the single argument that invoke takes.
 */
public final class AfiliadosStateHandler extends Lambda implements Function1 {
    public final AfiliadosMidlewareActivity activity;

    public AfiliadosStateHandler(AfiliadosMidlewareActivity afiliadosMidlewareActivity) {
        super(1);
        this.activity = afiliadosMidlewareActivity;
    }

    @Override
    public final Object invoke(Object result) {
        ApiResult state = (ApiResult) result;
        int ordinal = state.status.ordinal();
        AfiliadosMidlewareActivity activity = this.activity;
        if (ordinal == 0) {
            ResponseBody body = (ResponseBody) state.data;
            // A null body falls through to the final return, so the loading dialog stays open and
            // the activity is not finished.
            if (body != null) {
                try {
                    // The body is read in full as a string, and the JSON must have the shape
                    // {"data":{"products":[...]}}; a missing key throws a JSONException, which the
                    // catch below handles.
                    JSONArray jSONArray = JsonParser.parse(body.string()).getJSONObject("data").getJSONArray("products");
                    Intrinsics.checkNotNullExpressionValue(jSONArray, "getJSONArray(...)");
                    activity.submitCart(jSONArray);
                } catch (Throwable e) {
                    // Any failure while parsing or showing the products is passed to recordException, and then
                    // the screen closes as for ordinal 1.
                    FirebaseCrashlytics.getInstance().recordException(e);
                    AlertDialog dialog = activity.loading;
                    if (dialog != null) {
                        dialog.dismiss();
                        activity.finish();
                        return Unit.INSTANCE;
                    }
                    // Reached only if loading was never assigned: this throws
                    // UninitializedPropertyAccessException, so the throw null after it never runs.
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
            }
        } else if (ordinal == 1) {
            AlertDialog dialog = activity.loading;
            if (dialog != null) {
                dialog.dismiss();
                activity.finish();
            } else {
                // Same uninitialized-property check as in the catch block; without a dialog the
                // activity is not finished.
                Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
