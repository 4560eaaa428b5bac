/*
 * Confirms the number typed into the custom-quantity dialog. It reads the text and caps it at
 * maxQuantity, then passes it to the handler's updateGiftQuantity. The dialog closes only when the
 * number is positive.
 */
package app.registry.quantity;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmQuantityListener implements View.OnClickListener {
    public final TextView quantityView;
    public final Dialog dialog;
    public final int maxQuantity;
    public final LorreFenHandler host;

    public ConfirmQuantityListener(TextView textView, Dialog dialog, int maxQuantity, LorreFenHandler lorreFenHandler) {
        this.quantityView = textView;
        this.dialog = dialog;
        this.maxQuantity = maxQuantity;
        this.host = lorreFenHandler;
    }

    @Override
    public final void onClick(View view) {
        int quantity;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        LorreFenHandler lorreFenHandler = this.host;
        Intrinsics.checkNotNullParameter(lorreFenHandler, "this$0");
        TextView textView = this.quantityView;
        try {
            CharSequence text = textView == null ? null : textView.getText();
            // A null view gives the string "null", and empty, non-numeric or int-overflowing text
            // also throws here, so each of these cases becomes 0.
            quantity = Integer.parseInt(String.valueOf(text));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            quantity = 0;
        }
        // Zero or negative input does nothing and the dialog stays open. For example, with max 20,
        // typing 35 dismisses the dialog and sends 20, while typing 0 keeps it up.
        if (quantity > 0) {
            dialog.dismiss();
            int max = this.maxQuantity;
            if (quantity > max) {
                quantity = max;
            }
            lorreFenHandler.updateGiftQuantity(quantity);
        }
    }
}
