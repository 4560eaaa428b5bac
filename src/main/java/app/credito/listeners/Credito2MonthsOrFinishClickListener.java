/*
 * Click handler shared by two screens. fieldType 0 opens the months list dialog on
 * SolicitarCredito2Activity, and any other value finishes a DetalleGarantiaActivity.
 */
package app.credito.listeners;

import android.view.View;

import com.melvirel.sanborns.ui.credito.formulario.SolicitarCredito2Activity;
import com.melvirel.sanborns.ui.detalle.productoAyudas.DetalleGarantiaActivity;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

public final class Credito2MonthsOrFinishClickListener implements View.OnClickListener {

    /**
     * Chooses both the branch and the cast, so it must agree with the activity passed in, or the
     * click throws ClassCastException.
     */
    public final int fieldType;
    public final AppCompatActivity activity;

    public Credito2MonthsOrFinishClickListener(AppCompatActivity activity, int fieldType) {
        this.fieldType = fieldType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.fieldType) {
            case 0 -> {
                int index = SolicitarCredito2Activity.REQUEST_CODE;
                SolicitarCredito2Activity a = (SolicitarCredito2Activity) activity;
                Intrinsics.checkNotNullParameter(a, "this$0");
                // The "mesResidir" key matches the Credito2SelectionListener case that stores the
                // value through setMesResidirEmpresa.
                a.showSelectionDialog("Elige los meses", "mesResidir");
            }
            default -> {
                int none = DetalleGarantiaActivity.NONE_CODE;
                DetalleGarantiaActivity a = (DetalleGarantiaActivity) activity;
                Intrinsics.checkNotNullParameter(a, "this$0");
                a.finish();
            }
        }
    }
}
