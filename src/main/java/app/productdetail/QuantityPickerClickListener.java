/*
 * Handler for a quantity choice dialog where item index which becomes quantity which + 1, shown
 * through QuantityFormatter. When custom quantity is enabled, the item at index 7 instead opens a
 * second dialog. Its QuantityWatcher and CustomQuantityConfirmListener then set the quantity
 * later.
 */
package app.productdetail;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import format.QuantityFormatter;

public final class QuantityPickerClickListener implements DialogInterface.OnClickListener {
    public final boolean customQuantityEnabled;
    public final ProductDetailFragment fragment;

    public QuantityPickerClickListener(boolean customQuantityEnabled, ProductDetailFragment fragment) {
        this.customQuantityEnabled = customQuantityEnabled;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ProductDetailFragment fragment = this.fragment;
        // the eighth option opens a dialog for entering a custom quantity
        if (which == 7 && this.customQuantityEnabled) {
            // The dialog gets its layout and is shown before its views are looked up, because
            // findViewById returns null until setContentView has run.
            Dialog dialog = new Dialog(fragment.requireContext());
            dialog.requestWindowFeature(1);
            dialog.setContentView(2131493045);
            dialog.show();
            TextView textView = (TextView) dialog.findViewById(2131297564);
            // The watcher and the confirm listener share the same text view, so the confirm step
            // reads what the user typed there.
            textView.addTextChangedListener(new QuantityWatcher(textView, fragment));
            View view = dialog.findViewById(2131297166);
            ((MaterialButton) view).setOnClickListener(new CustomQuantityConfirmListener(textView, dialog, fragment));
        } else {
            // Example: which 2 gives quantity 3; with custom quantity disabled, index 7 simply
            // sets quantity 8.
            fragment.quantity = which + 1;
            String concat = QuantityFormatter.format("", fragment.quantity);
            fragment.binding.quantityText.setText(concat);
        }
    }
}
