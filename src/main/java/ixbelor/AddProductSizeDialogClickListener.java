/*
 * Handles a pick in a quantity list dialog, where each position maps to a quantity one higher.
 * When custom quantities are enabled, the eighth position instead opens a dialog where the user
 * types a number. That input is watched by QuantityTextWatcher and confirmed by
 * CustomQuantityConfirmListener.
 */
package ixbelor;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MellaVioAddProductSizeActivity;
import com.google.android.material.button.MaterialButton;

import app.binding2.ActivityBinding;

import format.QuantityFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class AddProductSizeDialogClickListener implements DialogInterface.OnClickListener {
    public final MellaVioAddProductSizeActivity activity;
    public final boolean customQuantityEnabled;

    public AddProductSizeDialogClickListener(boolean customQuantityEnabled, MellaVioAddProductSizeActivity mellaVioAddProductSizeActivity) {
        this.customQuantityEnabled = customQuantityEnabled;
        this.activity = mellaVioAddProductSizeActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int defaultIndex = MellaVioAddProductSizeActivity.DEFAULT_INDEX;
        MellaVioAddProductSizeActivity mellaVioAddProductSizeActivity = this.activity;
        Intrinsics.checkNotNullParameter(mellaVioAddProductSizeActivity, "this$0");
        // Positions are zero-based, so i 2 yields quantity 3; with custom quantities disabled, i 7
        // simply yields 8.
        int quantity = i + 1;
        // The eighth option opens a dialog for a custom quantity.
        if (i != 7 || !this.customQuantityEnabled) {
            mellaVioAddProductSizeActivity.quantity = quantity;
            ActivityBinding activityBinding = mellaVioAddProductSizeActivity.binding;
            if (activityBinding != null) {
                // The label comes from QuantityFormatter, with an empty string as its first
                // argument.
                activityBinding.quantityText.setText(QuantityFormatter.format("", quantity));
                return;
            } else {
                // An unassigned binding throws the Kotlin uninitialized-property exception; the
                // quantity has already been stored by then.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        Dialog dialog = new Dialog(mellaVioAddProductSizeActivity);
        // Window features must be requested before setContentView, so this call comes first.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.custom_quantity);
        dialog.show();
        TextView textView = (TextView) dialog.findViewById(R.id.quantity_text);
        // The same input view goes to the watcher and to the confirm listener, which reads its
        // text when the button is tapped.
        textView.addTextChangedListener(new QuantityTextWatcher(textView, mellaVioAddProductSizeActivity));
        View findViewById = dialog.findViewById(R.id.apply_button);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        ((MaterialButton) findViewById).setOnClickListener(new CustomQuantityConfirmListener(textView, dialog, mellaVioAddProductSizeActivity));
    }
}
