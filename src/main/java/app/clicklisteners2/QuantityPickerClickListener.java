/*
 * Click listener with an Object target cast according to classId. With 0 it calls
 * openLandingBeneficios from a UserDontHaveCreditActivity, with 1 it calls showPickerDialog with
 * "Mes" on a CreditoEditarTarjetaActivity, and with 2 it dismisses a Dialog. Any other value
 * builds a quantity list dialog for a MellaVioAddProductSizeActivity from its quantityLimit. Picks
 * go to an AddProductSizeDialogClickListener, which is told whether an overflow entry was added.
 */
package app.clicklisteners2;

import android.app.Dialog;
import android.view.View;

import app.deeplink.Navigator;
import com.melvirel.sanborns.ui.credito.UserDontHaveCreditActivity;
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoEditarTarjetaActivity;
import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MellaVioAddProductSizeActivity;
import ixbelor.AddProductSizeDialogClickListener;
import format.QuantityFormatter;

public final class QuantityPickerClickListener implements View.OnClickListener {
    public final int classId;
    /**
     * An activity or a Dialog, matching the branch chosen by classId.
     */
    public final Object target;

    public QuantityPickerClickListener(int classId, Object obj) {
        this.classId = classId;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int classId = this.classId;
        Object obj = this.target;
        switch (classId) {
            case 0:
                UserDontHaveCreditActivity userDontHaveCreditActivity = (UserDontHaveCreditActivity) obj;
                int initial = UserDontHaveCreditActivity.INITIAL;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userDontHaveCreditActivity, "this$0");
                Navigator.Router.openLandingBeneficios(userDontHaveCreditActivity);
                return;
            case 1:
                CreditoEditarTarjetaActivity creditoEditarTarjetaActivity = (CreditoEditarTarjetaActivity) obj;
                int editDefaultIndex = CreditoEditarTarjetaActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(creditoEditarTarjetaActivity, "this$0");
                creditoEditarTarjetaActivity.showPickerDialog("Mes");
                return;
            case 2:
                Dialog dialog = (Dialog) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            default:
                MellaVioAddProductSizeActivity mellaVioAddProductSizeActivity = (MellaVioAddProductSizeActivity) obj;
                int sizeDefaultIndex = MellaVioAddProductSizeActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mellaVioAddProductSizeActivity, "this$0");
                int quantityLimit = mellaVioAddProductSizeActivity.quantityLimit;
                // Above seven units the list ends with a "more than seven" entry
                boolean hasMore = quantityLimit > 7;
                // Worked sizes: a limit of 10 gives 8 entries, a limit of 3 gives 3, and a limit
                // of 7 gives 7 with no overflow entry.
                int min = hasMore ? 8 : quantityLimit;
                // A limit of 0 still yields the single "1 unidad" entry, because the array must
                // hold index 0. A negative limit makes the array allocation throw
                // NegativeArraySizeException.
                if (quantityLimit == 0) {
                    min = 1;
                }
                CharSequence[] charSequenceArr = new CharSequence[min];
                charSequenceArr[0] = "1 unidad";
                // The loop stops one short when hasMore, leaving the last slot for the overflow
                // label. For a limit of 10 it fills indexes 1 to 6 with "2 unidades" through "7
                // unidades".
                for (int index = 1; index < min - (hasMore ? 1 : 0); index++) {
                    charSequenceArr[index] = index + 1 + " unidades";
                }
                if (hasMore) {
                    // Written at index min - 1, which is 7 whenever hasMore is true.
                    charSequenceArr[min - 1] = QuantityFormatter.format("Más de ", 7, " unidades");
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(mellaVioAddProductSizeActivity);
                builder.setTitle("Cantidad");
                // The listener gets the same hasMore value that shaped the list above.
                AddProductSizeDialogClickListener addProductSizeDialogClickListener = new AddProductSizeDialogClickListener(hasMore, mellaVioAddProductSizeActivity);
                builder.setItems(charSequenceArr, addProductSizeDialogClickListener);
                builder.create();
                builder.create().show();
                return;
        }
    }
}
