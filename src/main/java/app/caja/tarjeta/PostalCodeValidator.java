/*
 * Reacts to each new postal code text from the form of CajaTarjetaCreditoDireccionAddActivity.
 * Once the activity's firstLoad flag is set, input shorter than five characters only updates the
 * error on postalCodeLayout. Five or more characters are stored on the card request's address and
 * sent through the credito view model's GetColoniasByCpCoroutine, whose result CpZoningHandler
 * handles.
 */
package app.caja.tarjeta;

import androidx.lifecycle.LiveData;

import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoDireccionAddActivity;
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel;

import bindings.DireccionAddBinding;
import credito.GetColoniasByCpCoroutine;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.network.JsonParser;
import app.address.ui.CallbackObserver;

public final class PostalCodeValidator extends Lambda implements Function1 {
    public final CajaTarjetaCreditoDireccionAddActivity activity;
    public final DireccionAddBinding binding;

    public PostalCodeValidator(CajaTarjetaCreditoDireccionAddActivity cajaTarjetaCreditoDireccionAddActivity, DireccionAddBinding binding) {
        super(1);
        this.activity = cajaTarjetaCreditoDireccionAddActivity;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        CajaTarjetaCreditoDireccionAddActivity cajaTarjetaCreditoDireccionAddActivity = this.activity;
        // The first emission only sets the flag; later ones validate the postal code
        if (cajaTarjetaCreditoDireccionAddActivity.firstLoad) {
            DireccionAddBinding formBinding = this.binding;
            // Example: "064" shows the postal code error, an empty field clears any error, and
            // "06400" goes on to the lookup.
            if (str.length() < 5) {
                if (str.length() == 0) {
                    formBinding.postalCodeLayout.setErrorEnabled(false);
                    formBinding.postalCodeLayout.setError((CharSequence) null);
                } else {
                    formBinding.postalCodeLayout.setErrorEnabled(true);
                    formBinding.postalCodeLayout.setError(cajaTarjetaCreditoDireccionAddActivity.getString(R.string.code_sepomex_add_error));
                }
            } else {
                // Lengths above five also pass, so every further keystroke past five characters
                // starts another lookup.
                cajaTarjetaCreditoDireccionAddActivity.creditCard.getAddress().setPostalCode(str);
                formBinding.postalCodeLayout.setErrorEnabled(false);
                formBinding.postalCodeLayout.setError((CharSequence) null);
                CreditoViewModel creditoViewModel = cajaTarjetaCreditoDireccionAddActivity.getCreditoViewModel();
                // Read back from the card request right after it was set, so the query uses the
                // value just stored.
                String postalCode = cajaTarjetaCreditoDireccionAddActivity.creditCard.getAddress().getPostalCode();
                Intrinsics.checkNotNullParameter(postalCode, "cp");
                LiveData liveData = JsonParser.toLiveData(new GetColoniasByCpCoroutine(creditoViewModel, postalCode, null));
                CpZoningHandler cpZoningHandler = new CpZoningHandler(cajaTarjetaCreditoDireccionAddActivity);
                // A new LiveData and observer are created for each qualifying emission, each bound
                // to the activity's lifecycle.
                liveData.observe(cajaTarjetaCreditoDireccionAddActivity, new CallbackObserver(cpZoningHandler));
            }
        } else {
            // Nothing is validated on this pass, so the initial value never triggers an error or a
            // lookup.
            cajaTarjetaCreditoDireccionAddActivity.firstLoad = true;
        }
        return Unit.INSTANCE;
    }
}
