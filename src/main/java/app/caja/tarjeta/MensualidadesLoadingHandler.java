/*
 * Callback for the LiveData of the mensualidad request: it switches on result.status.ordinal() and
 * result.code to show or dismiss activity.loading and to open the payment confirmation, the
 * session-close screen or the general error screen. Ordinals other than 0, 1 and 2 do nothing, and
 * every path returns Unit.INSTANCE.
 */
package app.caja.tarjeta;

import android.content.Intent;

import app.deeplink.Navigator;
import api.ApiResult;
import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity;
import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaMensualidadesActivity;
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/***
 * Handles request response for mensualidad selection
 */
public final class MensualidadesLoadingHandler extends Lambda implements Function1 {

    public final CajaMensualidadesActivity activity;

    /***
     * @param activity Activity host
     */
    public MensualidadesLoadingHandler(CajaMensualidadesActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        ApiResult result = (ApiResult) o;
        CajaMensualidadesActivity activity = this.activity;
        int code = result.code;
        // Ordinal 0 with code 200 calls openConfirmarPago with activity.card and
        // activity.isSpecialFlow; any other code under ordinal 0 goes to the error screen.
        switch (result.status.ordinal()) {
            case 0:
                activity.loading.dismiss();
                if (code == 200) {
                    Navigator.Router.openConfirmarPago(activity, 6, null, activity.card, activity.isSpecialFlow, null, true, 36);
                } else {
                    Intent intent = new Intent(activity, GeneralErrorActivity.class);
                    intent.putExtra("condition", true);
                    activity.startActivity(intent);
                    activity.finish();
                }
                break;
            case 1:
                activity.loading.dismiss();
                // Code 401 starts CajaSesionCloseActivity with NEW_TASK and CLEAR_TASK and leaves
                // finish() uncalled; any other code shows GeneralErrorActivity and finishes this
                // activity.
                if (code == 401) {
                    Intent intent = new Intent(activity, CajaSesionCloseActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, GeneralErrorActivity.class);
                    intent.putExtra("condition", true);
                    activity.startActivity(intent);
                    activity.finish();
                }
                break;
            case 2:
                // Ordinal 2 only shows the loading dialog; ordinals 0 and 1 dismiss it before
                // navigating.
                activity.loading.show();
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
