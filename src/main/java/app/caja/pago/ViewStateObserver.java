/*
 * Takes the checkout API result for the payment confirmation screen and, on a 200 with data,
 * reveals the content, sets installment text and starts follow-up lookups. One lookup fetches the
 * pickup store or the delivery address, and another fetches the card or payment method; each is
 * wrapped as LiveData and observed with a handler bound to the same activity, and those handlers
 * fill the rest of the screen later. Non-200 and error results open the general error screen and
 * finish the activity, except 401, which clears the task for the session-closed screen.
 */
package app.caja.pago;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.caja.CajaConfirmarPagoActivity;
import app.address.ui.CallbackObserver;
import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity;
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity;

import app.caja.requests.DireccionFetcher;
import app.caja.requests.SucursalFetcher;
import app.caja.requests.TarjetaSearsFetcher;
import app.caja.requests.TarjetaT1Fetcher;
import app.model.MultiOrderCheckout;

import api.ApiResult;
import app.network.JsonParser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the checkout result and updates the payment confirmation screen.
 */
public final class ViewStateObserver extends Lambda implements Function1 {
    /**
     * Source of viewComing, card and the delivery flags, and target of the bindings and msi text.
     */
    public final CajaConfirmarPagoActivity activity;

    public ViewStateObserver(CajaConfirmarPagoActivity activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * Handles the view state result from the API call.
     * Processes success and error states.
     *
     * @param o The result from the checkout API call
     * @return Unit
     */
    @Override
    public final Object invoke(Object o) {
        ApiResult<?> viewStateResult = (ApiResult<?>) o;
        switch (viewStateResult.status) {
            case SUCCESS:
                int code = viewStateResult.code;
                // A 200 with null data does nothing, so the progress view stays shown.
                if (code == 200) {
                    MultiOrderCheckout multiOrderCheckout = (MultiOrderCheckout) viewStateResult.data;
                    if (multiOrderCheckout != null) {
                        // Hide progress and show content
                        activity.binding.progress.setVisibility(View.GONE);
                        activity.binding.content.setVisibility(View.VISIBLE);

                        // Set installments text
                        if (activity.viewComing == 6) {
                            String mensualidades = multiOrderCheckout.getInstallments();
                            // Installments are shown only for a non-empty value above 1; for
                            // example "3" fills msi from msi_confirmation_card with "3", while a
                            // non-numeric value throws NumberFormatException.
                            if (!mensualidades.equals("") && Integer.parseInt(mensualidades) > 1) {
                                activity.msi = activity.getString(R.string.msi_confirmation_card,
                                        mensualidades);
                                activity.binding.msiText.setVisibility(View.VISIBLE);
                                activity.binding.msiText.setText(activity.msi);
                            }
                        }

                        // Handle different delivery scenarios
                        if (activity.isClickYRecoge) {
                            // Click & Collect - show pickup address
                            activity.binding.nameText.setText(multiOrderCheckout.getName());

                            // Click-and-collect is checked before the gift-registry flag; the
                            // branch id picks the pickup store to fetch.
                            String idDir = multiOrderCheckout.getBranch();

                            LiveData pickupStoreResponse = JsonParser.liveData(
                                    (new SucursalFetcher(activity.getViewModel(), idDir, null))
                            );
                            // Using the activity as lifecycle owner ties delivery of the store
                            // response to the activity's lifecycle.
                            pickupStoreResponse.observe(activity,
                                    new CallbackObserver(new PickupStoreResponseHandler(activity)));
                        } else if (multiOrderCheckout.getGaldeLio() == 1) {
                            // Gift registry - hide address container
                            activity.isFromMellaVio = true;
                            // Gift-registry orders set isFromMellaVio and hide the address area
                            // without fetching an address.
                            activity.binding.addressContainer.setVisibility(View.GONE);
                        } else {
                            // Regular delivery - fetch address details
                            String idDir = multiOrderCheckout.getAddressId();
                            // Regular delivery fetches the address by its id;
                            // AddressResponseHandler fills the address area when it arrives.
                            LiveData addressesListResponse = JsonParser.liveData(
                                    (new DireccionFetcher(activity.getViewModel(), idDir, null))
                            );
                            addressesListResponse.observe(activity,
                                    new CallbackObserver(new AddressResponseHandler(activity)));
                        }

                        // Handle different payment types
                        switch (activity.viewComing) {
                            // Types 6 and 1 each start a lookup whose handler fills the payment
                            // area; any other type only calls showContentHideProgress.
                            case 6:
                                // Card payment, looked up by the card token
                                LiveData payTCResponse = JsonParser.liveData(
                                        (new TarjetaT1Fetcher(activity.getViewModel(), activity.card.getToken(), null))
                                );
                                // The card lookup uses the token of activity.card, so the card
                                // must be set whenever viewComing is 6.
                                payTCResponse.observe(activity,
                                        new CallbackObserver(new CardResponseHandler(activity)));
                                break;

                            case 1:
                                // Payment looked up by the payment method
                                LiveData paySearsResponse = JsonParser.liveData(
                                        (new TarjetaSearsFetcher(
                                                activity.getViewModel(),
                                                multiOrderCheckout.getPaymentMethod(),
                                                null
                                        ))
                                );
                                // The payment-method lookup uses the method named in the checkout
                                // data rather than a card token.
                                paySearsResponse.observe(activity,
                                        new CallbackObserver(new PaymentResultHandler(activity)));
                                break;

                            default:
                                activity.showContentHideProgress();
                        }
                    }
                } else {
                    // A non-200 under SUCCESS is handled like a non-401 error: error screen with
                    // condition true, then this activity finishes.
                    activity.startActivity(new Intent(activity, GeneralErrorActivity.class)
                            .putExtra("condition", true));
                    activity.finish();
                }
                break;

            case ERROR:
                if (viewStateResult.code == 401) {
                    // Session expired
                    Intent intent = new Intent(activity, CajaSesionCloseActivity.class);
                    // NEW_TASK with CLEAR_TASK removes the existing task, this activity included,
                    // so no finish call is needed.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                } else {
                    activity.startActivity(new Intent(activity, GeneralErrorActivity.class)
                            .putExtra("condition", true));
                    activity.finish();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
