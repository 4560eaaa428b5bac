/*
 * Reads the client's saved cards from a 200 result and finds the one whose token equals the
 * activity's creditCard token. It then calls deleteCard on the view model with that card's id and
 * passes the result to CardEditResultCallback. Ordinal 1 dismisses the loading dialog and opens
 * the session-close screen on 401, or the general error screen otherwise. Ordinal 0 with any other
 * code opens the error screen after dismissing the dialog if it is set. Neither error path
 * finishes the activity.
 */
package app.caja.tarjeta;

import android.content.Intent;

import androidx.lifecycle.LiveData;

import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity;
import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoDireccionAddActivity;
import app.address.ui.CallbackObserver;
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import api.ApiResult;
import app.network.JsonParser;
import androidx.appcompat.app.AlertDialog;
import okhttp3.ResponseBody;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardTokenLookupCallback extends Lambda implements Function1 {
    public final CajaTarjetaCreditoDireccionAddActivity activity;

    public CardTokenLookupCallback(CajaTarjetaCreditoDireccionAddActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            ApiResult result = (ApiResult) value;
            int ordinal = result.status.ordinal();
            CajaTarjetaCreditoDireccionAddActivity activity = this.activity;
            int code = result.code;
            // Ordinals other than 0 and 1 fall through with no action, leaving the dialog as it
            // is.
            if (ordinal != 0) {
                if (ordinal == 1) {
                    AlertDialog loading = activity.dialog;
                    if (loading == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loading");
                        throw null;
                    }

                    loading.dismiss();
                    if (code == 401) {
                        Intent intent = new Intent(activity, CajaSesionCloseActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                        intent.setFlags(0x10008000);
                        activity.startActivity(intent);
                    } else {
                        activity.startActivity(new Intent(activity, GeneralErrorActivity.class)
                                .putExtra("condition", true));
                    }
                }
            } else if (code == 200) {
                ResponseBody body = (ResponseBody) result.data;
                // A null body skips both the lookup and the delete.
                if (body != null) {
                    // The response must hold a data array at its top level, or getJSONArray throws
                    // JSONException.
                    JSONArray data = JsonParser.parse(body.string()).getJSONArray("data");
                    Intrinsics.checkNotNullExpressionValue(data, "getJSONArray(...)");

                    // Looks up the id of the saved card whose token matches the current card
                    int length = data.length();
                    // It starts empty, so when no token matches, deleteCard is still called, with
                    // an empty id.
                    String foundCardId = "";
                    for (int index = 0; index < length; index++) {
                        JSONObject clientCard = data.getJSONObject(index);
                        // Entries without a token key are skipped, and the loop stops at the first
                        // match, so later entries with the same token are ignored.
                        if (clientCard.has("token") && Intrinsics.areEqual(clientCard.getString("token"), activity.creditCard.getToken())) {
                            foundCardId = clientCard.getString("id");
                            Intrinsics.checkNotNullExpressionValue(foundCardId, "getString(...)");
                            break;
                        }
                    }

                    // The loading dialog is left open here; CardEditResultCallback dismisses it
                    // when the delete result arrives.
                    LiveData cardLiveData = activity.getCajaViewModel().deleteCard(foundCardId, "4468");
                    Function1 resultCallback = new CardEditResultCallback(activity);
                    cardLiveData.observe(activity, new CallbackObserver(resultCallback));
                }
            } else {
                Intrinsics.checkNotNullParameter(activity, "activity");
                if (activity.dialog != null) activity.dialog.dismiss();
                Intent intent = new Intent(activity, GeneralErrorActivity.class);
                intent.putExtra("condition", true);
                activity.startActivity(intent);
            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked exceptions from body.string() or JSON parsing are rethrown unchanged through
            // rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
