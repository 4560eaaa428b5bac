/*
 * Checks the postal code field of CrearDireccionActivity after each edit and starts a colony
 * lookup once the text is long enough. While isNewAddress is false, a change only sets it to true.
 * Text of fewer than five characters sets or clears the field error, resets the chosen colony to
 * its placeholder and changes the colony input's visibility. Text of five or more characters is
 * stored in codigoPostal, clears the error and requests colonies through LookupColonias. The
 * result is observed with an ActivityComponent made for the activity.
 */
package app.address;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.LiveData;

import app.address.tasks.LookupColonias;
import app.network.JsonParser;
import app.binding2.CrearDireccionBinding;

import com.melvirel.sanborns.ui.miCuenta.direcciones.CrearDireccionActivity;
import app.address.ui.CallbackObserver;
import com.melvirel.sanborns.ui.miCuenta.direcciones.viewModels.DireccionesViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class PostalCodeWatcher implements TextWatcher {
    public final CrearDireccionActivity activity;

    public PostalCodeWatcher(CrearDireccionActivity crearDireccionActivity) {
        this.activity = crearDireccionActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "s");
        CrearDireccionActivity crearDireccionActivity = this.activity;
        // The first change seen while isNewAddress is false is not checked and starts no lookup;
        // it only sets the flag in the else branch.
        if (crearDireccionActivity.isNewAddress) {
            // Example: "0123" has four characters and gets the missing-digits error, "" clears the
            // error, and "01234" goes on to the lookup below.
            if (editable.length() < 5) {
                // An empty field shows no error, so clearing the code is not treated as a mistake.
                if (editable.length() == 0) {
                    CrearDireccionBinding binding = crearDireccionActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.postalCodeInput.setErrorEnabled(false);
                    CrearDireccionBinding currentBinding = crearDireccionActivity.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    currentBinding.postalCodeInput.setError(null);
                } else {
                    CrearDireccionBinding binding = crearDireccionActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.postalCodeInput.setErrorEnabled(true);
                    CrearDireccionBinding currentBinding = crearDireccionActivity.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    currentBinding.postalCodeInput.setError("Faltan d\u00edgitos. El c\u00f3digo postal debe tener cinco d\u00edgitos");
                }
                // Any length under five, empty included, resets colonia to the placeholder shown
                // in coloniaText, so a colony chosen for an earlier code does not carry over.
                crearDireccionActivity.colonia = "Selecciona una colonia";
                CrearDireccionBinding binding = crearDireccionActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.coloniaText.setText("Selecciona una colonia");
                CrearDireccionBinding currentBinding = crearDireccionActivity.binding;
                if (currentBinding != null) {
                    currentBinding.coloniaInput.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // The length check is only a lower bound: any text of five or more characters is
            // stored and looked up.
            crearDireccionActivity.codigoPostal = editable.toString();
            CrearDireccionBinding binding = crearDireccionActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.postalCodeInput.setErrorEnabled(false);
            CrearDireccionBinding currentBinding = crearDireccionActivity.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            currentBinding.postalCodeInput.setError(null);

            DireccionesViewModel viewModel = crearDireccionActivity.getViewModel();
            String str = crearDireccionActivity.codigoPostal;
            Intrinsics.checkNotNullParameter(str, "cp");
            // Each edit that reaches this point starts its own LookupColonias request and adds its
            // own observer.
            LiveData liveData = JsonParser.liveData(new LookupColonias(viewModel, str, null));
            ActivityComponent lookupHandler = new ActivityComponent(crearDireccionActivity);
            // Observing with the activity as lifecycle owner ties delivery of the result to the
            // activity's lifecycle.
            liveData.observe(crearDireccionActivity, new CallbackObserver(lookupHandler));
        } else {
            crearDireccionActivity.isNewAddress = true;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
