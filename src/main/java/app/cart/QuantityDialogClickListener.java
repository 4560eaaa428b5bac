/*
 * Opens a modal quantity dialog for a cart row. It builds a Dialog from a layout resource and
 * prefills the input with the item's current quantity. The accept button is wired to a
 * QuantityConfirmListener, which does the parsing, limiting and event sending. The cancel button
 * is wired to a SwitchClickListener of type 0, which only dismisses the dialog. The row's binding,
 * the adapter, the item and maxQuantity are handed on to the confirm listener.
 */
package app.cart;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.binding2.ProductItemBinding;
import app.model.CartItem;

import kotlin.jvm.internal.Intrinsics;

public final class QuantityDialogClickListener implements View.OnClickListener {
    public final ProductAdapter parent;
    public final ProductAdapter.ProductViewHolder parentAdapter;
    public final int maxQuantity;
    public final CartItem modelData;

    public QuantityDialogClickListener(int maxQuantity, ProductAdapter.ProductViewHolder parentAdapter, ProductAdapter parent, CartItem modelData) {
        this.parent = parent;
        this.parentAdapter = parentAdapter;
        this.maxQuantity = maxQuantity;
        this.modelData = modelData;
    }

    @Override
    public final void onClick(View view) {
        ProductAdapter cartPresenter = this.parent;
        Intrinsics.checkNotNullParameter(cartPresenter, "this$0");
        ProductAdapter.ProductViewHolder viewHolder = this.parentAdapter;
        Intrinsics.checkNotNullParameter(viewHolder, "this$1");
        CartItem modelData = this.modelData;
        Intrinsics.checkNotNullParameter(modelData, "$modelData");
        Context context = cartPresenter.context;
        final Dialog dialog = new Dialog(context);
        // The window feature is requested before setContentView, as Android requires.
        dialog.requestWindowFeature(1);
        dialog.setContentView(2131493044);
        // Because the dialog is not cancelable, the back key does not close it, so only the accept
        // and cancel buttons end it.
        dialog.setCancelable(false);
        TextView titleView = (TextView) dialog.findViewById(2131297992);
        EditText editText = (EditText) dialog.findViewById(2131296630);
        TextView acceptButton = (TextView) dialog.findViewById(2131296397);
        TextView cancelButton = (TextView) dialog.findViewById(2131296408);
        titleView.setText("Ingresa la cantidad");
        // The input is prefilled from the CartItem's quantity, so accepting without editing
        // resends that value after the confirm listener's limits are applied.
        editText.setText(modelData.getQuantity() + "");
        acceptButton.setText("Aceptar");
        ProductItemBinding binding = viewHolder.binding;
        int maxValue = this.maxQuantity;
        acceptButton.setOnClickListener(new QuantityConfirmListener(dialog, editText, maxValue, binding, cartPresenter, modelData));
        cancelButton.setOnClickListener(new SwitchClickListener(0, dialog));
        dialog.show();
    }
}
