/*
 * Handles a tap in the colony picker list that ClickListener builds. A tap on the last entry of
 * the activity's colonias list opens the manual address input dialog. Any other tap takes that
 * entry as the chosen colony and puts it in the form. Either way the picker dialog closes.
 */
package app.address;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import app.address2.PopupDialogs;
import app.binding2.CrearDireccionBinding;

import com.melvirel.sanborns.ui.miCuenta.direcciones.CrearDireccionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CityItemClickListener implements AdapterView.OnItemClickListener {
    public final CrearDireccionActivity activity;
    public final Dialog dialog;

    public CityItemClickListener(CrearDireccionActivity crearDireccionActivity, Dialog dialog) {
        this.activity = crearDireccionActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        int viewType = CrearDireccionActivity.DEFAULT_VIEW_TYPE;
        CrearDireccionActivity owner = this.activity;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // The last index is reserved: with four entries, position 3 opens the input dialog and
        // positions 0 to 2 pick a colony.
        if (owner.colonias.size() - 1 == position) {
            PopupDialogs.showAddressInputDialog(owner, owner);
        } else {
            Object item = owner.colonias.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            CrearDireccionActivity crearDireccionActivity = owner;
            String colonia = (String) item;
            // The chosen colony is stored on the activity and shown in the colonia field, which the save reads.
            crearDireccionActivity.colonia = colonia;
            // binding is late-set; if the activity has not assigned it yet, this throws instead of
            // updating the field.
            CrearDireccionBinding binding = owner.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.colonia.setText(colonia);
        }
        // This runs in both branches, so the picker also closes when the manual input dialog
        // opens.
        dialog.dismiss();
    }
}
