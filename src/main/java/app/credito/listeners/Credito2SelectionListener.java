/*
 * Handles a tap on one row of a selection dialog on the second credit form screen. The key given
 * at construction picks one of five fields. The tapped item's label is shown in the matching text
 * view of the activity's binding, its value goes through the matching formulario setter, and the
 * dialog is then dismissed. The colonia and residence keys share their strings with the first
 * screen's listener but call the Empresa setters, so the same key fills a different form field on
 * each screen.
 */
package app.credito.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.melvirel.sanborns.ui.credito.formulario.SolicitarCredito2Activity;

import java.util.ArrayList;

import app.binding2.Credit2Binding;
import app.model.ColoniaItem;
import app.model.CreditoFormulario;
import kotlin.jvm.internal.Intrinsics;

public final class Credito2SelectionListener implements AdapterView.OnItemClickListener {

    /**
     * Rows as the dialog lists them. The tapped position indexes this list directly, so both must
     * share order and length.
     */
    public final ArrayList<ColoniaItem> items;
    /**
     * Only the five strings in the switch change anything; other values just close the dialog.
     */
    public final String key;
    public final SolicitarCredito2Activity activity;
    public final Dialog dialog;

    /**
     * Stores the references only; null checks happen on each tap.
     */
    public Credito2SelectionListener(ArrayList<ColoniaItem> $simpleModel, String $key,
                              SolicitarCredito2Activity this$0, Dialog $dialogList) {
        this.items = $simpleModel;
        this.key = $key;
        this.activity = this$0;
        this.dialog = $dialogList;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int index = SolicitarCredito2Activity.REQUEST_CODE;
        ArrayList<ColoniaItem> $simpleModel = this.items;
        Intrinsics.checkNotNullParameter($simpleModel, "$simpleModel");
        String $key = this.key;
        Intrinsics.checkNotNullParameter($key, "$key");
        SolicitarCredito2Activity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Dialog $dialogList = this.dialog;
        Intrinsics.checkNotNullParameter($dialogList, "$dialogList");

        // An out-of-range position throws IndexOutOfBoundsException before any write, and the
        // dialog stays open.
        ColoniaItem what = $simpleModel.get(position);
        Intrinsics.checkNotNullExpressionValue(what, "get(...)");
        ColoniaItem colonia = what;

        switch ($key) {
            // Same key as on the first screen, but the value goes to setColoniaEmpresa, not
            // setColonia.
            case "colonias" -> {
                Credit2Binding b = this$0.binding;
                // If the activity has not set binding or formulario yet, the Kotlin helper throws
                // UninitializedPropertyAccessException naming the property. The throw null after
                // it is never reached.
                if (b == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Example: a row labelled "Centro" shows "Centro" in coloniaText, while the form
                // keeps that row's getValue result.
                b.coloniaText.setText(colonia.getLabel());
                CreditoFormulario f = this$0.formulario;
                if (f == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("formulario");
                    throw null;
                }
                f.setColoniaEmpresa(colonia.getValue());
            }

            case "anoResidir" -> {
                Credit2Binding b2 = this$0.binding;
                if (b2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                b2.anoResidirText.setText(colonia.getLabel());
                CreditoFormulario f2 = this$0.formulario;
                if (f2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("formulario");
                    throw null;
                }
                f2.setAnoResidirEmpresa(colonia.getValue());
            }

            case "mesResidir" -> {
                Credit2Binding b3 = this$0.binding;
                if (b3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                b3.mesResidirText.setText(colonia.getLabel());
                CreditoFormulario f3 = this$0.formulario;
                if (f3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("formulario");
                    throw null;
                }
                f3.setMesResidirEmpresa(colonia.getValue());
            }

            case "tipoEmpresa" -> {
                Credit2Binding b4 = this$0.binding;
                if (b4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                b4.tipoEmpresaText.setText(colonia.getLabel());
                CreditoFormulario f4 = this$0.formulario;
                if (f4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("formulario");
                    throw null;
                }
                f4.setTipoEmpresa(colonia.getValue());
            }

            case "ocupacion" -> {
                Credit2Binding b5 = this$0.binding;
                if (b5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                b5.ocupacionText.setText(colonia.getLabel());
                CreditoFormulario f5 = this$0.formulario;
                if (f5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("formulario");
                    throw null;
                }
                f5.setOcupacion(colonia.getValue());
            }

            // Unknown keys write nothing but still dismiss the dialog below.
            default -> { }
        }
        $dialogList.dismiss();
    }
}
