/*
 * Handles a tap in the year picker: it marks the row selected, closes the activity's year dialog,
 * then writes the chosen string to the activity's year, its input field and a two-character
 * preview.
 */
package app.caja.tarjeta;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import app.binding2.ActivityCajaTarjetaBinding;
import app.payment.StringListAdapter;
import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoAddActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/***
 * Custom listener for year selection
 */
public final class AnioPickerItemClickListener implements AdapterView.OnItemClickListener {

    public final StringListAdapter adapter;

    public final CajaTarjetaCreditoAddActivity activity;

    public final ArrayList listAnios;

    /***
     * @param adapter year selection adapter
     * @param activity Activity host
     * @param listAnios year list
     */
    public AnioPickerItemClickListener(StringListAdapter adapter, CajaTarjetaCreditoAddActivity activity, ArrayList listAnios) {
        this.adapter = adapter;
        this.activity = activity;
        this.listAnios = listAnios;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
         StringListAdapter adapter = this.adapter;
        // These checks throw at once if a captured reference is null, before any UI is touched.
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        CajaTarjetaCreditoAddActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ArrayList list_anios = this.listAnios;
        Intrinsics.checkNotNullParameter(list_anios, "$list_anios");
        adapter.setSelectedPosition(position);
        Dialog dialogAnio = activity.dialogAnio;
        // dialogAnio must be assigned before any tap; otherwise an
        // UninitializedPropertyAccessException is thrown and the selection is not applied.
        if (dialogAnio == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogAnio");
            throw null;
        }
        dialogAnio.dismiss();
         // position indexes listAnios directly, so the adapter rows must match that list one to
         // one.
         String anio = (String)list_anios.get(position);
        Intrinsics.checkNotNullExpressionValue(anio, "get(...)");
        activity.year = anio;
        activity.binding.yearInput.setText(anio);
        ActivityCajaTarjetaBinding binding = activity.binding;
        // Characters 2 and 3 of the year form the preview, e.g. "2027" gives "27"; a year shorter
        // than four characters throws StringIndexOutOfBoundsException.
        String obj2 = activity.year.substring(2, 4);
        Intrinsics.checkNotNullExpressionValue(obj2, "substring(...)");
        binding.yearPreview.setText(obj2);
    }
}
