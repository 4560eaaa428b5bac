/*
 * Handles each ApiResult update for CajaTarjetaCreditoDireccionActivity, including a loading state
 * that shows the activity's loading dialog. On success with code 200 it builds
 * LinkT1ToCajaCoroutine from the activity's view model, turns it into LiveData with
 * JsonParser.toLiveData and observes it with CardTokenLookupCallback2. A success with another code
 * or an error status dismisses loading and leaves for an error screen, or for the session-close
 * screen on 401.
 */
package app.caja.tarjeta;

import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity;
import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoDireccionActivity;
import com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaTarjetaCreditoViewModel;
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity;

import caja.tarjeta.coroutines.LinkT1ToCajaCoroutine;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import api.ApiResult;
import app.network.JsonParser;
import app.address.ui.CallbackObserver;

public final class CajaTarjetaStateHandler extends Lambda implements Function1 {
    public final CajaTarjetaCreditoDireccionActivity activity;

    public CajaTarjetaStateHandler(CajaTarjetaCreditoDireccionActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        // Status ordinal: 0 success, 1 error, 2 loading
        int ordinal = apiResult.status.ordinal();
        CajaTarjetaCreditoDireccionActivity activity = this.activity;
        int code = apiResult.code;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    // loading must be initialized before the first loading emission arrives, or
                    // this throws instead of showing the dialog.
                    Dialog dialog = activity.loading;
                    if (dialog != null) {
                        dialog.show();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("loading");
                        throw null;
                    }
                }
            } else {
                AlertDialog loadingDialog = activity.loading;
                if (loadingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                loadingDialog.dismiss();
                if (code == 401) {
                    // Session expired: new task and clear task flags
                    Intent intent = new Intent(activity, CajaSesionCloseActivity.class);
                    intent.setFlags(268468224);
                    activity.startActivity(intent);
                } else {
                    Intent intent2 = new Intent(activity, GeneralErrorActivity.class);
                    intent2.putExtra("condition", true);
                    activity.startActivity(intent2);
                    // finish removes this activity, so going back from the error screen does not
                    // return here.
                    activity.finish();
                }
            }
        } else if (code == 200) {
            // The next request is chained only after a 200. Its result goes to
            // CardTokenLookupCallback2 while the activity's lifecycle allows delivery.
            CajaTarjetaCreditoViewModel cajaViewModel = activity.getViewModel();
            CallbackObserver onDataObserver = new CallbackObserver(new CardTokenLookupCallback2(activity));
            JsonParser.toLiveData(new LinkT1ToCajaCoroutine(cajaViewModel, null)).observe(activity, onDataObserver);
        } else {
            Intrinsics.checkNotNullParameter(activity, "activity");
            // Unlike the error branch, this path tolerates a null loading dialog.
            if (activity.loading != null) activity.loading.dismiss();
            Intent intent3 = new Intent(activity, GeneralErrorActivity.class);
            intent3.putExtra("condition", true);
            activity.startActivity(intent3);
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
