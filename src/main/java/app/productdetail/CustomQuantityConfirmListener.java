/*
 * Confirm-button handler for the custom quantity dialog: it reads the typed text as an integer
 * and, only if it is positive, closes the dialog, stores the value capped at the fragment's
 * maxQuantity as its quantity, and shows it in quantityText.
 */
package app.productdetail;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

public final class CustomQuantityConfirmListener implements View.OnClickListener {
    public final TextView quantityInput;
    public final Dialog dialog;
    public final ProductDetailFragment fragment;

    public CustomQuantityConfirmListener(TextView quantityInput, Dialog dialog, ProductDetailFragment fragment) {
        this.quantityInput = quantityInput;
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        Dialog dialog = this.dialog;
        ProductDetailFragment fragment = this.fragment;
        TextView quantityInput = this.quantityInput;
        int parsed;
        try {
            // A null view gives the string "null", which fails to parse like empty or non-numeric
            // text, so each of these becomes 0.
            parsed = Integer.parseInt(String.valueOf(quantityInput != null ? quantityInput.getText() : null));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            parsed = 0;
        }
        // Zero or a negative number keeps the dialog open and leaves quantity unchanged.
        if (parsed > 0) {
            dialog.dismiss();
            int max = fragment.maxQuantity;
            // Example: with maxQuantity 5, typing 8 stores 5 and typing 3 stores 3.
            fragment.quantity = parsed > max ? max : parsed;
            String concat = "" + fragment.quantity;
            fragment.binding.quantityText.setText(concat);
        }
    }
}
