package app.caja.tarjeta;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import app.binding2.ActivityCajaTarjetaBinding;
import app.payment.StringListAdapter;
import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoAddActivity;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/***
 * Custom listener for mes selection
 */
public final class MesPickerItemClickListener implements AdapterView.OnItemClickListener {

    public final StringListAdapter adapter;

    public final CajaTarjetaCreditoAddActivity activity;

    public final ArrayList listMeses;

    /***
     *
     * @param adapter month selection adapter
     * @param activity Activity host
     * @param listMeses month list
     */
    public MesPickerItemClickListener(StringListAdapter adapter, CajaTarjetaCreditoAddActivity activity, ArrayList listMeses) {
        this.adapter = adapter;
        this.activity = activity;
        this.listMeses = listMeses;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        StringListAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        CajaTarjetaCreditoAddActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ArrayList list_meses = this.listMeses;
        Intrinsics.checkNotNullParameter(list_meses, "$list_meses");
        // dialogMes must be assigned before any click. If it is null, Intrinsics reports it and
        // the method ends by throwing.
        adapter.setSelectedPosition(position);
        Dialog dialogMes = activity.dialogMes;
        if (dialogMes == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogMes");
            throw null;
        }
        dialogMes.dismiss();
        String mes = (String)list_meses.get(position);
        Intrinsics.checkNotNullExpressionValue(mes, "get(...)");
        // month is element 0 of what StringsKt.split returns for mes with separator " ". monthInput gets the
        // full label, while monthPreview gets only its first two characters. A label shorter than
        // two characters throws.
        activity.month = ((String[]) StringsKt.split(mes, new String[]{" "}, false, 0).toArray(new String[0]))[0];
        activity.binding.monthInput.setText(mes);
        ActivityCajaTarjetaBinding binding = activity.binding;
        String obj2 = mes.substring(0, 2);
        Intrinsics.checkNotNullExpressionValue(obj2, "substring(...)");
        binding.monthPreview.setText(obj2);
    }
}
