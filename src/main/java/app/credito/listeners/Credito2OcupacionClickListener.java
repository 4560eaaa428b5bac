/*
 * Opens the occupation list dialog when clicked. Its "ocupacion" key is the one
 * Credito2SelectionListener maps to ocupacionText and setOcupacion.
 */
package app.credito.listeners;

import android.view.View;

import com.melvirel.sanborns.ui.credito.formulario.SolicitarCredito2Activity;

import kotlin.jvm.internal.Intrinsics;

public final class Credito2OcupacionClickListener implements View.OnClickListener {
    public final SolicitarCredito2Activity activity;

    public Credito2OcupacionClickListener(SolicitarCredito2Activity a) {
        this.activity = a;
    }

    @Override
    public final void onClick(View view) {
        int index = SolicitarCredito2Activity.REQUEST_CODE;
        SolicitarCredito2Activity a = this.activity;
        // A null activity throws here before the dialog opens.
        Intrinsics.checkNotNullParameter(a, "this$0");
        a.showSelectionDialog("Elige una ocupación", "ocupacion");
    }
}
