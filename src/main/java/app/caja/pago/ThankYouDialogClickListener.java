/*
 * Handles the button of a dialog on the thank-you screen. The dialog is always closed first; then,
 * only when the message lacks the text "(33)", the user is sent back to choose a payment method,
 * with the action string deciding which screen opens.
 */
package app.caja.pago;

import android.app.Dialog;
import android.view.View;

import app.deeplink.Navigator.Router;

import com.melvirel.sanborns.ui.caja.CajaThankYouPageActivity;

import kotlin.text.StringsKt;

/**
 * Dialog Click Listener
 * Dismisses the dialog and, unless the message carries code (33), reopens the payment selection
 */
public final class ThankYouDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final String message;
    public final CajaThankYouPageActivity activity;
    public final String action;

    public ThankYouDialogClickListener(Dialog dialog, String message,
                                       CajaThankYouPageActivity activity, String action) {
        this.dialog = dialog;
        this.message = message;
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        // The match is case-sensitive because ignoreCase is false; a message containing "(33)"
        // only closes the dialog and leaves the user where they are.
        if (!StringsKt.contains(message, "(33)", false)) {
            // Only the exact string "mensualidades" opens the installment payment-method screen;
            // any other value, including a different letter case, opens the saved payment methods.
            if (action.equals("mensualidades")) {
                Router.openFormasPago(
                        activity,
                        9,
                        true,
                        false,
                        8
                );
            }
            else {
                Router.openFormasPagoGuardadas(
                        activity,
                        0,
                        true,
                        46
                );
            }
        }
    }
}
