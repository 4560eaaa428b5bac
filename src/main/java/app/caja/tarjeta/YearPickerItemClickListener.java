/*
 * Handles a tap in the year picker list built by CardEditDataCallback. It highlights the row,
 * closes dialogAnio and writes the tapped year string to both the activity's expirationYear and
 * the binding's year text. Unlike the month listener, it stores the entry whole, since each year
 * entry is already plain digits.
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

public final class YearPickerItemClickListener implements AdapterView.OnItemClickListener {
    public final StringListAdapter adapter;
    public final CajaTarjetaCreditoEditarActivity activity;
    public final ArrayList yearList;

    public YearPickerItemClickListener(StringListAdapter adapter, CajaTarjetaCreditoEditarActivity activity, ArrayList yearList) {
        this.adapter = adapter;
        this.activity = activity;
        this.yearList = yearList;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {

        int DEFAULT_VIEW_FLAG = CajaTarjetaCreditoEditarActivity.DEFAULT_VIEW_FLAG;
        StringListAdapter adapter = this.adapter;

        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        CajaTarjetaCreditoEditarActivity activity = this.activity;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        ArrayList yearList = this.yearList;

        Intrinsics.checkNotNullParameter(yearList, "$list_anios");
        adapter.setSelected(position);
        Dialog dialogAnio = activity.dialogAnio;
        // dialogAnio must have been built by a successful card load before any tap arrives.
        if (dialogAnio == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogAnio");
            throw null;
        }

        dialogAnio.dismiss();
        Object item = yearList.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        // Position 0 is the current year and each later position adds one, so tapping position 4
        // stores the current year plus 4.
        String year = activity.expirationYear = (String) item;
        EditCardBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.expirationYearText.setText(year);
    }
}
