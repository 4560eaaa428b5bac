/*
 * Confirms the cancel dialog on MellaVioMisMesasActivity. If the reason is empty after trimming, a
 * snackbar is shown and the dialog stays open. Otherwise the reason and the checkbox state go into
 * a JSON body and the dialog closes. The view model request built by CancelMesaContinuation for
 * mesaId then starts as LiveData, and CancelMesaResultHandler handles its results. Checked
 * exceptions from the JSON calls leave onClick unchecked through rethrow.
 */
package app.ui.mellavio;

import kotlin.text.StringsKt;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.LiveData;

import app.address2.SnackbarHelper;
import app.binding2.CheckableEditBinding;
import app.lorreFen.CancelMesaContinuation;
import app.network.JsonParser;

import com.melvirel.sanborns.ui.mellaVio.misMesas.MellaVioMisMesasActivity;
import app.address.ui.CallbackObserver;
import com.melvirel.sanborns.ui.mellaVio.misMesas.viewModels.MellaVioMisMesasViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class CancelMesaClickListener implements android.view.View.OnClickListener {
    public final CheckableEditBinding binding;
    public final Dialog dialog;
    public final MellaVioMisMesasActivity activity;
    public final String mesaId;

    public CancelMesaClickListener(CheckableEditBinding binding, MellaVioMisMesasActivity activity, Dialog dialog, String mesaId) {
        this.binding = binding;
        this.activity = activity;
        this.dialog = dialog;
        this.mesaId = mesaId;
    }

    @Override
    public final void onClick(View view) {
        try {
            int id = MellaVioMisMesasActivity.DEFAULT_POSITION;
            Intrinsics.checkNotNullParameter(this.binding, "$view");
            Intrinsics.checkNotNullParameter(this.activity, "this$0");
            Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
            // Whitespace-only input trims to "" and so counts as empty.
            String reason = StringsKt.trim(this.binding.editText.getText().toString()).toString();
            boolean check = this.binding.checkBox.isChecked();
            if (reason.length() == 0) {
                Intrinsics.checkNotNull(view);
                MellaVioMisMesasActivity activity = this.activity;
                SnackbarHelper helper = new SnackbarHelper(activity, view, null);
                helper.showMessage("El motivo es necesario", 0);
                return;
            }
            JSONObject json = new JSONObject();
            json.put("contact_check", check);
            json.put("reason", reason);
            // The dialog closes only after validation passes, so a rejected reason can be
            // corrected in place.
            this.dialog.dismiss();
            String mesaId = this.mesaId;
            // mesaId may be null at construction but must be set by now; a null value throws
            // NullPointerException here.
            Intrinsics.checkNotNull(mesaId);
            // ViewModelProvider on the activity returns the instance kept in the activity's store,
            // the same one other lookups on this activity get.
            MellaVioMisMesasViewModel viewModel = new androidx.lifecycle.ViewModelProvider(this.activity).get(MellaVioMisMesasViewModel.class);
            LiveData data = JsonParser.liveData(new CancelMesaContinuation(viewModel, mesaId, json, null));
            CancelMesaResultHandler handler = new CancelMesaResultHandler(this.activity);
            // Observing with the activity as owner ties result delivery to the activity's
            // lifecycle.
            data.observe(this.activity, new CallbackObserver(handler));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates unchanged; the
        // method never returns, and its return type only lets callers write throw.
        throw (T) thrown;
    }
}
