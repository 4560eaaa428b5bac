/*
 * Fills the card-add activity with an existing card's details from a request result. Ordinal 2
 * shows the loading dialog, and ordinal 1 or a non-200 ordinal 0 calls onRequestFailed. For a 200
 * under ordinal 0 it dismisses the dialog and parses the body. It stores the id in cardId and the
 * expiry in expiration, shows the number from bm through CardMasker, and shows nombre and apellido
 * joined by a space as the holder name. Checked exceptions from reading or parsing escape through
 * sneakyThrow.
 */
package app.checkout;

import android.app.Dialog;

import databinding.CajaTarjetaSearsAddBinding;
import api.ApiResult;
import app.network.JsonParser;
import app.format.CardMasker;

import okhttp3.ResponseBody;

import com.melvirel.sanborns.ui.caja.formasPago.tarjetaSears.CajaTarjetaSearsAddActivity;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class CardDetailsLoadHandler extends Lambda implements Function1 {
    public final CajaTarjetaSearsAddActivity activity;
    public CardDetailsLoadHandler(CajaTarjetaSearsAddActivity secureCardActivity) {
        super(1);
        this.activity = secureCardActivity;
    }

    @Override
    public final Object invoke(Object result) {
        try {
            ApiResult apiResult = (ApiResult) result;
            int phase = apiResult.status.ordinal();
            CajaTarjetaSearsAddActivity activity = this.activity;
            switch (phase) {
                case 0:
                    // Only the 200 path dismisses the dialog in this handler; the failure paths go
                    // straight to onRequestFailed.
                    if (apiResult.code != 200) {
                        activity.onRequestFailed();
                    } else {
                        AlertDialog loadingDialog2 = activity.loadingDialog;
                        if (loadingDialog2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loading");
                            throw null;
                        }
                        loadingDialog2.dismiss();
                        ResponseBody response = (ResponseBody) apiResult.data;
                        if (response != null) {
                            JSONObject json = JsonParser.parse(response.string());
                            // Each getString throws JSONException when its key is absent. A body
                            // missing any of id, bm, nombre, apellido, mes or anio therefore stops
                            // the update part-way, and fields assigned before that key stay set.
                            String cardId = json.getString("id");
                            Intrinsics.checkNotNullExpressionValue(cardId, "getString(...)");
                            activity.cardId = cardId;
                            String number = json.getString("bm");
                            String firstName = json.getString("nombre");
                            String lastName = json.getString("apellido");
                            // Example: mes "07" and anio "29" give "07 / 29"; the values are
                            // joined as received, with no padding or checks.
                            activity.expiration = json.getString("mes") + " / " + json.getString("anio");
                            CajaTarjetaSearsAddBinding cardBinding = activity.binding;
                            if (cardBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The raw number from bm is only shown through the mask and is not
                            // stored on the activity.
                            String masked = CardMasker.mask(number, "******");
                            cardBinding.maskedCardNumber.setText(masked);
                            CajaTarjetaSearsAddBinding cardBinding2 = activity.binding;
                            if (cardBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Example: nombre "first" and apellido "last" give "first last"; an
                            // empty field still leaves the space in place.
                            String holder = firstName + " " + lastName;
                            cardBinding2.holderName.setText(holder);
                        }
                    }
                    break;
                case 1:
                    activity.onRequestFailed();
                    break;
                case 2:
                    Dialog dialog = activity.loadingDialog;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loading");
                        throw null;
                    }
                    dialog.show();
                    break;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows whatever the try block threw, with checked exceptions included, as
            // described below.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
