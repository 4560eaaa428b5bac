/*
 * Applies a choice from the selection dialog on CajaMonederoActivity. It marks the row in the
 * adapter and closes dialogSelecciona. It then stores per-choice settings on the activity: the
 * placeholder, the tipoPago code and an HTML error message. Finally the chosen text is shown in
 * the second input field. Row 0 picks the "Certificado Sears" settings, and every other row picks
 * the "Monedero Sears" settings.
 */
package app.ui.caja;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.payment.StringListAdapter;
import app.binding2.InputPairBinding;
import text.StringUtils;

import com.melvirel.sanborns.ui.caja.monedero.CajaMonederoActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CajaOptionClickListener implements AdapterView.OnItemClickListener {
    public final StringListAdapter adapter;
    public final CajaMonederoActivity activity;
    public final ArrayList listOptions;

    public CajaOptionClickListener(StringListAdapter adapter, CajaMonederoActivity activity, ArrayList listOptions) {
        this.adapter = adapter;
        this.activity = activity;
        this.listOptions = listOptions;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        int i = CajaMonederoActivity.NO_SELECTION;
        StringListAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        CajaMonederoActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ArrayList listOptions = this.listOptions;
        Intrinsics.checkNotNullParameter(listOptions, "$listOptions");
        // The adapter is updated first, so the row is marked as selected even though the dialog
        // closes right after.
        adapter.setSelected(position);
        Dialog dialog = activity.dialogSelecciona;
        if (dialog != null) {
            dialog.dismiss();
            // position indexes listOptions directly, so the list must match the dialog's rows; an
            // out-of-range position throws IndexOutOfBoundsException.
            Object t = listOptions.get(position);
            Intrinsics.checkNotNullExpressionValue(t, "get(...)");
            String option = (String) t;
            if (position == 0) {
                activity.placeholder = "Certificado Sears";
                activity.tipoPago = 3362;
                activity.errorHtml = "Certificado inválido <br/><br/>";
            } else {
                activity.placeholder = "Monedero Sears";
                activity.tipoPago = 3360;
                activity.errorHtml = "Monedero inválido <br/><br/>";
            }
            // The branch above resets errorHtml before the message is appended, so repeated picks
            // never stack it: row 1 yields "Monedero inválido <br/><br/>Por favor, valida ...".
            String errorPrefix = activity.errorHtml;
            String message = "Por favor, valida que los datos que ingresaste sean correctos o elige otra forma de pago.";
            activity.errorHtml = StringUtils.concat(new StringBuilder(), errorPrefix, message);
            InputPairBinding inputPairBinding = activity.binding;
            if (inputPairBinding != null) {
                TextView editText = inputPairBinding.secondInputLayout.getEditText();
                // If the input layout has no EditText, only the text update is skipped, and the
                // settings above stay applied.
                if (editText != null) {
                    editText.setText(option);
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialogSelecciona");
        throw null;
    }
}
