/*
 * Function that receives each ApiResult of the express payment request and maps its status ordinal
 * onto the activity's loading dialog. Ordinals 0 and 1 dismiss the dialog and pass the result to
 * handlePagoExpressResponse, ordinal 2 shows the dialog, and any other ordinal changes nothing.
 * The activity's loading dialog must exist before the first result arrives; while it is null,
 * ordinals 0, 1 and 2 throw UninitializedPropertyAccessException.
 */
package app.clicklisteners2;

import android.app.Dialog;

import com.melvirel.sanborns.ui.credito.CreditoPagoExpressActivity;

import api.ApiResult;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Shows the loading dialog while a request runs and hands finished results to the activity.
 */
public final class PagoExpressStateListener extends Lambda implements Function1 {
    public final CreditoPagoExpressActivity activity;

    public PagoExpressStateListener(CreditoPagoExpressActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        ApiResult apiResult = (ApiResult) value;
        int ordinal = apiResult.status.ordinal();
        // Branches on the position within the status enum, so reordering that enum's constants
        // changes which branch runs for each status.
        if (ordinal != 0) {
            CreditoPagoExpressActivity creditoPagoExpressActivity = this.activity;
            if (ordinal != 1) {
                if (ordinal == 2) {
                    Dialog dialog = creditoPagoExpressActivity.loading;
                    if (dialog != null) {
                        dialog.show();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("loading");
                        throw null;
                    }
                }
            } else {
                AlertDialog loadingDialog = creditoPagoExpressActivity.loading;
                if (loadingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                // Dismissing before the hand-off means the response handler starts with the dialog
                // already hidden.
                loadingDialog.dismiss();
                creditoPagoExpressActivity.handlePagoExpressResponse(apiResult);
            }
        } else {
            AlertDialog loadingDialog2 = this.activity.loading;
            if (loadingDialog2 != null) {
                loadingDialog2.dismiss();
                this.activity.handlePagoExpressResponse(apiResult);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("loading");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
