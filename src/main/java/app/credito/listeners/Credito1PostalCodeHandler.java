/*
 * Checks the postal code typed on the first credit form screen each time new text arrives, and
 * starts a colonia lookup once the code has five or more characters. A flag on the activity,
 * autoValidate, makes the first call only set it. Later calls with short input set or clear the
 * error and reset the colonia choice. Later calls with complete input store the code and observe a
 * LiveData lookup whose results go to Credit1ZoningStateHandler.
 */
package app.credito.listeners;

import androidx.lifecycle.LiveData;

import com.melvirel.sanborns.ui.credito.formulario.SolicitarCredito1Activity;
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel;

import app.binding2.Credit1Binding;
import app.model.CreditoFormulario;
import app.network.JsonParser;
import credito.GetColoniasByCpCoroutine;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.address.ui.CallbackObserver;

public final class Credito1PostalCodeHandler extends Lambda implements Function1 {

    public final SolicitarCredito1Activity activity;
    public final Credit1Binding binding;

    public Credito1PostalCodeHandler(SolicitarCredito1Activity this$0, Credit1Binding b) {
        // Arity 1: invoked with one argument, the current text.
        super(1);
        this.activity = this$0;
        this.binding = b;
    }

    @Override
    public final Object invoke(Object input) {
        // The argument must be a String, or this cast throws ClassCastException.
        String it = (String) input;
        Intrinsics.checkNotNullParameter(it, "it");
        SolicitarCredito1Activity this$0 = this.activity;

        // The first emission only arms the validation; later ones check the postal code.
        if (this$0.autoValidate) {
            // Example: "" clears the error and "0640" shows the missing-digits message. "06400"
            // goes to the lookup, as does any longer input, since only the lower bound is checked.
            if (it.length() < 5) {
                if (it.length() == 0) {
                    binding.codigoPostalLayout.setErrorEnabled(false);
                    binding.codigoPostalLayout.setError(null);
                } else {
                    binding.codigoPostalLayout.setErrorEnabled(true);
                    binding.codigoPostalLayout.setError("Faltan dígitos. El código postal debe tener cinco dígitos");
                }
                CreditoFormulario f = this$0.formulario;
                if (f == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("formulario");
                    throw null;
                }
                // Any short code drops the colonia back to the placeholder, so a colonia picked
                // for an earlier code is not kept.
                f.setColonia("Selecciona una colonia");

                CreditoFormulario f1 = this$0.formulario;
                if (f1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("formulario");
                    throw null;
                }
                binding.coloniaText.setText(f1.getColonia());
                // 8 is View.GONE, which hides the colonia picker.
                binding.coloniaContainer.setVisibility(8);
            } else {
                CreditoFormulario f2 = this$0.formulario;
                if (f2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("formulario");
                    throw null;
                }
                // The code is stored first because the lookup below reads it back from the form.
                f2.setCodigoPostal(it);

                binding.codigoPostalLayout.setErrorEnabled(false);
                binding.codigoPostalLayout.setError(null);

                CreditoViewModel viewModel = this$0.getViewModel();
                CreditoFormulario form = this$0.formulario;
                if (form == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("formulario");
                    throw null;
                }
                String value = form.getCodigoPostal();
                Intrinsics.checkNotNullParameter(value, "cp");

                LiveData coloniasByCp = JsonParser.liveData(new GetColoniasByCpCoroutine(viewModel, value, null));
                CallbackObserver adapter = new CallbackObserver(new Credit1ZoningStateHandler(this$0));
                // The activity is the lifecycle owner, so LiveData stops delivering to this
                // observer once the activity is destroyed.
                coloniasByCp.observe(this$0, adapter);
            }
        } else {
            this$0.autoValidate = true;
        }

        return Unit.INSTANCE;
    }
}
