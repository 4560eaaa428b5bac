/*
 * Kotlin one-argument function that receives ApiResult updates for a CreditoMiddlewareActivity and
 * reacts by the status ordinal. Statuses after the first two are ignored and leave the loading
 * dialog as it was. The activity's loading dialog must already be set, or handling either of the
 * first two states throws UninitializedPropertyAccessException.
 */
package app.clicklisteners2;

import api.ApiResult;
import com.melvirel.sanborns.ui.credito.CreditoMiddlewareActivity;
import androidx.appcompat.app.AlertDialog;

public final class CreditStateObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CreditoMiddlewareActivity activity;

    public CreditStateObserver(CreditoMiddlewareActivity activity2) {
        // Arity 1 is passed to Lambda to match Function1.
        super(1);
        this.activity = activity2;
    }

    // For the first two result states the loading dialog is closed and the result handed to the activity
    @Override
    public final Object invoke(Object obj) {
        ApiResult result = (ApiResult) obj;
        // Relies on the declaration order of the status enum. Reordering its constants changes
        // which states close the dialog.
        int ordinal = result.status.ordinal();
        CreditoMiddlewareActivity activity2 = this.activity;
        if (ordinal != 0) {
            if (ordinal == 1) {
                AlertDialog loadingDialog = activity2.loading;
                if (loadingDialog == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                loadingDialog.dismiss();
                activity2.handleCardsResponse(result);
            }
        } else {
            AlertDialog loadingDialog2 = activity2.loading;
            if (loadingDialog2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }
            loadingDialog2.dismiss();
            activity2.handleCardsResponse(result);
        }
        // Function1 must return a value, so Unit is returned in every case.
        return kotlin.Unit.INSTANCE;
    }
}
