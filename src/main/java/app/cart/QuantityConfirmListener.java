/*
 * Accept action of the quantity dialog. It closes the dialog, turns the typed text into a
 * quantity, shows that quantity on the product row and sends a "cantidad" event with the cart
 * payload for it. The text is trimmed first. Blank input gives 1. Otherwise the text is parsed: 0
 * and unparseable text also give 1, and values above maxQuantity are cut down to maxQuantity.
 */
package app.cart;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.binding2.ProductItemBinding;
import app.model.CartItem;

import events.EventSink;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class QuantityConfirmListener implements View.OnClickListener {
    public final Dialog dialog;
    public final EditText quantityField;
    /**
     * Upper bound applied to the typed value, passed in by the dialog listener that creates this
     * one.
     */
    public final int maxQuantity;
    public final ProductItemBinding productHolder;
    public final ProductAdapter parent;
    public final CartItem modelData;

    public QuantityConfirmListener(Dialog dialog, EditText quantityField, int maxQuantity, ProductItemBinding productHolder, ProductAdapter parent, CartItem modelData) {
        this.dialog = dialog;
        this.quantityField = quantityField;
        this.maxQuantity = maxQuantity;
        this.productHolder = productHolder;
        this.parent = parent;
        this.modelData = modelData;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        ProductItemBinding binding = this.productHolder;
        Intrinsics.checkNotNullParameter(binding, "$productHolder");
        ProductAdapter cartPresenter = this.parent;
        Intrinsics.checkNotNullParameter(cartPresenter, "this$0");
       CartItem modelData = this.modelData;
        Intrinsics.checkNotNullParameter(modelData, "$modelData");

        // The dialog is dismissed first, so it closes even when the input is empty or gets
        // corrected.
        dialog.dismiss();
        EditText editText = this.quantityField;
        boolean isEmpty = Intrinsics.areEqual(StringsKt.trim(editText.getText().toString()).toString(), "");
        TextView textView = binding.quantityText;
        EventSink listener = cartPresenter.listener;
        if (!isEmpty) {
            // Text that is not an integer is handled like empty input and gives 1.
            int filter;
            try {
                filter = Integer.parseInt(StringsKt.trim(editText.getText().toString()).toString());
            } catch (NumberFormatException e) {
                filter = 1;
            }
            if (filter == 0) {
                filter = 1;
            }
            // Example with maxQuantity 5: typing " 12 " trims to 12, which is above 5, so the row
            // shows 5 and the payload carries 5.
            if (filter > this.maxQuantity) {
                filter = this.maxQuantity;
            }
            textView.setText(filter + "");
            listener.send("cantidad", ProductAdapter.buildCartPayload(modelData, filter));
            return;
        }
        // Blank input skips parsing entirely and reports a quantity of 1.
        textView.setText("1");
        listener.send("cantidad", ProductAdapter.buildCartPayload(modelData, 1));
    }
}
