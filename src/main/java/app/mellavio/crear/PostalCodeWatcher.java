/*
 * Validates the postal code field of MellaVioCrearDirActivity as the user types and, once it has
 * at least five characters, requests matching addresses. Short input shows a missing-digits error
 * (or clears it when empty), resets the chosen neighborhood to its placeholder and hides the
 * neighborhood picker. Full input stores the code and starts a lookup whose result goes to
 * ZipCodeResultHandler. The isPrimary flag on the activity gates everything.
 */
package app.mellavio.crear;

import android.text.Editable;
import android.text.TextWatcher;

import app.address.tasks.GetAddressesTask;
import app.binding2.ScrollPanelBinding;

import com.melvirel.sanborns.ui.mellaVio.crearMesa.MellaVioCrearDirActivity;
import app.address.ui.CallbackObserver;
import com.melvirel.sanborns.ui.miCuenta.direcciones.viewModels.DireccionesViewModel;

import app.network.JsonParser;
import kotlin.jvm.internal.Intrinsics;

public final class PostalCodeWatcher implements TextWatcher {
    public final MellaVioCrearDirActivity activity;

    public PostalCodeWatcher(MellaVioCrearDirActivity mellaVioCrearDirActivity) {
        this.activity = mellaVioCrearDirActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "s");
        MellaVioCrearDirActivity mellaVioCrearDirActivity = this.activity;
        // the first change is skipped and only arms the watcher
        if (mellaVioCrearDirActivity.isPrimary) {
            // Example: "0640" (four characters) shows the missing-digits error, while "" clears
            // the error; in both cases the neighborhood is reset.
            if (editable.length() < 5) {
                if (editable.length() == 0) {
                    ScrollPanelBinding binding = mellaVioCrearDirActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.panel.postalCodeLayout.setErrorEnabled(false);
                    binding.panel.postalCodeLayout.setError(null);
                } else {
                    ScrollPanelBinding binding = mellaVioCrearDirActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.panel.postalCodeLayout.setErrorEnabled(true);
                    binding.panel.postalCodeLayout.setError("Faltan dígitos. El código postal debe tener cinco dígitos");
                }
                mellaVioCrearDirActivity.neighborhood = "Selecciona una colonia";
                ScrollPanelBinding binding = mellaVioCrearDirActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.panel.neighborhoodText.setText("Selecciona una colonia");
                // Visibility 8 is View.GONE, so the neighborhood picker takes no space until a
                // full code is entered.
                binding.panel.neighborhoodLayout.setVisibility(8);
                return;
            }
            // Only length is checked, not content, so any text of five or more characters is
            // stored and looked up; for example, "06400" starts a lookup.
            mellaVioCrearDirActivity.postalCode = editable.toString();
            ScrollPanelBinding binding = mellaVioCrearDirActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.panel.postalCodeLayout.setErrorEnabled(false);
            binding.panel.postalCodeLayout.setError(null);
            DireccionesViewModel direccionesViewModel = mellaVioCrearDirActivity.getDireccionesViewModel();
            String str = mellaVioCrearDirActivity.postalCode;
            Intrinsics.checkNotNullParameter(str, "cp");
            // Each change that leaves five or more characters starts a new GetAddressesTask,
            // observed with the activity as owner; the addresses reach ZipCodeResultHandler
            // through CallbackObserver.
            JsonParser.toLiveData(new GetAddressesTask(direccionesViewModel, str, null)).observe(mellaVioCrearDirActivity, new CallbackObserver(new ZipCodeResultHandler(mellaVioCrearDirActivity)));
            return;
        }
        mellaVioCrearDirActivity.isPrimary = true;
    }

    /**
     * Only afterTextChanged acts; the other two TextWatcher callbacks are required by the
     * interface and do nothing.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
