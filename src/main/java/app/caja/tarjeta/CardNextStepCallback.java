/*
 * Final handler of the card-deletion chain: CardTokenLookupCallback2 observes the delete request
 * with it. For ordinals 0 and 1 it first hides the activity's loading dialog; then a 200 with a
 * body calls Navigator.Router.openMensualidades with the activity's card, while other outcomes
 * open the general error screen or, for a 401 on ordinal 1, the session-close screen.
 */
package app.caja.tarjeta;

import android.content.Intent;

import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity;
import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoDireccionActivity;
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity;

import app.deeplink.Navigator;
import okhttp3.ResponseBody;
import api.ApiResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Last step: on success opens the next screen with the card
public final class CardNextStepCallback extends Lambda<Object> implements Function1<Object, Object> {

    public final CajaTarjetaCreditoDireccionActivity activity;

    public CardNextStepCallback(CajaTarjetaCreditoDireccionActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object newResult) {
        ApiResult<ResponseBody> legacyResult = (ApiResult<ResponseBody>) newResult;
        int statusCode = legacyResult.code;

        switch (legacyResult.status.ordinal()) {

            case 0:
                // Dismissed before branching, so neither the navigation nor the error screen
                // leaves the dialog showing.
                activity.loadingDialog.dismiss();
                if (statusCode == 200) {
                    ResponseBody response = legacyResult.data;
                    if (response != null) {
                        // Only the presence of the body is checked; its content is never read.
                        Navigator.Router.openMensualidades(activity, 0, activity.card, 10);
                    }
                } else {
                    // Any code other than 200 under ordinal 0 leads here, and finish() takes this
                    // screen off the back stack.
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
                    // Clearing the task removes this activity too, so no finish() call follows.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                } else {
                    Intent errorIntent = new Intent(activity, GeneralErrorActivity.class);
                    errorIntent.putExtra("condition", true);
                    activity.startActivity(errorIntent);
                    activity.finish();
                }
                break;

            // Ordinals other than 0 and 1 fall through without touching the dialog.
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
