/*
 * Watches the quantity field and, after each edit, caps the typed number at the fragment's
 * maxQuantity by rewriting the text; only afterTextChanged does any work.
 */
package app.productdetail;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

/** Clamps quantity to available stock */
public final class QuantityWatcher implements TextWatcher {
    public final TextView quantityView;
    public final ProductDetailFragment fragment;

    public QuantityWatcher(TextView textView, ProductDetailFragment fragment) {
        this.quantityView = textView;
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public final void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
        int n;
        try {
            // The view's text is read rather than s. Empty or non-numeric input counts as 0, which
            // is not above a non-negative limit.
            n = Integer.parseInt(quantityView.getText().toString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            n = 0;
        }
        ProductDetailFragment fragment = this.fragment;
        // With maxQuantity 5 and input 8, the field is rewritten to "5". That setText triggers
        // this watcher again, and since 5 is not above 5 the rewriting stops.
        if (fragment.maxQuantity < n) {
            quantityView.setText("" + fragment.maxQuantity);
        }
    }
}
