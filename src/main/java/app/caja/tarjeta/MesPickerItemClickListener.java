package app.caja.tarjeta;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import app.binding2.ActivityCajaTarjetaBinding;
import app.payment.StringListAdapter;
import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoAddActivity;
import Cd.q_2;
import ud.Intrinsics;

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
        Intrinsics.f(adapter, "$adapter");
        CajaTarjetaCreditoAddActivity activity = this.activity;
        Intrinsics.f(activity, "this$0");
        ArrayList list_meses = this.listMeses;
        Intrinsics.f(list_meses, "$list_meses");
        // dialogMes must be assigned before any click. If it is null, Intrinsics reports it and
        // the method ends by throwing.
        adapter.setSelectedPosition(position);
        Dialog dialogMes = activity.dialogMes;
        if (dialogMes == null) {
            Intrinsics.m("dialogMes");
            throw null;
        }
        dialogMes.dismiss();
        String mes = (String)list_meses.get(position);
        Intrinsics.e(mes, "get(...)");
        // month is element 0 of what q_2.L returns for mes with separator " ". monthInput gets the
        // full label, while monthPreview gets only its first two characters. A label shorter than
        // two characters throws.
        activity.month = ((String[]) q_2.L(mes, new String[]{" "}, 0, 6).toArray(new String[0]))[0];
        activity.binding.monthInput.setText(mes);
        ActivityCajaTarjetaBinding binding = activity.binding;
        String obj2 = mes.substring(0, 2);
        Intrinsics.e(obj2, "substring(...)");
        binding.monthPreview.setText(obj2);
    }
}
