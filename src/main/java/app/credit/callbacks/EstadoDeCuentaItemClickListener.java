/*
 * Handles a pick from the list dialog of CreditoEstadoDeCuentaActivity. From the chosen
 * ColoniaItem it derives a start month and year, plus the following month and its year. It stores
 * all four on the activity, writes a range label into the binding's dateText and closes the
 * dialog.
 */
package app.credit.callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import app.binding2.CreditCardViewBinding;
import app.model.ColoniaItem;
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoEstadoDeCuentaActivity;
import format.QuantityFormatter;
import text.ToStringHelper;
import kotlin.text.StringsKt;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class EstadoDeCuentaItemClickListener implements AdapterView.OnItemClickListener {
    public final ArrayList simpleModel;
    public final CreditoEstadoDeCuentaActivity activity;
    public final Dialog dialog;

    public EstadoDeCuentaItemClickListener(ArrayList simpleModel, CreditoEstadoDeCuentaActivity activity, Dialog dialog) {
        this.simpleModel = simpleModel;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        int i2 = CreditoEstadoDeCuentaActivity.zero;
        Intrinsics.checkNotNullParameter(simpleModel, "$simpleModel");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialogList");
        Object obj = simpleModel.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        ColoniaItem coloniaItem = (ColoniaItem) obj;
        // The item id must be a plain integer, or Integer.parseInt throws NumberFormatException.
        // Values below 10 go through QuantityFormatter with a "0" argument, and larger values are
        // used as written.
        int parseInt = Integer.parseInt(coloniaItem.getId());
        int i3 = parseInt + 1;
        activity.startMonth = parseInt < 10 ? QuantityFormatter.format("0", parseInt) : String.valueOf(parseInt);
        // The year is the second space-separated word of the item name, so a name without a space
        // throws IndexOutOfBoundsException here.
        activity.startYear = (String) StringsKt.split(coloniaItem.getName(), new String[]{" "}, false, 0).get(1);
        // the month after the selected one, wrapping to January
        if (i3 < 10) {
            activity.endMonth = QuantityFormatter.format("0", i3);
        } else if (i3 > 12) {
            activity.endMonth = "01";
        } else {
            activity.endMonth = String.valueOf(i3);
        }
        // The period ends in the year it starts, or in the next one when the month wraps to January.
        activity.endYear = i3 > 12 ? String.valueOf(Integer.parseInt(activity.startYear) + 1) : activity.startYear;
        String str = coloniaItem.getId();
        // str repeats the start-month formatting for the label. It is the raw id text for 10 and
        // up and the formatted value below 10.
        if (parseInt < 10) {
            str = QuantityFormatter.format("0", parseInt);
        }
        CreditCardViewBinding creditCardViewBinding = activity.binding;
        if (creditCardViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            creditCardViewBinding = null;
        }
        // The label reads the picked period's name, " (" day/month/startYear " al " day/endMonth/,
        // then what ToStringHelper.finish produces from endYear and ')'.
        StringBuilder sb = new StringBuilder(coloniaItem.getName() + " (");
        sb = sb.append(activity.day).append('/');
        sb = sb.append(str).append('/');
        sb = sb.append(activity.startYear).append(" al ");
        sb = sb.append(activity.day).append('/');
        creditCardViewBinding.dateText.setText(ToStringHelper.finish(sb.append(activity.endMonth).append('/'), activity.endYear, ')'));
        // The dialog closes only after every field and the label are set, so an exception above
        // leaves it open.
        dialog.dismiss();
    }
}
