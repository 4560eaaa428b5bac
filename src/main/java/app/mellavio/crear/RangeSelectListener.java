/*
 * Handles a tap in the range picker dialog of MellaVioCrear6Activity. It marks the row selected in
 * the adapter, closes the dialog, shows the tapped label on the form and saves the matching range
 * id on the activity. The label comes from listRange and the id from the activity's ranges JSON
 * array, both read at the same position, so the two must list the ranges in the same order.
 */
package app.mellavio.crear;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import app.binding2.CreateLorreFenStep6Binding;
import app.payment.StringListAdapter;

import com.melvirel.sanborns.ui.mellaVio.crearMesa.MellaVioCrear6Activity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class RangeSelectListener implements AdapterView.OnItemClickListener {
    public final StringListAdapter adapter;
    public final Dialog dialogRange;
    public final ArrayList listRange;
    public final MellaVioCrear6Activity activity;

    public RangeSelectListener(StringListAdapter stringListAdapter, Dialog dialog, ArrayList arrayList, MellaVioCrear6Activity mellaVioCrear6Activity) {
        this.adapter = stringListAdapter;
        this.dialogRange = dialog;
        this.listRange = arrayList;
        this.activity = mellaVioCrear6Activity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        try {
            int initialState = MellaVioCrear6Activity.INITIAL_STATE;
            StringListAdapter stringListAdapter = this.adapter;
            Intrinsics.checkNotNullParameter(stringListAdapter, "$adapter");
            Dialog dialog = this.dialogRange;
            Intrinsics.checkNotNullParameter(dialog, "$dialogRange");
            ArrayList arrayList = this.listRange;
            Intrinsics.checkNotNullParameter(arrayList, "$listRange");
            MellaVioCrear6Activity mellaVioCrear6Activity = this.activity;
            Intrinsics.checkNotNullParameter(mellaVioCrear6Activity, "this$0");
            stringListAdapter.setSelected(i);
            dialog.dismiss();
            Object obj = arrayList.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            String str = (String) obj;
            CreateLorreFenStep6Binding binding = mellaVioCrear6Activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.rangeText.setText(str);
            // For tap position 2 this reads ranges[2].id into selectedRange; a missing entry or
            // key throws JSONException.
            String string = mellaVioCrear6Activity.ranges.getJSONObject(i).getString("id");
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            mellaVioCrear6Activity.selectedRange = string;
        } catch (Throwable th) {
            // JSON errors are passed on unchecked
            throw sneakyThrow(th);
        }
    }

    /**
     * Rethrows any Throwable without wrapping it. The cast to T is erased at runtime, and T is
     * inferred as RuntimeException at the call site, so the compiler accepts it without a throws
     * clause; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
