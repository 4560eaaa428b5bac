/*
 * Reacts on the address-add card screen to a network result according to its status ordinal.
 * Ordinal 2 shows the screen's loading dialog. Ordinal 1 hides it and routes to the session-close
 * screen on 401, or to the general error screen otherwise. Ordinal 0 with code 200 starts
 * LinkT1ToCajaCoroutine through the view model and chains CardTokenLookupCallback onto its
 * LiveData. Any other ordinal only returns Unit. The dialog field must be set before an ordinal 2
 * or 1 result arrives, or an uninitialized-property exception is thrown.
 */
package app.caja.tarjeta;

import android.content.Intent;

import androidx.lifecycle.LiveData;

import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity;
import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoDireccionAddActivity;
import app.address.ui.CallbackObserver;
import com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaTarjetaCreditoViewModel;
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity;

import api.ApiResult;
import app.network.JsonParser;
import androidx.appcompat.app.AlertDialog;
import caja.tarjeta.coroutines.LinkT1ToCajaCoroutine;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardDataLoadCallback extends Lambda implements Function1 {
    public final CajaTarjetaCreditoDireccionAddActivity activity;

    public CardDataLoadCallback(CajaTarjetaCreditoDireccionAddActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // The value must be an ApiResult; any other type fails this cast.
        ApiResult result = (ApiResult) value;
        CajaTarjetaCreditoDireccionAddActivity activity = this.activity;
        Intent intent;
        AlertDialog loading;
        switch (result.status.ordinal()) {
            case 2:
                loading = activity.dialog;
                if (loading == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }

                loading.show();
                break;
            case 1:
                loading = activity.dialog;
                if (loading == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }

                loading.dismiss();
                int code = result.code;
                if (code == 401) {
                    intent = new Intent(activity, CajaSesionCloseActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                    intent.setFlags(0x10008000);
                    // This branch does not call finish; the task-clearing flags remove the old
                    // screens instead.
                    activity.startActivity(intent);
                } else {
                    // The screen finishes after starting the error screen, so it is not left
                    // behind it.
                    activity.startActivity(new Intent(activity, GeneralErrorActivity.class)
                            .putExtra("condition", true));
                    activity.finish();
                }
                break;
            case 0:
                int resultCode = result.code;
                if (resultCode == 200) {
                    CajaTarjetaCreditoViewModel viewModel = activity.getCajaViewModel();
                    LinkT1ToCajaCoroutine linkCoroutine = new LinkT1ToCajaCoroutine(viewModel, null);

                    // The loading dialog stays open here; CardTokenLookupCallback or
                    // CardEditResultCallback later in the chain dismisses it.
                    LiveData linkLiveData = JsonParser.liveData(linkCoroutine);
                    linkLiveData.observe(activity, new CallbackObserver(new CardTokenLookupCallback(activity)));
                } else {
                    // Unlike the ordinal 1 branch, a missing dialog is tolerated here instead of
                    // throwing.
                    loading = activity.dialog;
                    if (loading != null) {
                        loading.dismiss();
                    }
                    Intrinsics.checkNotNullParameter(activity, "activity");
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
