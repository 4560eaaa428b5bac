/*
 * Handles a tap in a list dialog: it restores the quantity limit to the activity's maximum stock,
 * applies the selection at the tapped position and closes the dialog.
 */
package ixbelor;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MellaVioAddProductSizeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AddProductSizeItemClickListener implements AdapterView.OnItemClickListener {
    public final MellaVioAddProductSizeActivity activity;
    public final Dialog dialog;

    public AddProductSizeItemClickListener(MellaVioAddProductSizeActivity mellaVioAddProductSizeActivity, Dialog dialog) {
        this.activity = mellaVioAddProductSizeActivity;
        this.dialog = dialog;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        int defaultIndex = MellaVioAddProductSizeActivity.DEFAULT_INDEX;
        MellaVioAddProductSizeActivity mellaVioAddProductSizeActivity = this.activity;
        Intrinsics.checkNotNullParameter(mellaVioAddProductSizeActivity, "this$0");
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // The limit is reset to maxStock before selectColor(i) is called, so selectColor starts
        // from maxStock rather than whatever limit was in place before.
        mellaVioAddProductSizeActivity.quantityLimit = mellaVioAddProductSizeActivity.maxStock;
        mellaVioAddProductSizeActivity.selectColor(i);
        dialog.dismiss();
    }
}
