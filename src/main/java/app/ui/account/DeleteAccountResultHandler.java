/*
 * Reacts to each result of the delete-account request by switching on the status ordinal. For 0
 * and 1 it closes the loading dialog: 0 then checks the HTTP code, and 1 goes straight to the
 * general error screen. For 2 it shows the loading dialog. It reads the activity's loading dialog,
 * which must already be set, because an unset one throws. It returns Unit so that it can act as a
 * Kotlin one-argument function.
 */
package app.ui.account;

import android.app.Dialog;
import android.content.Intent;

import com.melvirel.sanborns.ui.errors.GeneralErrorActivity;
import com.melvirel.sanborns.ui.miCuenta.eliminarCuenta.EliminarCuentaActivity;
import com.melvirel.sanborns.ui.miCuenta.eliminarCuenta.EliminarCuentaSuccessActivity;

import app.model.AccountResponse;

import api.ApiResult;

import kotlin.Unit;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class DeleteAccountResultHandler extends Lambda implements Function1 {
    public final EliminarCuentaActivity activity;

    public DeleteAccountResultHandler(EliminarCuentaActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        int ordinal = apiResult.status.ordinal();
        EliminarCuentaActivity activity = this.activity;
        if (ordinal == 0) {
            AlertDialog loadingDialog = activity.loading;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                int i = apiResult.code;
                // Only 200 and 201 count as success. For example, a 204 or a 500 falls to the else
                // branch and opens the error screen with condition set to true.
                if (i == 200 || i == 201) {
                    AccountResponse accountResponse = (AccountResponse) apiResult.data;
                    // The success screen opens only when the body is present and its message is
                    // non-empty. Otherwise nothing further happens and the user stays on this
                    // screen.
                    if (accountResponse != null && accountResponse.getData().getMessage().length() > 0) {
                        String message = accountResponse.getData().getMessage();
                        Intrinsics.checkNotNullParameter(message, "message");
                        Intent intent = new Intent(activity, EliminarCuentaSuccessActivity.class);
                        // The server's message is passed to the success screen under the key
                        // message.
                        intent.putExtra("message", message);
                        activity.startActivity(intent);
                    }
                } else {
                    Intent intent2 = new Intent(activity, GeneralErrorActivity.class);
                    intent2.putExtra("condition", true);
                    activity.startActivity(intent2);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }
        } else if (ordinal == 1) {
            AlertDialog loadingDialog2 = activity.loading;
            if (loadingDialog2 != null) {
                loadingDialog2.dismiss();
                Intent intent3 = new Intent(activity, GeneralErrorActivity.class);
                intent3.putExtra("condition", true);
                activity.startActivity(intent3);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }
        } else if (ordinal == 2) {
            Dialog dialog = activity.loading;
            if (dialog != null) {
                dialog.show();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
