/*
 * Reacts to the result of the deleteCard request that CardAddResultHandler starts after a card is
 * added. It dismisses the loading dialog and picks the next screen from the status ordinal and
 * HTTP code. Ordinal 0 with code 200 and a body opens the promotions activity and closes this one.
 * Ordinal 0 with another code, and ordinal 1 with a code other than 401, open the general error
 * screen. Ordinal 1 with 401 opens the session-close screen, and any other ordinal only returns
 * Unit.
 */
package app.checkout;

import android.content.Intent;

import api.ApiResult;

import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity;
import com.melvirel.sanborns.ui.caja.formasPago.tarjetaSears.CajaTarjetaSearsAddActivity;
import com.melvirel.sanborns.ui.caja.promocionesSears.CajaPromocionesSearsActivity;
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity;

import okhttp3.ResponseBody;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardAddNavigationHandler extends Lambda implements Function1 {
    public final CajaTarjetaSearsAddActivity activity;
    public CardAddNavigationHandler(CajaTarjetaSearsAddActivity secureCardActivity) {
        super(1);
        this.activity = secureCardActivity;
    }

    @Override
    public final Object invoke(Object input) {
        ApiResult apiResult = (ApiResult) input;
        // Only the ordinal of the status is used, so the declared order of the status constants
        // decides which case runs.
        int cvvStatus = apiResult.status.ordinal();
        CajaTarjetaSearsAddActivity activity = this.activity;
        int httpStatus = apiResult.code;
        switch (cvvStatus) {
            case 0:
                AlertDialog spinner = activity.loadingDialog;
                if (spinner == null) {
                    // loadingDialog must have been set before any result arrives; if it is null,
                    // this helper throws UninitializedPropertyAccessException and the dismiss
                    // never runs.
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                spinner.dismiss();
                if (httpStatus == 200) {
                    ResponseBody response = (ResponseBody) apiResult.data;
                    // A 200 with a null body reaches the break below without navigating, which
                    // leaves the activity open with its dialog dismissed.
                    if (response != null) {
                        android.content.Intent addresses = new Intent(activity, CajaPromocionesSearsActivity.class);
                        // The activity's comingFromActivity value is passed on under the extra key
                        // viewComing.
                        addresses.putExtra("viewComing", activity.comingFromActivity);
                        activity.startActivity(addresses);
                        activity.finish();
                        break;
                    }
                } else {
                    android.content.Intent intent = new Intent(activity, GeneralErrorActivity.class);
                    // Every error navigation in this handler sets condition to true and finishes
                    // the activity.
                    intent.putExtra("condition", true);
                    activity.startActivity(intent);
                    activity.finish();
                }
                break;
            case 1:
                AlertDialog spinner2 = activity.loadingDialog;
                if (spinner2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                spinner2.dismiss();
                // On 401 the activity is not finished here; the flags set on the intent govern
                // what happens to the existing task.
                if (httpStatus == 401) {
                    android.content.Intent intent = new Intent(activity, CajaSesionCloseActivity.class);
                    intent.setFlags(268468224);
                    activity.startActivity(intent);
                } else {
                    android.content.Intent intent = new Intent(activity, GeneralErrorActivity.class);
                    intent.putExtra("condition", true);
                    activity.startActivity(intent);
                    activity.finish();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
