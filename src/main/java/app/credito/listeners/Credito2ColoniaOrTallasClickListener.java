/*
 * Click handler shared by two screens. Mode 0 opens the colonia list dialog on
 * SolicitarCredito2Activity, and any other mode finishes a DetalleGuiaTallasActivity.
 */
package app.credito.listeners;

import android.view.View;

import com.melvirel.sanborns.ui.credito.formulario.SolicitarCredito2Activity;
import com.melvirel.sanborns.ui.detalle.productoAyudas.DetalleGuiaTallasActivity;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

public final class Credito2ColoniaOrTallasClickListener implements View.OnClickListener {

    /**
     * Picks both the branch and the cast in onClick, so an activity of the other class throws
     * ClassCastException on click.
     */
    public final int mode;
    public final AppCompatActivity activity;

    public Credito2ColoniaOrTallasClickListener(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0 -> {
                int index = SolicitarCredito2Activity.REQUEST_CODE;
                SolicitarCredito2Activity a = (SolicitarCredito2Activity) activity;
                Intrinsics.checkNotNullParameter(a, "this$0");
                // The "colonias" key matches the case in Credito2SelectionListener that stores the
                // value through setColoniaEmpresa.
                a.showSelectionDialog("Elige tu colonia", "colonias");
            }
            default -> {
                int def = DetalleGuiaTallasActivity.DEFAULT_INDEX;
                DetalleGuiaTallasActivity a = (DetalleGuiaTallasActivity) activity;
                Intrinsics.checkNotNullParameter(a, "this$0");
                a.finish();
            }
        }
    }
}
