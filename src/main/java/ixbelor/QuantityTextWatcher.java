/*
 * Caps a quantity field at the activity's quantityLimit whenever its text changes. Only
 * afterTextChanged acts; the other two callbacks just check their argument for null.
 */
package ixbelor;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MellaVioAddProductSizeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class QuantityTextWatcher implements TextWatcher {
    public final TextView textView;
    public final MellaVioAddProductSizeActivity activity;

    public QuantityTextWatcher(TextView textView, MellaVioAddProductSizeActivity mellaVioAddProductSizeActivity) {
        this.textView = textView;
        this.activity = mellaVioAddProductSizeActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        int quantity;
        Intrinsics.checkNotNullParameter(s, "s");
        try {
            // Reads the watched TextView rather than s; empty or non-numeric text counts as 0 and
            // so is never rewritten.
            quantity = Integer.parseInt(this.textView.getText().toString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            quantity = 0;
        }
        MellaVioAddProductSizeActivity mellaVioAddProductSizeActivity = this.activity;
        // Only values above the limit are rewritten, so a limit of 5 and an input of 12 gives "5",
        // while negative input passes unchanged. If this TextView is the one being watched,
        // setText re-enters this method, which then finds quantity equal to the limit and stops.
        if (mellaVioAddProductSizeActivity.quantityLimit < quantity) {
            this.textView.setText("" + mellaVioAddProductSizeActivity.quantityLimit);
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");
    }
}
