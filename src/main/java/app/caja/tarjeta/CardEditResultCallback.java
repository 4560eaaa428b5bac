/*
 * Handles the last network result in the card chain on the address-add screen;
 * CardTokenLookupCallback observes it on the LiveData from deleteCard. Ordinals 1 and 0 both
 * dismiss the loading dialog first. Ordinal 1 then routes to the session-close screen on 401, or
 * to the general error screen otherwise. Ordinal 0 with code 200 and a body calls
 * openMensualidades with the activity's viewComingCurrentActivity and creditCard. Ordinal 2 has no
 * case, so the dialog shown earlier in the chain stays up until a final result arrives.
 */
package app.caja.tarjeta;

import android.content.Intent;

import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity;
import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoDireccionAddActivity;
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity;

import api.ApiResult;
import app.deeplink.Navigator;
import androidx.appcompat.app.AlertDialog;
import okhttp3.ResponseBody;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardEditResultCallback extends Lambda implements Function1 {
    public final CajaTarjetaCreditoDireccionAddActivity activity;

    public CardEditResultCallback(CajaTarjetaCreditoDireccionAddActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        ApiResult result = (ApiResult) value;
        CajaTarjetaCreditoDireccionAddActivity activity = this.activity;
        Intent intent;
        AlertDialog loading;
        int code;
        switch (result.status.ordinal()) {
            case 1:
                loading = activity.dialog;
                if (loading == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }

                loading.dismiss();
                code = result.code;
                if (code == 401) {
                    intent = new Intent(activity, CajaSesionCloseActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                    intent.setFlags(0x10008000);
                    activity.startActivity(intent);
                } else {
                    activity.startActivity(new Intent(activity, GeneralErrorActivity.class)
                            .putExtra("condition", true));
                    activity.finish();
                }
                break;
            case 0:
                loading = activity.dialog;
                if (loading == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }

                loading.dismiss();
                code = result.code;
                if (code == 200) {
                    ResponseBody det = (ResponseBody) result.data;
                    // A 200 with no body returns without navigating or finishing, leaving the user
                    // on this screen with the dialog already closed.
                    if (det == null) {
                        return Unit.INSTANCE;
                    }

                    Navigator.Router.openMensualidades(activity, activity.viewComingCurrentActivity, activity.creditCard, 8);
                } else {
                    // A non-200 code at ordinal 0 ends the same way as a non-401 error at ordinal
                    // 1: error screen, then finish.
                    intent = new Intent(activity, GeneralErrorActivity.class);
                    intent.putExtra("condition", true);
                    activity.startActivity(intent);
                    activity.finish();
                }
                break;
        }

        return Unit.INSTANCE;
    }
}
