/*
 * Handles a tap on a row of the category picker dialog. The tapped position indexes the activity's
 * categories list, and the chosen item's name is shown in the colonia text field. A search is then
 * started for the item's id, and the dialog closes. The position must be valid for categories and
 * the activity's binding must already be set, or the click throws.
 */
package ixbelor;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MellaVioAgregarRegaloActivity;
import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MesasRegalosViewModel;

import app.binding2.AgregarRegaloBinding;
import app.model.ColoniaItem;

import kotlin.jvm.internal.Intrinsics;

public final class GiftItemClickListener implements AdapterView.OnItemClickListener {
    public final MellaVioAgregarRegaloActivity activity;
    public final Dialog dialogList;

    public GiftItemClickListener(MellaVioAgregarRegaloActivity mellaVioAgregarRegaloActivity, Dialog dialog) {
        this.activity = mellaVioAgregarRegaloActivity;
        this.dialogList = dialog;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long rowId) {
        int defaultIndex = MellaVioAgregarRegaloActivity.defaultIndex;
        MellaVioAgregarRegaloActivity mellaVioAgregarRegaloActivity = this.activity;
        Intrinsics.checkNotNullParameter(mellaVioAgregarRegaloActivity, "this$0");
        Dialog dialog = this.dialogList;
        Intrinsics.checkNotNullParameter(dialog, "$dialogList");
        // Position is used directly as an index, so the adapter's rows must be in the same order
        // as categories; an out-of-range position throws IndexOutOfBoundsException.
        Object obj = mellaVioAgregarRegaloActivity.categories.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        ColoniaItem coloniaItem = (ColoniaItem) obj;
        // Records the chosen row so the view model holds the current selection index.
        mellaVioAgregarRegaloActivity.getViewModel().selectedIndex = position;
        MesasRegalosViewModel viewModel = mellaVioAgregarRegaloActivity.getViewModel();
        String id = coloniaItem.getId();
        viewModel.getClass();
        // Null-checks the id, and below the name; either being null throws NullPointerException
        // before the text field or the search is touched.
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        MesasRegalosViewModel viewModel2 = mellaVioAgregarRegaloActivity.getViewModel();
        String name = coloniaItem.getName();
        viewModel2.getClass();
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        AgregarRegaloBinding mellaVioAgregarRegaloBinding = mellaVioAgregarRegaloActivity.binding;
        if (mellaVioAgregarRegaloBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The name has already passed the null check above, so valueOf here just yields the name
        // string.
        String str = String.valueOf(coloniaItem.getName());
        mellaVioAgregarRegaloBinding.coloniaText.setText(str);
        mellaVioAgregarRegaloActivity.searchCategory(coloniaItem.getId());
        // The dialog is dismissed last, after searchCategory has returned.
        dialog.dismiss();
    }
}
