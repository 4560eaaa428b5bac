/*
 * Handles the first result in the credit card chain on the address-add screen and, after a 200,
 * picks the next request from the activity's viewComing value. Status ordinal 2 shows the loading
 * dialog. Ordinal 1 dismisses it and routes to the session-close or general error screen. When
 * viewComing equals 1, it builds an update payload from creditCard and sends it through
 * EditTcAction, chaining CardDataLoadCallback, which leads on to CardTokenLookupCallback and
 * CardEditResultCallback. For any other value it requests client data with GetClientT1Coroutine
 * and hands the result to CajaTarjetaClientIdHandler.
 */
package app.caja.tarjeta;

import android.content.Intent;

import androidx.lifecycle.LiveData;

import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity;
import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoDireccionAddActivity;
import app.address.ui.CallbackObserver;
import com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaTarjetaCreditoViewModel;
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity;
import com.google.gson.Gson;

import org.json.JSONObject;

import api.ApiResult;
import app.network.JsonParser;
import androidx.appcompat.app.AlertDialog;
import caja.tarjeta.coroutines.EditTcAction;
import caja.tarjeta.coroutines.GetClientT1Coroutine;
import okhttp3.ResponseBody;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardSaveCallback extends Lambda implements Function1 {
    public final CajaTarjetaCreditoDireccionAddActivity activity;

    public CardSaveCallback(CajaTarjetaCreditoDireccionAddActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            ApiResult result = (ApiResult) value;
            // context and cajaCardAdd are the same activity read under two names.
            final CajaTarjetaCreditoDireccionAddActivity context = activity;

            final CajaTarjetaCreditoDireccionAddActivity cajaCardAdd = activity;

            // The code is read once here and used by both the ordinal 1 and ordinal 0 branches.
            final int code = result.code;
            Intent intent;
            switch (result.status.ordinal()) {
                case 2: {
                    AlertDialog loading = context.dialog;
                    if (loading == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loading");
                        throw null;
                    }

                    loading.show();
                    break;
                }
                case 1: {
                    AlertDialog loading = context.dialog;
                    if (loading == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loading");
                        throw null;
                    }

                    loading.dismiss();
                    if (code == 401) {
                        intent = new Intent(context, CajaSesionCloseActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                        intent.setFlags(0x10008000);
                        context.startActivity(intent);
                    } else {
                        activity.startActivity(new Intent(activity, GeneralErrorActivity.class)
                                .putExtra("condition", true));
                        activity.finish();
                    }
                    break;
                }
                case 0:
                    if (code == 200) {
                        ResponseBody body = (ResponseBody) result.data;
                        // A 200 with no body returns without starting any follow-up request.
                        if (body == null) {
                            return Unit.INSTANCE;
                        }

                        if (cajaCardAdd.viewComing == 1) {
                            // The address is serialized with Gson and reparsed as an org.json
                            // object, so it can be nested under direccion in the payload.
                            JSONObject cardObject = new JSONObject(new Gson().toJson(cajaCardAdd.creditCard.getAddress()).toString());
                            JSONObject cardData = new JSONObject();

                            // The payload always marks the card as default and carries its year,
                            // month, name and address; the token travels as a separate argument.
                            cardData.put("default", true);
                            cardData.put("expiracion_anio", cajaCardAdd.creditCard.getExpirationYear());
                            cardData.put("expiracion_mes", cajaCardAdd.creditCard.getExpirationMonth());
                            cardData.put("nombre", cajaCardAdd.creditCard.getName());
                            cardData.put("direccion", cardObject);

                            CajaTarjetaCreditoViewModel clientCardViewModel = cajaCardAdd.getCajaViewModel();
                            String cardToken = cajaCardAdd.creditCard.getToken();

                            // A null token fails here, before any request is built or observed.
                            Intrinsics.checkNotNullParameter(cardToken, "cardToken");
                            EditTcAction editAction = new EditTcAction(clientCardViewModel, cardToken, cardData, null);

                            // Observing with the activity as lifecycle owner delivers results only
                            // while the screen is active and drops the observer when it is
                            // destroyed.
                            LiveData editLiveData = JsonParser.liveData(editAction);
                            editLiveData.observe(cajaCardAdd, new CallbackObserver(new CardDataLoadCallback(activity)));
                        } else {
                            CajaTarjetaCreditoViewModel clientViewModel = cajaCardAdd.getCajaViewModel();
                            JSONObject cardDetails = new JSONObject();

                            // The client request gets an empty JSONObject as its second argument.
                            GetClientT1Coroutine clientCoroutine = new GetClientT1Coroutine(clientViewModel, cardDetails, null);

                            LiveData clientLiveData = JsonParser.liveData(clientCoroutine);
                            clientLiveData.observe(cajaCardAdd, new CallbackObserver(new CajaTarjetaClientIdHandler(activity)));
                        }
                    } else {
                        Intrinsics.checkNotNullParameter(activity, "activity");
                        // Here the dialog is dismissed only if set, unlike the ordinal 1 branch,
                        // which throws when it is missing.
                        if (context.dialog != null) context.dialog.dismiss();
                        intent = new Intent(activity, GeneralErrorActivity.class);
                        intent.putExtra("condition", true);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                    break;
            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
