/*
 * Item-click handler for a list dialog. It takes the ColoniaItem at the clicked position in the
 * activity's mesas list, stores its id in the view model's eventDate, shows its name in the event
 * field and then closes the dialog.
 */
package app.galdelio.search;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.melvirel.sanborns.ui.mellaVio.actions.buscarMesa.MellaVioBuscadorActivity;
import com.melvirel.sanborns.ui.mellaVio.actions.buscarMesa.MellaVioBuscadorViewModel;

import databinding.MesaRegalosBuscadorBinding;

import kotlin.jvm.internal.Intrinsics;

import app.model.ColoniaItem;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final MellaVioBuscadorActivity activity;
    public final Dialog dialog;

    public DialogItemClickListener(MellaVioBuscadorActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MellaVioBuscadorActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Dialog dialogList = this.dialog;
        Intrinsics.checkNotNullParameter(dialogList, "$dialogList");
        // The position indexes mesas directly, so the dialog's list must show mesas in the same
        // order; an out-of-range position throws.
        Object obj = activity.mesas.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        // The cast requires mesas to hold ColoniaItem entries; any other element type throws
        // ClassCastException.
        ColoniaItem coloniaItem = (ColoniaItem) obj;
        MellaVioBuscadorViewModel viewModel = activity.getViewModel();
        String code = coloniaItem.getId();
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(code, "<set-?>");
        // Only the id goes into the view model; the name is used only for display.
        viewModel.eventDate = code;
        MesaRegalosBuscadorBinding mellaVioBuscadorBinding = activity.binding;
        if (mellaVioBuscadorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView eventoEditText = mellaVioBuscadorBinding.eventLayout.getEditText();
        // A missing edit text skips the display, but the id is already stored.
        if (eventoEditText != null) {
            eventoEditText.setText(coloniaItem.getName());
        }
        // The dialog is closed last; if binding is uninitialized, the throw above leaves the
        // dialog open and the id already stored.
        dialogList.dismiss();
    }
}
