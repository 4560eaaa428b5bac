/*
 * Handles one ApiResult carrying a MultiOrderCheckout for the card address screen. On ordinal 0
 * with code 200 and a payload, it builds a DireccionFetcher from the activity's main view model
 * and the payload's address id, wraps it into LiveData with JsonParser.toLiveData and observes it,
 * so the next step runs in AddressDetailsResponseHandler. Other codes open the general error
 * screen and finish the activity, except a 401 on ordinal 1, which opens the session-close screen
 * in a fresh task.
 */
package app.caja.tarjeta;

import android.content.Intent;

import androidx.lifecycle.LiveData;

import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity;
import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoDireccionActivity;
import com.melvirel.sanborns.ui.caja.viewModels.CajaMainViewModel;
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity;

import app.caja.requests.DireccionFetcher;
import api.ApiResult;
import app.network.JsonParser;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.address.ui.CallbackObserver;

// Loads the address whose id comes in the response
public final class AddressIdCallback extends Lambda<Object> implements Function1<Object, Object> {

    /**
     * Screen that owns this step: it is the lifecycle owner of the follow-up observer and the
     * context for every navigation done here.
     */
    public final CajaTarjetaCreditoDireccionActivity activity;

    public AddressIdCallback(CajaTarjetaCreditoDireccionActivity activity) {
        // The Kotlin Lambda base needs the arity, and 1 matches the single argument of invoke.
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object newResult) {
        app.model.MultiOrderCheckout response = null;
        // Unchecked cast: because of erasure, a result holding another payload type fails only
        // when data is assigned to the MultiOrderCheckout variable.
        ApiResult<app.model.MultiOrderCheckout> legacyResult = (ApiResult<app.model.MultiOrderCheckout>) newResult;
        int statusCode = legacyResult.code;
        switch (legacyResult.status.ordinal()) {

            case 0:
                if (statusCode == 200) {
                    response = legacyResult.data;
                    // A 200 without a payload ends here: no request is made and no screen is
                    // opened.
                    if (response != null) {
                        String direccionId = response.getAddressId();

                        CajaMainViewModel mainViewModel = activity.getMainViewModel();
                        final DireccionFetcher getDireccion =
                                new DireccionFetcher(
                                        mainViewModel,
                                        direccionId,
                                        null
                                );
                        final LiveData<ApiResult<Object>> fetchAddressFlow =
                                JsonParser.toLiveData(getDireccion);
                        // Observing with the activity as owner means LiveData delivers only while
                        // it is started and drops the observer once it is destroyed.
                        fetchAddressFlow.observe(activity,
                                new CallbackObserver(new AddressDetailsResponseHandler(activity)));
                    }
                } else {
                    // Any non-200 code under ordinal 0 is handled as an error; finish() removes
                    // this screen from the back stack.
                    Intent errorIntent = new Intent(activity, GeneralErrorActivity.class);
                    errorIntent.putExtra("condition", true);
                    activity.startActivity(errorIntent);
                    activity.finish();
                }
                break;

            case 1:
                if (statusCode == 401) {
                    final Intent intent = new Intent(activity, CajaSesionCloseActivity.class);
                    // CLEAR_TASK together with NEW_TASK clears the existing task, this activity
                    // included, which is why finish() is not called here.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                } else {
                    Intent errorIntent = new Intent(activity, GeneralErrorActivity.class);
                    errorIntent.putExtra("condition", true);
                    activity.startActivity(errorIntent);
                    activity.finish();
                }
                break;

            // Other ordinals are ignored and the method still returns Unit.
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
