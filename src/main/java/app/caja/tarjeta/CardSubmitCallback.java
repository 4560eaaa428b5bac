/*
 * Second step of the card-creation chain that CardSaveCallback2 starts outside mode 1. On ordinal
 * 0, code 200 and a body, it reads the T1 client id from the response JSON, stores it and a
 * default address built from activity.address on activity.card, then sends that card through
 * CreateCardT1Action and observes the result with CajaTarjetaDireccionHandler. The card object is
 * changed in place, so later steps see the client id and address. Failures dismiss the loading
 * dialog and open the error or session-close screen.
 */
package app.caja.tarjeta;

import android.content.Intent;

import androidx.lifecycle.LiveData;

import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity;
import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoDireccionActivity;
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.ResponseBody;
import app.model.AddressRequest;
import api.ApiResult;
import app.network.JsonParser;
import caja.tarjeta.coroutines.CreateCardT1Action;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.address.ui.CallbackObserver;

// Handles the T1 client id response: stores it and the address on the card, then creates the card
public final class CardSubmitCallback extends Lambda<Object> implements Function1<Object, Object> {

    public final CajaTarjetaCreditoDireccionActivity activity;

    public CardSubmitCallback(CajaTarjetaCreditoDireccionActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object newResult) {
        // The try covers parsing of the body; a JSONException is rethrown unchecked below.
        try {
            ApiResult<ResponseBody> legacyResult = (ApiResult<ResponseBody>) newResult;
            int statusCode = legacyResult.code;

            switch (legacyResult.status.ordinal()) {

                case 0:
                    if (statusCode == 200) {
                        ResponseBody response = legacyResult.data;
                        if (response != null) {
                            // Expects a body shaped like {"data": {"clienteT1": ...}}; a missing
                            // "data" object or "clienteT1" key makes getJSONObject or getString
                            // throw JSONException.
                            JSONObject body = JsonParser.parse(response);
                            String clientT1 = body.getJSONObject("data").getString("clienteT1");
                            // Built the same way as in the mode 1 branch of CardSaveCallback2,
                            // including markAsDefault and the "latitude,longitude" coordinate
                            // string.
                            AddressRequest addressRequest = new AddressRequest(0);
                            addressRequest.setName(activity.address.getName());
                            addressRequest.setStreet(activity.address.getStreet());
                            addressRequest.setNumber(activity.address.getExteriorNumber());
                            addressRequest.setPostalCode(activity.address.getZipCode());
                            addressRequest.setNeighborhood(activity.address.getNeighborhood());
                            addressRequest.setCoordinates(activity.address.getLatitude() + ","
                                    + activity.address.getLongitude());
                            addressRequest.setMunicipality(activity.address.getMunicipality());
                            addressRequest.markAsDefault();
                            // Both setters run before CreateCardT1Action is built, and the action
                            // is given activity.card itself rather than copies of its fields.
                            activity.card.setClientId(clientT1);
                            activity.card.setAddress(addressRequest);
                            final CreateCardT1Action createCardT1Action =
                                    new CreateCardT1Action(
                                            activity.getViewModel(),
                                            activity.card,
                                            null
                                    );
                            final LiveData<ApiResult<Object>> createCardT1Flow =
                                    JsonParser.toLiveData(createCardT1Action);
                            // This success path leaves the loading dialog showing.
                            createCardT1Flow.observe(activity,
                                    new CallbackObserver(new CajaTarjetaDireccionHandler(activity)));
                        }
                    } else {
                        // Dismissing first keeps the dialog from staying on screen behind the
                        // error activity; finish() then removes this screen from the back stack.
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
                        // Clearing the task removes this activity as well, so finish() is not
                        // needed on this branch.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(activity, GeneralErrorActivity.class);
                        intent.putExtra("condition", true);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                    break;

                // Other ordinals are ignored and leave the dialog as it is.
                default:
                    break;
            }
            return Unit.INSTANCE;
        } catch (JSONException e) {
            // Writing throw before the call marks the end of the block for the compiler; the
            // helper never returns.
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
