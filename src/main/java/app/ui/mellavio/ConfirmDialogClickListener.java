/*
 * One click listener shared by several screens: kind picks the action, and listener holds the
 * target. The target is typed as View.OnCreateContextMenuListener because activities, dialogs and
 * fragments all implement that interface. Kind 0 finishes a MellaVioMisMesasActivity, 1 opens the
 * menu dialog on a CreditoConsultarSolicitudActivity, and 2 dismisses a Dialog. Any other value
 * navigates from a FiltrosAlgoliaFragment.
 */
package app.ui.mellavio;

import android.app.Dialog;
import android.view.View;

import app.address2.PopupDialogs;
import app.search.algolia2.CategoryFilterDirections;

import com.melvirel.sanborns.ui.buscador.algolia.fragmentos.FiltrosAlgoliaFragment;
import com.melvirel.sanborns.ui.credito.CreditoConsultarSolicitudActivity;
import com.melvirel.sanborns.ui.mellaVio.misMesas.MellaVioMisMesasActivity;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.fragment.NavHostFragment;

public final class ConfirmDialogClickListener implements android.view.View.OnClickListener {

    public final int kind;
    public final View.OnCreateContextMenuListener listener;

    public ConfirmDialogClickListener(View.OnCreateContextMenuListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // Each branch casts the target, so a kind paired with a target of the wrong type throws
        // ClassCastException on click, not at construction.
        View.OnCreateContextMenuListener target = this.listener;
        switch (this.kind) {
            case 0: {
                int position = MellaVioMisMesasActivity.DEFAULT_POSITION;
                MellaVioMisMesasActivity activity = (MellaVioMisMesasActivity)target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 1: {
                CreditoConsultarSolicitudActivity activity = (CreditoConsultarSolicitudActivity)target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PopupDialogs.showMenuDialog(activity);
                return;
            }
            case 2: {
                Dialog dialog = (Dialog)target;
                // A null target fails this check before dismiss is reached.
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
            default: {
                FiltrosAlgoliaFragment fragment = (FiltrosAlgoliaFragment)target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Any kind other than 0, 1 or 2 passes a "Por marca" option with value 2 through
                // NavHostFragment.findNavController for the fragment.
                NavHostFragment.findNavController(fragment).navigate(new CategoryFilterDirections("Por marca", 2));
            }
        }
    }
}
