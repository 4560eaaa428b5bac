/*
 * Handles clicks on the two stepper buttons of a cart row, which are told apart by view id. The
 * current quantity is read from the row's quantity text, not from the CartItem. The decrement
 * button lowers it by one, never below 1, and re-enables the increment button. The increment
 * button raises it by one while it is below maxQuantity. Each change updates the text and sends a
 * "cantidad" event with the new count.
 */
package app.cart;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.binding2.ProductItemBinding;
import app.model.CartItem;

import events.EventSink;

import kotlin.jvm.internal.Intrinsics;

public final class QuantityStepperClickListener implements View.OnClickListener {
    public final ProductAdapter.ProductViewHolder parentAdapter;
    public final ProductAdapter parent;
    public final CartItem modelData;
    public final int maxQuantity;

    public QuantityStepperClickListener(int maxQuantity, ProductAdapter.ProductViewHolder parentAdapter, ProductAdapter parent, CartItem modelData) {
        this.parentAdapter = parentAdapter;
        this.parent = parent;
        this.modelData = modelData;
        this.maxQuantity = maxQuantity;
    }

    @Override
    public final void onClick(View view) {
        ProductAdapter.ProductViewHolder viewHolder = this.parentAdapter;
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        ProductAdapter cartPresenter = this.parent;
        Intrinsics.checkNotNullParameter(cartPresenter, "this$1");
        CartItem modelData = this.modelData;
        Intrinsics.checkNotNullParameter(modelData, "$modelData");

        ProductItemBinding binding = viewHolder.binding;
        // The displayed text must hold a plain integer, because it serves as the running quantity
        // between clicks.
        int currentQty = Integer.parseInt(binding.quantityText.getText().toString());
        int viewId = view.getId();
        TextView textView = binding.quantityText;
        EventSink listener = cartPresenter.listener;
        if (viewId != 2131297770) {
            // Clicks from any view other than the two stepper buttons are ignored.
            if (viewId != 2131297774) return;
            if (currentQty > 1) {
                int newMinusQty = currentQty - 1;
                textView.setText(newMinusQty + "");
                listener.send("cantidad", ProductAdapter.buildCartPayload(modelData, newMinusQty));
                binding.getRoot().findViewById(2131297770).setEnabled(true);
            }
        } else {
            // At exactly 99 the increment button is disabled and recolored without changing the
            // quantity, whatever maxQuantity is.
            if (currentQty == 99) {
                view.setEnabled(false);
                view.setBackgroundColor(ContextCompat.getColor(cartPresenter.context, 2131034251));
            } else if (currentQty < maxQuantity) {
                view.setEnabled(true);
                int newPlusQty = currentQty + 1;
                textView.setText(newPlusQty + "");
                listener.send("cantidad", ProductAdapter.buildCartPayload(modelData, newPlusQty));
            } else {
                view.setEnabled(false);
            }
        }
    }
}
