/*
 * Handles two buttons chosen by an action code. Action 0 saves the address form of
 * CajaTarjetaCreditoDireccionAddActivity. It copies the trimmed inputs into the card request's
 * address, mirrors them into the activity's Address object, and checks for empty fields and a
 * short postal code. Only when every check passes does it send the Address through one of two
 * requests, chosen by viewComing. Any other code asks the user of UserHaveCreditActivity to
 * confirm deleting a card. The activity passed in must match the action, since each branch casts
 * it.
 */
package app.caja.tarjeta;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoDireccionAddActivity;
import com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaTarjetaCreditoViewModel;
import com.melvirel.sanborns.ui.credito.userHaveCredit.UserHaveCreditActivity;
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel;
import com.google.android.material.textfield.TextInputLayout;

import bindings.DireccionAddBinding;
import caja.tarjeta.coroutines.SetDirCajaFacturacionCoroutine;
import credito.CheckT1UserCoroutine;
import kotlin.jvm.internal.Intrinsics;
import app.model.Address;
import kotlin.text.StringsKt;
import app.network.JsonParser;
import preferences.PreferencesManager;
import app.address2.AppUtils;
import app.address2.PopupDialogs;
import app.address.ui.CallbackObserver;

public final class SaveAddressClickListener implements View.OnClickListener {
    public final int action;
    public final AppCompatActivity activity;

    public SaveAddressClickListener(AppCompatActivity baseActivity, int action) {
        this.action = action;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        AppCompatActivity baseActivity = this.activity;
        switch (this.action) {
            case 0:
                int defaultState = CajaTarjetaCreditoDireccionAddActivity.DEFAULT_STATE;
                CajaTarjetaCreditoDireccionAddActivity cajaTarjetaCreditoDireccionAddActivity = (CajaTarjetaCreditoDireccionAddActivity) baseActivity;
                Intrinsics.checkNotNullParameter(cajaTarjetaCreditoDireccionAddActivity, "this$0");
                DireccionAddBinding rootBinding = cajaTarjetaCreditoDireccionAddActivity.binding;
                if (rootBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout root = rootBinding.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // The keyboard is hidden before validation, whatever the outcome of the save.
                AppUtils.hideKeyboard(cajaTarjetaCreditoDireccionAddActivity, root);
                DireccionAddBinding formBinding = cajaTarjetaCreditoDireccionAddActivity.binding;
                if (formBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Each input is read as a string and trimmed before being stored on the card
                // request's address.
                cajaTarjetaCreditoDireccionAddActivity.creditCard.getAddress().setState(StringsKt.trim(String.valueOf(formBinding.stateInput.getText())).toString());
                cajaTarjetaCreditoDireccionAddActivity.creditCard.getAddress().setCity(StringsKt.trim(String.valueOf(formBinding.cityInput.getText())).toString());
                cajaTarjetaCreditoDireccionAddActivity.creditCard.getAddress().setMunicipality(StringsKt.trim(String.valueOf(formBinding.municipalityInput.getText())).toString());
                cajaTarjetaCreditoDireccionAddActivity.creditCard.getAddress().setStreet(StringsKt.trim(String.valueOf(formBinding.streetInput.getText())).toString());
                // Exterior number input, used both for the combined number and for the separate
                // exterior field below.
                AppCompatEditText amountEditText = formBinding.exteriorNumberInput;
                // If getText is null, setNumber is skipped and the card request keeps its earlier
                // number.
                if (amountEditText.getText() != null) {
                    if (amountEditText.getText().length() > 0) {
                        // The number is stored as exterior and interior joined by a comma: "12"
                        // and "B" give "12,B", and "12" with an empty interior gives "12,".
                        cajaTarjetaCreditoDireccionAddActivity.creditCard.getAddress().setNumber(StringsKt.trim(String.valueOf(amountEditText.getText())).toString() + "," + StringsKt.trim(String.valueOf(formBinding.interiorNumberInput.getText())).toString());
                    } else {
                        // With an empty exterior number, only that empty value is stored, so the
                        // interior number is not included.
                        cajaTarjetaCreditoDireccionAddActivity.creditCard.getAddress().setNumber(StringsKt.trim(String.valueOf(amountEditText.getText())).toString());
                    }
                }
                String obj = String.valueOf(formBinding.neighborhoodText.getText());
                String neighborhood = StringsKt.trim(obj).toString();
                // The activity's Address receives the neighborhood typed in the form and the
                // separate exterior and interior numbers, then copies the other fields from the
                // card request just updated.
                Address address = cajaTarjetaCreditoDireccionAddActivity.address;
                address.setNeighborhood(neighborhood);
                address.setExteriorNumber(StringsKt.trim(String.valueOf(amountEditText.getText())).toString());
                address.setInteriorNumber(StringsKt.trim(String.valueOf(formBinding.interiorNumberInput.getText())).toString());
                address.setCity(cajaTarjetaCreditoDireccionAddActivity.creditCard.getAddress().getCity());
                address.setState(cajaTarjetaCreditoDireccionAddActivity.creditCard.getAddress().getState());
                address.setMunicipality(cajaTarjetaCreditoDireccionAddActivity.creditCard.getAddress().getMunicipality());
                address.setAddressLine(cajaTarjetaCreditoDireccionAddActivity.creditCard.getAddress().getStreet());
                // The postal code is not read from the form here; it comes from the card request,
                // where PostalCodeValidator stores it once five or more characters are typed.
                address.setPostalCode(cajaTarjetaCreditoDireccionAddActivity.creditCard.getAddress().getPostalCode());
                // Values follow the same order as the layouts passed below, pair by pair: street,
                // number, postal code, neighborhood, municipality, state, city. The two arrays
                // must stay aligned. The neighborhood here is the card request's, which
                // AddressItemClickListener sets from a dialog pick, not the text copied above.
                String[] values = {cajaTarjetaCreditoDireccionAddActivity.creditCard.getAddress().getStreet(), cajaTarjetaCreditoDireccionAddActivity.creditCard.getAddress().getNumber(), cajaTarjetaCreditoDireccionAddActivity.creditCard.getAddress().getPostalCode(), cajaTarjetaCreditoDireccionAddActivity.creditCard.getAddress().getNeighborhood(), cajaTarjetaCreditoDireccionAddActivity.creditCard.getAddress().getMunicipality(), cajaTarjetaCreditoDireccionAddActivity.creditCard.getAddress().getState(), cajaTarjetaCreditoDireccionAddActivity.creditCard.getAddress().getCity()};
                DireccionAddBinding layoutBinding = cajaTarjetaCreditoDireccionAddActivity.binding;
                if (layoutBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ScrollView scrollView = layoutBinding.scrollView;
                Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
                // A true result is treated as errors found; the ScrollView is passed along with
                // the layouts.
                boolean hasErrors = AppUtils.hasEmptyFields(values, new TextInputLayout[]{layoutBinding.streetLayout, layoutBinding.numberLayout, layoutBinding.postalCodeLayout, layoutBinding.neighborhoodLayout, layoutBinding.municipalityLayout, layoutBinding.stateLayout, layoutBinding.cityLayout}, scrollView);
                // The postal code length is checked only when no field was empty, so a short
                // postal code is flagged only after every field is filled.
                if (!hasErrors) {
                    // A postal code needs five digits
                    if (cajaTarjetaCreditoDireccionAddActivity.creditCard.getAddress().getPostalCode().length() < 5) {
                        DireccionAddBinding errorBinding = cajaTarjetaCreditoDireccionAddActivity.binding;
                        if (errorBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        errorBinding.postalCodeLayout.setErrorEnabled(true);
                        DireccionAddBinding messageBinding = cajaTarjetaCreditoDireccionAddActivity.binding;
                        if (messageBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        messageBinding.postalCodeLayout.setError(cajaTarjetaCreditoDireccionAddActivity.getString(R.string.code_sepomex_add_error));
                        hasErrors = true;
                    } else {
                        DireccionAddBinding errorBinding = cajaTarjetaCreditoDireccionAddActivity.binding;
                        if (errorBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        errorBinding.postalCodeLayout.setErrorEnabled(false);
                        DireccionAddBinding messageBinding = cajaTarjetaCreditoDireccionAddActivity.binding;
                        if (messageBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        messageBinding.postalCodeLayout.setError((CharSequence) null);
                    }
                    if (!hasErrors) {
                        // A viewComing of 1 or 6 saves the Address with
                        // SetDirCajaFacturacionCoroutine and hands the result to CardSaveCallback.
                        // Any other value first runs CheckT1UserCoroutine for the stored idUser,
                        // with CreditoDireccionAddHandler handling the result.
                        if (cajaTarjetaCreditoDireccionAddActivity.viewComing == 1 || cajaTarjetaCreditoDireccionAddActivity.viewComing == 6) {
                            CajaTarjetaCreditoViewModel cajaViewModel = cajaTarjetaCreditoDireccionAddActivity.getCajaViewModel();
                            CallbackObserver liveDataObserverAdapter = new CallbackObserver(new CardSaveCallback(cajaTarjetaCreditoDireccionAddActivity));
                            JsonParser.toLiveData(new SetDirCajaFacturacionCoroutine(cajaViewModel, address, null)).observe(cajaTarjetaCreditoDireccionAddActivity, liveDataObserverAdapter);
                            return;
                        }
                        CreditoViewModel creditoViewModel = cajaTarjetaCreditoDireccionAddActivity.getCreditoViewModel();
                        PreferencesManager preferencesManager = cajaTarjetaCreditoDireccionAddActivity.preferencesManager;
                        // preferencesManager is late-initialized; if it is missing, this throws
                        // instead of sending the request.
                        if (preferencesManager != null) {
                            String idUser = preferencesManager.getString("idUser");
                            CallbackObserver liveDataObserverAdapter2 = new CallbackObserver(new CreditoDireccionAddHandler(cajaTarjetaCreditoDireccionAddActivity));
                            JsonParser.toLiveData(new CheckT1UserCoroutine(creditoViewModel, idUser, null)).observe(cajaTarjetaCreditoDireccionAddActivity, liveDataObserverAdapter2);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("preferencesManager");
                        throw null;
                    }
                }
                // Reached when validation fails: the errors stay on screen and nothing is sent.
                return;
            default:
                int creditDefaultState = UserHaveCreditActivity.DEFAULT_STATE;
                UserHaveCreditActivity userHaveCreditActivity = (UserHaveCreditActivity) baseActivity;
                Intrinsics.checkNotNullParameter(userHaveCreditActivity, "this$0");
                // This branch only shows a confirmation dialog about deleting the card, with the
                // activity passed both as context and as a later argument; nothing is deleted
                // here.
                PopupDialogs.showDialog(userHaveCreditActivity, "Eliminar tarjeta", "¿Estás seguro de que deseas\neliminar esta tarjeta?\n", "Si, eliminar", "Cancelar", 2, userHaveCreditActivity, null, 256);
                return;
        }
    }
}
