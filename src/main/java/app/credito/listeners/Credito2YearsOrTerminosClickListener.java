/*
 * Click handler shared by two screens. fieldType 0 opens the years list dialog on
 * SolicitarCredito2Activity. Any other value has a DetalleGarantiaActivity open the terms page in
 * a web view through Navigator.
 */
package app.credito.listeners;

import android.view.View;

import com.melvirel.sanborns.ui.credito.formulario.SolicitarCredito2Activity;
import com.melvirel.sanborns.ui.detalle.productoAyudas.DetalleGarantiaActivity;

import app.deeplink.Navigator;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

public final class Credito2YearsOrTerminosClickListener implements View.OnClickListener {

    public final int fieldType; // 0=years, otherwise terms link
    /**
     * Cast in onClick to the class that fieldType selects, so a mismatch throws ClassCastException
     * on click.
     */
    public final AppCompatActivity activity;

    public Credito2YearsOrTerminosClickListener(AppCompatActivity activity, int fieldType) {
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
                // The "anoResidir" key matches the Credito2SelectionListener case that stores the
                // value through setAnoResidirEmpresa.
                a.showSelectionDialog("Elige los años", "anoResidir");
            }
            default -> {
                int none = DetalleGarantiaActivity.NONE_CODE;
                DetalleGarantiaActivity a = (DetalleGarantiaActivity) activity;
                Intrinsics.checkNotNullParameter(a, "this$0");
                // Passes the activity and the title "Terminos y condiciones" to the router's
                // openWebView.
                Navigator.Router.openWebView(
                        Navigator.router,
                        a,
                        "https://www.shop.example/politica-devolucion/",
                        false,
                        "Terminos y condiciones",
                        false,
                        44
                );
            }
        }
    }
}
