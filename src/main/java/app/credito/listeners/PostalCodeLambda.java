/*
 * Text callback for the postal-code field of the second credit form step, called with the current
 * text. After the first call, which only sets the activity's enabled flag, text of five or more
 * characters is stored in the activity's formulario and starts a colonias lookup whose LiveData is
 * observed through a Credit2ZoningStateHandler. Shorter text resets the colonia choice and hides
 * its layout. The activity's formulario must be set, or UninitializedPropertyAccessException is
 * thrown.
 */
package app.credito.listeners;

import android.widget.TextView;

import androidx.lifecycle.LiveData;

import app.binding2.Credit2Binding;

import com.melvirel.sanborns.ui.credito.formulario.SolicitarCredito2Activity;
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel;

import credito.GetColoniasByCpCoroutine;

import app.network.JsonParser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.CreditoFormulario;
import app.address.ui.CallbackObserver;

public final class PostalCodeLambda extends Lambda implements Function1 {
    public final SolicitarCredito2Activity activity;
    public final Credit2Binding binding;

    public PostalCodeLambda(SolicitarCredito2Activity solicitarCredito2Activity, Credit2Binding credit2Binding) {
        super(1);
        this.activity = solicitarCredito2Activity;
        this.binding = credit2Binding;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // Null text throws NullPointerException here.
        Intrinsics.checkNotNullParameter(str, "it");
        SolicitarCredito2Activity solicitarCredito2Activity = this.activity;
        // The first call only arms the listener; later calls validate the postal code.
        if (solicitarCredito2Activity.enabled) {
            SolicitarCredito2Activity solicitarCredito2Activity2 = this.activity;
            Credit2Binding credit2Binding = this.binding;
            // The check is on length only, so 06500 and 065001 both start a lookup, and each such
            // call adds its own request and observer.
            if (str.length() >= 5) {
                CreditoFormulario creditoFormulario = solicitarCredito2Activity2.formulario;
                if (creditoFormulario == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("formulario");
                    throw null;
                }
                creditoFormulario.setCodigoPostal(str);
                credit2Binding.cpLayout.setErrorEnabled(false);
                credit2Binding.cpLayout.setError(null);
                CreditoViewModel creditoViewModel = solicitarCredito2Activity2.getViewModel();
                CreditoFormulario formulario = solicitarCredito2Activity2.formulario;
                if (formulario != null) {
                    // The request reads the postal code back from formulario, which was set just
                    // above. Its LiveData is observed with the activity as lifecycle owner, so
                    // updates stop once the activity is destroyed.
                    LiveData data = JsonParser.execute(new GetColoniasByCpCoroutine(creditoViewModel, formulario.getCodigoPostal(), null));
                    Credit2ZoningStateHandler credit2ZoningStateHandler = new Credit2ZoningStateHandler(solicitarCredito2Activity2);
                    data.observe(solicitarCredito2Activity2, new CallbackObserver(credit2ZoningStateHandler));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("formulario");
                    throw null;
                }
            } else {
                // Empty text clears the error; text of one to four characters, such as 065, shows
                // the missing-digits error.
                if (str.length() == 0) {
                    credit2Binding.cpLayout.setErrorEnabled(false);
                    credit2Binding.cpLayout.setError(null);
                } else {
                    credit2Binding.cpLayout.setErrorEnabled(true);
                    credit2Binding.cpLayout.setError("Faltan dígitos. El código postal debe tener cinco dígitos");
                }
                CreditoFormulario formulario2 = solicitarCredito2Activity2.formulario;
                if (formulario2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("formulario");
                    throw null;
                }
                // Both short cases reset the colonia to the placeholder text, show it in
                // coloniaText and hide coloniaLayout with 8 (View.GONE).
                formulario2.setColonia("Selecciona una colonia");
                TextView textView = credit2Binding.coloniaText;
                CreditoFormulario creditoFormulario2 = solicitarCredito2Activity2.formulario;
                if (creditoFormulario2 != null) {
                    textView.setText(creditoFormulario2.getColonia());
                    credit2Binding.coloniaLayout.setVisibility(8);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("formulario");
                throw null;
            }
        } else {
            solicitarCredito2Activity.enabled = true;
        }
        return Unit.INSTANCE;
    }
}
