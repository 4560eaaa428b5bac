/*
 * Confirms a typed quantity: it parses the input and ignores values of zero or less. Otherwise it
 * closes the dialog, caps the value at the activity's quantityLimit and shows it in the activity's
 * quantity label.
 */
package ixbelor;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MellaVioAddProductSizeActivity;

import app.binding2.ActivityBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CustomQuantityConfirmListener implements View.OnClickListener {
    public final MellaVioAddProductSizeActivity activity;
    public final Dialog dialog;
    public final TextView quantityInput;

    public CustomQuantityConfirmListener(TextView textView, Dialog dialog, MellaVioAddProductSizeActivity mellaVioAddProductSizeActivity) {
        this.quantityInput = textView;
        this.dialog = dialog;
        this.activity = mellaVioAddProductSizeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int defaultIndex = MellaVioAddProductSizeActivity.DEFAULT_INDEX;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        MellaVioAddProductSizeActivity mellaVioAddProductSizeActivity = this.activity;
        Intrinsics.checkNotNullParameter(mellaVioAddProductSizeActivity, "this$0");
        // The value stays 0 when parsing fails, and the check below treats 0 as no input.
        int quantity = 0;
        try {
            TextView textView = this.quantityInput;
            // A null view gives the text "null", and non-numeric or empty text throws
            // NumberFormatException; both cases leave quantity at 0.
            quantity = Integer.parseInt(String.valueOf(textView != null ? textView.getText() : null));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Zero or negative input leaves the dialog open and the activity untouched.
        if (quantity > 0) {
            dialog.dismiss();
            int limit = mellaVioAddProductSizeActivity.quantityLimit;
            if (quantity > limit) {
                // Example: input 15 with a limit of 10 stores 10; a limit of 0 would store 0.
                quantity = limit;
            }
            mellaVioAddProductSizeActivity.quantity = quantity;
            ActivityBinding activityBinding = mellaVioAddProductSizeActivity.binding;
            if (activityBinding != null) {
                // The value is shown as the plain number, not through QuantityFormatter.
                activityBinding.quantityText.setText("" + mellaVioAddProductSizeActivity.quantity);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
