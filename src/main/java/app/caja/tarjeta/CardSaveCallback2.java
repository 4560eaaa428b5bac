/*
 * Handles an ApiResult with a ResponseBody for the card address screen and picks the next request
 * by activity.mode. With ordinal 0, code 200 and a body, mode 1 rebuilds the address as an
 * AddressRequest, nests it in a JSON object with the card's expiry and name, and sends it with the
 * card token through EditTcAction, observed by CajaTarjetaStateHandler. Any other mode requests
 * the T1 client through GetClientT1Coroutine, whose result goes to CardSubmitCallback. Ordinal 2
 * shows the loading dialog that the error branches here and in CardSubmitCallback dismiss.
 */
package app.caja.tarjeta;

import android.content.Intent;

import androidx.lifecycle.LiveData;

import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity;
import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoDireccionActivity;
import com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaTarjetaCreditoViewModel;
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.ResponseBody;
import app.model.AddressRequest;
import api.ApiResult;
import app.network.JsonParser;
import caja.tarjeta.coroutines.EditTcAction;
import caja.tarjeta.coroutines.GetClientT1Coroutine;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.address.ui.CallbackObserver;

// In mode 1 updates the card with the address; otherwise requests the T1 client id first
public final class CardSaveCallback2 extends Lambda<Object> implements Function1<Object, Object> {

    public final CajaTarjetaCreditoDireccionActivity activity;

    public CardSaveCallback2(CajaTarjetaCreditoDireccionActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object newResult) {
        // The try covers the JSONObject construction and put calls, which declare JSONException.
        try {
            ApiResult<ResponseBody> legacyResult = (ApiResult<ResponseBody>) newResult;
            int statusCode = legacyResult.code;

            switch (legacyResult.status.ordinal()) {

                case 0:
                    if (statusCode == 200) {
                        ResponseBody response = legacyResult.data;
                        if (response != null) {
                            // mode is read from the activity when the result arrives, not when the
                            // earlier request was sent.
                            if (activity.mode == 1) {
                                Gson gson = new Gson();
                                // Filled field by field from activity.address; CardSubmitCallback
                                // builds the same object in the same way.
                                AddressRequest addressRequest = new AddressRequest(0);
                                addressRequest.setName(activity.address.getName());
                                addressRequest.setStreet(activity.address.getStreet());
                                addressRequest.setNumber(activity.address.getExteriorNumber());
                                addressRequest.setPostalCode(activity.address.getZipCode());
                                addressRequest.setNeighborhood(activity.address.getNeighborhood());
                                // Coordinates travel as one string, latitude then longitude joined
                                // by a comma, e.g. 19.43 and -99.13 give "19.43,-99.13".
                                addressRequest.setCoordinates(activity.address.getLatitude() + ","
                                        + activity.address.getLongitude());
                                addressRequest.setMunicipality(activity.address.getMunicipality());
                                addressRequest.markAsDefault();
                                // Serializing with Gson and parsing the text back gives a
                                // JSONObject, so the address nests as an object under "direccion"
                                // rather than as a quoted string.
                                final JSONObject address =
                                        new JSONObject(gson.toJson(addressRequest).toString());

                                JSONObject tc = new JSONObject();
                                // In this branch the card is sent as default, with expiry year,
                                // month and name copied from activity.card.
                                tc.put("default", true);
                                tc.put("expiracion_anio", activity.card.getExpirationYear());
                                tc.put("expiracion_mes", activity.card.getExpirationMonth());
                                tc.put("nombre", activity.card.getName());
                                tc.put("direccion", address);

                                CajaTarjetaCreditoViewModel viewModel = activity.getViewModel();
                                String tokenId = activity.card.getToken();
                                // The card token goes along with the body so the edit targets that
                                // stored card.
                                final EditTcAction editTcAction =
                                        new EditTcAction(viewModel, tokenId, tc, null);
                                final LiveData<ApiResult<Object>> editTcFlow =
                                        JsonParser.toLiveData(editTcAction);
                                editTcFlow.observe(activity,
                                        new CallbackObserver(new CajaTarjetaStateHandler(activity)));
                            }
                            else {
                                // Every mode other than 1 takes this branch, with an empty
                                // JSONObject as the request body.
                                final GetClientT1Coroutine getClientT1Action =
                                        new GetClientT1Coroutine(activity.getViewModel(), new JSONObject(), null);
                                final LiveData<ApiResult<Object>> getClientT1Flow =
                                        JsonParser.toLiveData(getClientT1Action);
                                getClientT1Flow.observe(activity,
                                        new CallbackObserver(new CardSubmitCallback(activity)));
                            }
                        }
                    } else {
                        // The dialog is dismissed only on failure; the success paths leave it
                        // showing while the next request runs.
                        activity.loadingDialog.dismiss();
                        Intent errorIntent = new Intent(activity, GeneralErrorActivity.class);
                        errorIntent.putExtra("condition", true);
                        activity.startActivity(errorIntent);
                        activity.finish();
                    }
                    break;

                case 1:
                    activity.loadingDialog.dismiss();
                    if (statusCode == 401) {
                        final Intent intent = new Intent(activity, CajaSesionCloseActivity.class);
                        // CLEAR_TASK with NEW_TASK clears the current task, so this activity goes
                        // without finish().
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(intent);
                    } else {
                        Intent errorIntent = new Intent(activity, GeneralErrorActivity.class);
                        errorIntent.putExtra("condition", true);
                        activity.startActivity(errorIntent);
                        activity.finish();
                    }
                    break;

                case 2:
                    // Ordinal 2 shows the loading dialog; among these callbacks only this one has
                    // that branch.
                    activity.loadingDialog.show();
                    break;
            }
            return Unit.INSTANCE;
        } catch (JSONException e) {
            // Writing throw before the call lets the compiler see the block end; the helper itself
            // always throws and never returns.
            throw rethrowUnchecked(e);
        }
    }

    // Rethrows the checked exception unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original JSONException propagates as it
        // is; T is inferred as RuntimeException at the call site, which is why no throws clause is
        // needed.
        throw (T) thrown;
    }
}
