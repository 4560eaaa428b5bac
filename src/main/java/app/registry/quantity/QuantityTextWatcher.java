/*
 * Keeps a quantity field from going over a maximum: whenever the parsed value is larger, the text
 * is rewritten to the maximum. The other two callbacks only check their argument.
 */
package app.registry.quantity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class QuantityTextWatcher implements TextWatcher {
    public final TextView quantityView;
    public final int maxQuantity;

    public QuantityTextWatcher(TextView textView, int maxQuantity) {
        this.quantityView = textView;
        this.maxQuantity = maxQuantity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int quantity;
        TextView textView = this.quantityView;
        Intrinsics.checkNotNullParameter(editable, "s");
        try {
            // The value is read from the view, not from the passed Editable. Empty or non-numeric
            // text parses as 0 and is left unchanged.
            CharSequence text = textView.getText();
            quantity = Integer.parseInt(text.toString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            quantity = 0;
        }
        int max = this.maxQuantity;
        if (max < quantity) {
            // Setting the text fires this method again, but the new value equals max, so it stops
            // after one rewrite. For example, with max 10, typing 15 becomes 10.
            textView.setText("" + max);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }
}
