/*
 * Handles a tap in the neighborhood picker list of MellaVioCrearDirActivity. The final entry hands
 * off to a manual address input dialog, any other entry becomes the chosen neighborhood shown on
 * the form, and the picker dialog closes either way.
 */
package app.mellavio.crear;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import app.address2.PopupDialogs;
import app.binding2.ScrollPanelBinding;

import com.melvirel.sanborns.ui.mellaVio.crearMesa.MellaVioCrearDirActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AddressItemClickListener implements AdapterView.OnItemClickListener {
    public final MellaVioCrearDirActivity activity;
    public final Dialog dialog;

    public AddressItemClickListener(MellaVioCrearDirActivity mellaVioCrearDirActivity, Dialog dialog) {
        this.activity = mellaVioCrearDirActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        int defaultValue = MellaVioCrearDirActivity.DEFAULT_VALUE;
        MellaVioCrearDirActivity mellaVioCrearDirActivity = this.activity;
        // The Kotlin null checks throw at once if the listener was built with a null activity or
        // dialog, before any list or view is touched.
        Intrinsics.checkNotNullParameter(mellaVioCrearDirActivity, "this$0");
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // the last entry opens the dialog for entering an address by hand
        if ((mellaVioCrearDirActivity.selectedOptions.size() - 1) == i) {
            PopupDialogs.showAddressInputDialog(mellaVioCrearDirActivity, mellaVioCrearDirActivity);
        } else {
            // For a list of four entries, positions 0 to 2 land here and the tapped string is
            // stored in neighborhood, which PostalCodeWatcher resets to its placeholder when the
            // postal code drops below five characters.
            Object obj = mellaVioCrearDirActivity.selectedOptions.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            String str = mellaVioCrearDirActivity.neighborhood = (String) obj;
            ScrollPanelBinding binding = mellaVioCrearDirActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.panel.neighborhoodText.setText(str);
        }
        // Runs on both branches, so the picker never stays open after a tap.
        dialog.dismiss();
    }
}
