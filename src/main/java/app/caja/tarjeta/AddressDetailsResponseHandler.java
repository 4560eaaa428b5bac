/*
 * Reacts to each state of an address-details request on the credit-card address screen. A 200
 * success with an Address stores it on the activity, hides the progress view, shows the address
 * block and fills its text with a multi-line summary. A 401 error opens the session-close screen.
 * Any other error, and any non-200 success, opens the general error screen and finishes this one.
 * Loading states change nothing, and every state that reads the activity's binding needs it to be
 * set first.
 */
package app.caja.tarjeta;

import android.content.Intent;
import android.view.View;

import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity;
import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoDireccionActivity;
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity;

import app.binding2.ActivityCajaTarjetaCreditoDireccionBinding;
import app.model.Address;
import api.ApiResult;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Runs once for each ApiResult it receives; the 1 passed to the Kotlin Lambda base is its arity.
 */
public final class AddressDetailsResponseHandler extends Lambda<Unit> implements Function1<ApiResult, Unit> {
    public AddressDetailsResponseHandler(CajaTarjetaCreditoDireccionActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final CajaTarjetaCreditoDireccionActivity activity;

    @Override
    public final Unit invoke(ApiResult apiResult) {
        // The HTTP code is read once before the switch because both the SUCCESS and ERROR branches
        // decide on it.
        int i = apiResult.code;
        ActivityCajaTarjetaCreditoDireccionBinding binding;
        Address address;
        switch (apiResult.status) {
            case SUCCESS:
                if (i == 200) {
                    address = (Address) apiResult.response;
                    // A 200 with a null body reaches the outer break and leaves the screen as it
                    // was, with the progress view still showing.
                    if (address != null) {

                        activity.address = address;
                        binding = activity.binding;
                        if (binding == null) {
                            // This call always throws, so the throw null below is never reached;
                            // it only marks the end of the branch for the compiler.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.progressView.setVisibility(View.GONE);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.addressContent.setVisibility(View.VISIBLE);

                        // Seven values fill the placeholders in order: address line, then street
                        // and exterior number, then neighborhood, then "C.P." with postal code and
                        // city, then state, each group on its own line through the embedded
                        // newlines.
                        String text = String.format("%s, %s %s, \n%s, \nC.P. %s, %s, " +
                                        "\n%s. ",
                                address.getAddressLine(),
                                address.getStreet(),
                                address.getExteriorNumber(),
                                address.getNeighborhood(),
                                address.getPostalCode(),
                                address.getCity(),
                                address.getState()
                        );

                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.addressText.setText(text);
                        break;
                    }
                    break;
                } else {
                    Intent intent = new Intent(activity, GeneralErrorActivity.class);
                    intent.putExtra("condition", true);
                    activity.startActivity(intent);
                    activity.finish();
                    break;
                }

            case ERROR:
                if (i == 401) {
                    Intent intent = new Intent(activity, CajaSesionCloseActivity.class);
                    // If the session-close screen is already in the task, CLEAR_TOP removes the
                    // activities above it; unlike the other branches, this one does not call
                    // finish() itself.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                    break;
                } else {
                    Intent intent = new Intent(activity, GeneralErrorActivity.class);
                    intent.putExtra("condition", true);
                    activity.startActivity(intent);
                    activity.finish();
                    break;
                }

            case LOADING:
                break;
        }

        return Unit.INSTANCE;
    }
}
