/*
 * Opens the company type list dialog when clicked. Its "tipoEmpresa" key matches the case in
 * Credito2SelectionListener that fills tipoEmpresaText and calls setTipoEmpresa.
 */
package app.credito.listeners;

import android.view.View;

import com.melvirel.sanborns.ui.credito.formulario.SolicitarCredito2Activity;

import kotlin.jvm.internal.Intrinsics;

public final class Credito2EmpresaClickListener implements View.OnClickListener {
    public final SolicitarCredito2Activity activity;

    public Credito2EmpresaClickListener(SolicitarCredito2Activity a) {
        this.activity = a;
    }

    @Override
    public final void onClick(View view) {
        int index = SolicitarCredito2Activity.REQUEST_CODE;
        SolicitarCredito2Activity a = this.activity;
        // A null activity throws here before any dialog is shown.
        Intrinsics.checkNotNullParameter(a, "this$0");
        a.showSelectionDialog("Elige un tipo de empresa", "tipoEmpresa");
    }
}
