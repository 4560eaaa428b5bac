/*
 * Handles a tap in the month picker list built by CardEditDataCallback. It highlights the tapped
 * row, closes dialogMes and stores the month in two forms: the number prefix in expirationMonth
 * and the full label in the binding's month text. The adapter, activity and list must be the same
 * objects the picker was built with, since the tapped position indexes monthList.
 */
package app.caja.tarjeta;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoEditarActivity;

import java.util.ArrayList;

import app.binding2.EditCardBinding;
import app.payment.StringListAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MonthPickerItemClickListener implements AdapterView.OnItemClickListener {
    public final StringListAdapter adapter;
    public final CajaTarjetaCreditoEditarActivity activity;
    public final ArrayList monthList;

    public MonthPickerItemClickListener(StringListAdapter adapter, CajaTarjetaCreditoEditarActivity activity, ArrayList monthList) {
        this.adapter = adapter;
        this.activity = activity;
        this.monthList = monthList;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {

        int DEFAULT_VIEW_FLAG = CajaTarjetaCreditoEditarActivity.DEFAULT_VIEW_FLAG;
        StringListAdapter adapter = this.adapter;

        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        CajaTarjetaCreditoEditarActivity activity = this.activity;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        ArrayList monthList = this.monthList;

        Intrinsics.checkNotNullParameter(monthList, "$list_meses");
        // The adapter's highlight is updated before the dialog closes, so it matches the chosen
        // row the next time the same dialog is shown.
        adapter.setSelected(position);
        Dialog dialogMes = activity.dialogMes;
        // dialogMes comes from a successful card load in CardEditDataCallback; a tap before that
        // throws the uninitialized-property error.
        if (dialogMes == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogMes");
            throw null;
        }

        dialogMes.dismiss();
        Object item = monthList.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        String month = (String) item;
        // Keeps only the month number in front of the first space
        activity.expirationMonth = ((String[]) StringsKt.split(month, new String[]{" "}, false, 0).toArray(new String[0]))[0];
        EditCardBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The text shows the whole label, for example "11 - Noviembre", while expirationMonth
        // keeps only "11".
        binding.expirationMonthText.setText(month);
    }
}
