/*
 * Finds, in a list of stored cards, the id of the entry whose token equals activity.card's token,
 * asks the view model to delete that card, and passes the result to CardNextStepCallback. The
 * search is a linear scan over the "data" array that stops at the first match. Error branches
 * dismiss the loading dialog and open the error or session-close screen without finishing the
 * activity.
 */
package app.caja.tarjeta;

import android.content.Intent;

import androidx.lifecycle.LiveData;

import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity;
import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoDireccionActivity;
import app.address.ui.CallbackObserver;
import com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaTarjetaCreditoViewModel;
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.ResponseBody;
import api.ApiResult;
import app.network.JsonParser;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Looks up the stored card id whose token matches the current card and sends it on
public final class CardTokenLookupCallback2 extends Lambda<Object> implements Function1<Object, Object> {

    public final CajaTarjetaCreditoDireccionActivity activity;

    public CardTokenLookupCallback2(CajaTarjetaCreditoDireccionActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object newResult) {
        try {
            ApiResult<ResponseBody> legacyResult = (ApiResult<ResponseBody>) newResult;
            int statusCode = legacyResult.code;

            switch (legacyResult.status.ordinal()) {

                case 0:
                    if (statusCode == 200) {
                        ResponseBody response = legacyResult.data;
                        if (response != null) {
                            // Expects {"data": [{"id": ..., "token": ...}, ...]}; a missing "data"
                            // array, or a missing "id" on the matching entry, throws
                            // JSONException.
                            JSONObject body = JsonParser.parse(response);
                            // Target token must match activity.card.getToken()
                            JSONArray data = body.getJSONArray("data");
                            // Entries are walked in order; e.g. with tokens ["a", "b", "b"] and
                            // card token "b", the scan stops at index 1 and takes that entry's id.
                            int i = 0;
                            int length = data.length();
                            // Holds the id of the first match and keeps its initial value when no
                            // entry matches.
                            String cardIdToDelete = "";
                            while (true) {
                                if (i < length) {
                                    JSONObject cardJson = data.getJSONObject(i);
                                    // has() is tested first because getString throws on a missing
                                    // key, so entries without "token" are skipped.
                                    if (cardJson.has("token") && cardJson.getString("token").equals(activity.card.getToken())) {
                                        cardIdToDelete = cardJson.getString("id");
                                        break;
                                    }
                                    i++;
                                } else {
                                    break;
                                }
                            }

                            CajaTarjetaCreditoViewModel viewModel = activity.getViewModel();
                            // deleteCard returns LiveData directly, while the other steps wrap an
                            // action with JsonParser.toLiveData.
                            final LiveData<ApiResult<Object>> flow =
                                    viewModel.deleteCard(cardIdToDelete, "4468");

                            final CardNextStepCallback next = new CardNextStepCallback(activity);
                            final CallbackObserver observer = new CallbackObserver(next);

                            // Observed with the activity as owner, so CardNextStepCallback
                            // receives results only while the activity's lifecycle allows
                            // delivery.
                            flow.observe(activity, observer);
                        }
                    } else {
                        // The activity is not finished here, so it stays in the back stack below
                        // the error screen.
                        activity.loadingDialog.dismiss();
                        Intent errorIntent = new Intent(activity, GeneralErrorActivity.class);
                        errorIntent.putExtra("condition", true);
                        activity.startActivity(errorIntent);
                    }
                    break;

                case 1:
                    activity.loadingDialog.dismiss();

                    if (statusCode == 401) {
                        final Intent intent = new Intent(activity, CajaSesionCloseActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        // CLEAR_TASK with NEW_TASK clears the whole task, this activity included.
                        activity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(activity, GeneralErrorActivity.class);
                        intent.putExtra("condition", true);
                        activity.startActivity(intent);
                    }
                    break;

                default:
                    break;
            }
            return Unit.INSTANCE;
        } catch (JSONException e) {
            // throw before the call ends the block for the compiler; the helper never returns.
            throw rethrowUnchecked(e);
        }
    }

    // Rethrows the checked exception unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The erased cast lets the original JSONException propagate unchanged, with T inferred as
        // RuntimeException at the call site.
        throw (T) thrown;
    }
}
