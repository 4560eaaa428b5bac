/*
 * Handles a tap in the list dialog. The chosen item's id and name become the home view model's
 * event type and title, and the tap position becomes its selected tab. An image URL is derived
 * from the new type, products are reloaded and the dialog closes.
 */
package ixbelor;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MellaVioAddFromDetalleProductActivity;
import com.melvirel.sanborns.ui.mellaVio.home.viewModels.HomeMesasRegalosViewModel;

import app.model.ColoniaItem;

import kotlin.jvm.internal.Intrinsics;

public final class AddFromDetailItemClickListener implements AdapterView.OnItemClickListener {
    public final MellaVioAddFromDetalleProductActivity activity;
    public final Dialog dialog;

    public AddFromDetailItemClickListener(MellaVioAddFromDetalleProductActivity mellaVioAddFromDetalleProductActivity, Dialog dialog) {
        this.activity = mellaVioAddFromDetalleProductActivity;
        this.dialog = dialog;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        int zero = MellaVioAddFromDetalleProductActivity.ZERO;
        MellaVioAddFromDetalleProductActivity mellaVioAddFromDetalleProductActivity = this.activity;
        Intrinsics.checkNotNullParameter(mellaVioAddFromDetalleProductActivity, "this$0");
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialogList");
        // i must be a valid index into colonias, so the dialog's list has to mirror that list's
        // order and size; an out-of-range position throws.
        ColoniaItem coloniaItem = mellaVioAddFromDetalleProductActivity.colonias.get(i);
        Intrinsics.checkNotNullExpressionValue(coloniaItem, "get(...)");
        ColoniaItem coloniaItem2 = coloniaItem;
        HomeMesasRegalosViewModel typeViewModel = mellaVioAddFromDetalleProductActivity.getHomeViewModel();
        String code = coloniaItem2.getId();
        // A null id or name throws here, before the matching view model field is written.
        Intrinsics.checkNotNullParameter(code, "<set-?>");
        typeViewModel.eventType = code;
        HomeMesasRegalosViewModel titleViewModel = mellaVioAddFromDetalleProductActivity.getHomeViewModel();
        String name = coloniaItem2.getName();
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        titleViewModel.eventTitle = name;
        // The list position is reused as the tab index, so the item at position 3 selects tab 3.
        mellaVioAddFromDetalleProductActivity.getHomeViewModel().selectedTabIndex = i;
        HomeMesasRegalosViewModel homeViewModel = mellaVioAddFromDetalleProductActivity.getHomeViewModel();
        // This reads eventType back after it was assigned above, so the URL ends with the newly
        // chosen id; eventType must be set before this line.
        String str = "https://www.store.example/Mesa-de-Regalos/" + mellaVioAddFromDetalleProductActivity.getHomeViewModel().eventType;
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        homeViewModel.imageUrl = str;
        // refreshProducts runs only after all four view model fields are updated, and the dialog
        // is dismissed last.
        mellaVioAddFromDetalleProductActivity.refreshProducts();
        dialog.dismiss();
    }
}
