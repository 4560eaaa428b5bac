/*
 * Handles a pick from a list dialog of CreditoEditarTarjetaActivity. It shows the chosen
 * ColoniaItem's name in the matching binding field and stores its id on the activity's cardSummary
 * as the expiration month or year, then dismisses the dialog. The title given at construction
 * decides which field and setter are used.
 */
package app.credit.callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import databinding.EditCardBinding;
import app.model.ColoniaItem;
import app.model.EditCardModel;
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoEditarTarjetaActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class EditCardDialogItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Holds the items shown in the dialog, in list-position order. Each entry must be a
     * ColoniaItem.
     */
    public final ArrayList simpleModel;
    /**
     * Compared exactly and case-sensitively against "Mes" and "Año". Any other title updates
     * nothing, but the dialog still closes.
     */
    public final String title;
    public final CreditoEditarTarjetaActivity activity;
    public final Dialog dialog;

    public EditCardDialogItemClickListener(ArrayList simpleModel, String title, CreditoEditarTarjetaActivity activity, Dialog dialog) {
        this.simpleModel = simpleModel;
        this.title = title;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        int i2 = CreditoEditarTarjetaActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(simpleModel, "$simpleModel");
        Intrinsics.checkNotNullParameter(title, "$title");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialogList");
        // Position i indexes simpleModel directly. An out-of-range position throws
        // IndexOutOfBoundsException, and a non-ColoniaItem entry throws ClassCastException at the
        // cast below.
        Object obj = simpleModel.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        ColoniaItem coloniaItem = (ColoniaItem) obj;
        if (title.equals("Mes")) {
            EditCardBinding editCardBinding = activity.binding;
            if (editCardBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                editCardBinding = null;
            }
            // The screen and the model take different properties: the field shows name, and
            // cardSummary stores id.
            editCardBinding.monthField.setText(coloniaItem.getName());
            EditCardModel editCard = activity.cardSummary;
            if (editCard == null) {
                Intrinsics.throwUninitializedPropertyAccessException("editCard");
                editCard = null;
            }
            editCard.setExpiracionMes(coloniaItem.getId());
        } else if (title.equals("A\u00f1o")) {
            EditCardBinding editCardBinding2 = activity.binding;
            if (editCardBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                editCardBinding2 = null;
            }
            // Same pattern as the month branch, with yearField showing the name and
            // setExpiracionAnio storing the id. binding and cardSummary must both be initialized.
            editCardBinding2.yearField.setText(coloniaItem.getName());
            EditCardModel editCard2 = activity.cardSummary;
            if (editCard2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("editCard");
                editCard2 = null;
            }
            editCard2.setExpiracionAnio(coloniaItem.getId());
        }
        // The dismiss runs for every title, matched or not, once no step above has thrown.
        dialog.dismiss();
    }
}
