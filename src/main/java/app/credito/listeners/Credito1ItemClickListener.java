/*
 * Handles a tap on one row of a selection list shown in a dialog on the first credit form screen.
 * The tapped item is looked up by position, and the key passed at construction chooses the form
 * field. The item's label is shown in the matching text view of the activity's binding, and its
 * value is stored in the same field of the activity's formulario. The dialog is then dismissed,
 * and also when the key matches no case.
 */
package app.credito.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.melvirel.sanborns.ui.credito.formulario.SolicitarCredito1Activity;

import java.util.ArrayList;

import app.binding2.Credit1Binding;
import app.model.ColoniaItem;
import app.model.CreditoFormulario;
import kotlin.jvm.internal.Intrinsics;

public final class Credito1ItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Rows in the order the list shows them. The tapped position indexes this list directly, so it
     * must line up with the adapter's rows.
     */
    public final ArrayList<ColoniaItem> items;
    /**
     * Only the eight strings in the switch below change anything. Any other value just closes the
     * dialog.
     */
    public final String key;
    public final SolicitarCredito1Activity activity;
    public final Dialog dialog;

    /**
     * Only stores the four references. They are checked for null when a row is tapped, not here.
     */
    public Credito1ItemClickListener(java.util.ArrayList<ColoniaItem> $simpleModel, String $key,
                              SolicitarCredito1Activity this$0, Dialog $dialogList) {
        this.items = $simpleModel;
        this.key = $key;
        this.activity = this$0;
        this.dialog = $dialogList;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int index = SolicitarCredito1Activity.DEFAULT_INDEX;

        java.util.ArrayList<ColoniaItem> $simpleModel = this.items;
        Intrinsics.checkNotNullParameter($simpleModel, "$simpleModel");
        String $key = this.key;
        Intrinsics.checkNotNullParameter($key, "$key");
        SolicitarCredito1Activity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Dialog $dialogList = this.dialog;
        Intrinsics.checkNotNullParameter($dialogList, "$dialogList");

        // A position at or past the list's size throws IndexOutOfBoundsException here, so nothing
        // is written and the dialog stays open.
        ColoniaItem itemClick = $simpleModel.get(position);
        Intrinsics.checkNotNullExpressionValue(itemClick, "get(...)");
        ColoniaItem colonia = itemClick;

        // Arrow cases do not fall through, so one tap sets at most one field. Example: key "meses"
        // with a row labelled "Marzo" shows "Marzo" in mesText and stores that row's value through
        // setMes.
        switch ($key) {
            case "colonias" -> {
                Credit1Binding b = this$0.binding;
                // If the activity has not set binding or formulario yet, the Kotlin helper throws
                // UninitializedPropertyAccessException naming the property. The throw null after
                // it is never reached.
                if (b == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The visible text and the stored value come from different getters: the view
                // shows getLabel while the form keeps getValue.
                b.coloniaText.setText(colonia.getLabel());
                CreditoFormulario f = this$0.formulario;
                if (f == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("formulario");
                    throw null;
                }
                f.setColonia(colonia.getValue());
            }
            case "titulos" -> {
                Credit1Binding b2 = this$0.binding;
                if (b2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                b2.tituloText.setText(colonia.getLabel());
                CreditoFormulario f2 = this$0.formulario;
                if (f2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("formulario");
                    throw null;
                }
                f2.setTitulo(colonia.getValue());
            }

            case "meses" -> {
                Credit1Binding b3 = this$0.binding;
                if (b3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                b3.mesText.setText(colonia.getLabel());
                CreditoFormulario f3 = this$0.formulario;
                if (f3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("formulario");
                    throw null;
                }
                f3.setMes(colonia.getValue());
            }

            case "dias" -> {
                Credit1Binding b4 = this$0.binding;
                if (b4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                b4.diaText.setText(colonia.getLabel());
                CreditoFormulario f4 = this$0.formulario;
                if (f4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("formulario");
                    throw null;
                }
                f4.setDia(colonia.getValue());
            }

            // Key "ano" writes through setFecha, not through a setter named after the key.
            case "ano" -> {
                Credit1Binding b5 = this$0.binding;
                if (b5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                b5.anoText.setText(colonia.getLabel());
                CreditoFormulario f5 = this$0.formulario;
                if (f5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("formulario");
                    throw null;
                }
                f5.setFecha(colonia.getValue());
            }

            case "anoResidir" -> {
                Credit1Binding b6 = this$0.binding;
                if (b6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                b6.anoResidirText.setText(colonia.getLabel());
                CreditoFormulario f6 = this$0.formulario;
                if (f6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("formulario");
                    throw null;
                }
                f6.setAnoResidir(colonia.getValue());
            }

            case "mesResidir" -> {
                Credit1Binding b7 = this$0.binding;
                if (b7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                b7.mesResidirText.setText(colonia.getLabel());
                CreditoFormulario f7 = this$0.formulario;
                if (f7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("formulario");
                    throw null;
                }
                f7.setMesResidir(colonia.getValue());
            }

            case "tipoVi" -> {
                Credit1Binding b8 = this$0.binding;
                if (b8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                b8.tipoViviendaText.setText(colonia.getLabel());
                CreditoFormulario f8 = this$0.formulario;
                if (f8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("formulario");
                    throw null;
                }
                f8.setTipoVivienda(colonia.getValue());
            }
            // Unknown keys leave the binding and formulario unchanged but still reach the dismiss
            // below.
            default -> { }
        }
        // Reached only when no check above threw, so a failed lookup or a missing binding leaves
        // the dialog showing.
        $dialogList.dismiss();
    }
}
