/*
 * Handles a pick from the quantity list: each position maps to a quantity one higher. When
 * enabled, the eighth entry instead opens a dialog. That dialog's text watcher and accept button
 * both cap the typed value at maxQuantity.
 */
package app.registry.quantity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.melvirel.sanborns.R;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

public final class QuantityClickListener implements DialogInterface.OnClickListener {
    public final boolean enabled;
    public final LorreFenHandler host;
    public final int maxQuantity;

    public QuantityClickListener(boolean enabled, LorreFenHandler lorreFenHandler, int maxQuantity) {
        this.enabled = enabled;
        this.host = lorreFenHandler;
        this.maxQuantity = maxQuantity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        LorreFenHandler lorreFenHandler = this.host;
        Intrinsics.checkNotNullParameter(lorreFenHandler, "this$0");
        // Positions are zero-based, so position 0 sends 1 and position 4 sends 5. With enabled
        // false, position 7 sends 8 directly.
        int quantity = which + 1;
        // The eighth option opens a dialog for typing a custom quantity
        if (which != 7 || !this.enabled) {
            lorreFenHandler.updateGiftQuantity(quantity);
            return;
        }
        Dialog dialog = new Dialog(lorreFenHandler.context);
        // Feature 1 is Window.FEATURE_NO_TITLE, which Android requires to be requested before
        // setContentView.
        dialog.requestWindowFeature(1);
        dialog.setContentView((int) R.layout.dialog_cantidad);
        dialog.show();
        TextView quantityView = (TextView) dialog.findViewById(R.id.txtCantidad);
        // The value is capped while typing and again on confirm, so updateGiftQuantity never gets
        // a typed number above maxQuantity.
        quantityView.addTextChangedListener(new QuantityTextWatcher(quantityView, this.maxQuantity));
        View acceptButton = dialog.findViewById(R.id.btnAceptarCantidad);
        Intrinsics.checkNotNullExpressionValue(acceptButton, "findViewById(...)");
        ((MaterialButton) acceptButton).setOnClickListener(new ConfirmQuantityListener(quantityView, dialog, this.maxQuantity, lorreFenHandler));
    }
}
