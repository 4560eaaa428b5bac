/*
 * Click handler for a close control shared by two screens. Variant 0 finishes a
 * SolicitarCredito2Activity, and any other variant finishes a DetalleServicioInstalacionActivity.
 */
package app.credito.listeners;

import android.view.View;

import com.melvirel.sanborns.ui.credito.formulario.SolicitarCredito2Activity;
import com.melvirel.sanborns.ui.detalle.productoAyudas.DetalleServicioInstalacionActivity;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

public final class Credito2CloseClickListener implements View.OnClickListener {

    /**
     * Must agree with the activity's real class, or the cast in onClick throws ClassCastException.
     */
    public final int variant;
    public final AppCompatActivity activity;

    /**
     * Stores both values unchecked; nothing is validated until a click.
     */
    public Credito2CloseClickListener(AppCompatActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.variant) {
            case 0 -> {
                int index = SolicitarCredito2Activity.REQUEST_CODE;
                SolicitarCredito2Activity a = (SolicitarCredito2Activity) activity;
                Intrinsics.checkNotNullParameter(a, "this$0");
                a.finish();
            }
            // Every non-zero variant, negative ones included, lands here.
            default -> {
                int none = DetalleServicioInstalacionActivity.NONE_CODE;
                DetalleServicioInstalacionActivity a = (DetalleServicioInstalacionActivity) activity;
                Intrinsics.checkNotNullParameter(a, "this$0");
                a.finish();
            }
        }
    }
}
