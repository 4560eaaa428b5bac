/*
 * Handles the result of the request that adds a card and drives the card-add activity's UI.
 * Ordinal 2 shows the loading dialog, while 0 and 1 dismiss it and log fb_mobile_add_payment_info
 * with fb_success set to 1 or 0. For ordinal 0 with code 200 the body is parsed: an id field
 * starts a deleteCard call whose LiveData is observed with CardAddNavigationHandler, and a message
 * field is shown in a dialog. Other codes lead to the general error screen, or to the
 * session-close screen on a 401 under ordinal 1. Checked exceptions from reading or parsing escape
 * through sneakyThrow.
 */
package app.checkout;

import com.facebook.appevents.AppEventsLogger;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LiveData;

import api.ApiResult;
import app.network.JsonParser;
import app.address2.PopupDialogs;

import okhttp3.ResponseBody;

import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity;
import com.melvirel.sanborns.ui.caja.formasPago.tarjetaSears.CajaTarjetaSearsAddActivity;
import app.address.ui.CallbackObserver;
import com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaTarjetaCreditoViewModel;
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class CardAddResultHandler extends Lambda implements Function1 {
    public final CajaTarjetaSearsAddActivity activity;
    public CardAddResultHandler(CajaTarjetaSearsAddActivity secureCardActivity) {
        super(1);
        this.activity = secureCardActivity;
    }

    @Override
    public final Object invoke(Object result) {
        try {
            ApiResult apiResult = (ApiResult) result;
            // Only ordinal 2 shows the dialog, and 0 and 1 dismiss it first, so an ordinal 0 or 1
            // result needs loadingDialog to be set already.
            int cvvStatus = apiResult.status.ordinal();
            CajaTarjetaSearsAddActivity activity = this.activity;
            int httpStatus = apiResult.code;
            switch (cvvStatus) {
                case 0:
                    AlertDialog loadingDialog2 = activity.loadingDialog;
                    if (loadingDialog2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loading");
                        throw null;
                    }
                    loadingDialog2.dismiss();
                    if (httpStatus == 200) {
                        // helper holds the AppEventsLogger; like loadingDialog it must be set
                        // before a result arrives, or the helper below throws.
                        AppEventsLogger analyticsLogger = activity.helper;
                        if (analyticsLogger == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("logger");
                            throw null;
                        }
                        Bundle params = new Bundle();
                        // fb_success is 1 only on this path; ordinal 0 with any other code and
                        // every ordinal 1 result log 0.
                        params.putInt("fb_success", 1);
                        analyticsLogger.logEvent("fb_mobile_add_payment_info", params);
                        ResponseBody response = (ResponseBody) apiResult.data;
                        if (response != null) {
                            // string() can throw IOException and parsing can throw JSONException;
                            // neither is declared, so the catch below rethrows them through
                            // sneakyThrow.
                            JSONObject json = JsonParser.parse(response.string());
                            // id takes priority, so a body that has both id and message never
                            // shows the message. A body with neither field does nothing after the
                            // event is logged.
                            if (json.has("id")) {
                                CajaTarjetaSearsAddActivity host = this.activity;
                                String cardId = json.getString("id");
                                Intrinsics.checkNotNullExpressionValue(cardId, "getString(...)");
                                // The new card's id goes to deleteCard with a fixed second
                                // argument. The LiveData is observed with the activity as
                                // lifecycle owner, so CardAddNavigationHandler gets results only
                                // while the activity is in an active lifecycle state.
                                LiveData deleteResult = ((CajaTarjetaCreditoViewModel) host.creditViewModelDelegate.getValue()).deleteCard(cardId, "3912");
                                Function1 navigateHandler = new CardAddNavigationHandler(host);
                                deleteResult.observe(host, new CallbackObserver(navigateHandler));
                            } else if (json.has("message")) {
                                CajaTarjetaSearsAddActivity host = this.activity;
                                String message = json.getString("message");
                                Intrinsics.checkNotNull(message);
                                // The message is shown in a dialog with the button label
                                // Entendido, and the activity stays open.
                                PopupDialogs.showMessageDialog(host, null, message, "Entendido", null, 0, host, null, 354);
                            }
                        }
                    } else {
                        AppEventsLogger analyticsLogger = activity.helper;
                        if (analyticsLogger == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("logger");
                            throw null;
                        }
                        Bundle params = new Bundle();
                        params.putInt("fb_success", 0);
                        analyticsLogger.logEvent("fb_mobile_add_payment_info", params);
                        Intent intent = new Intent(activity, GeneralErrorActivity.class);
                        intent.putExtra("condition", true);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                    break;
                case 1:
                    AlertDialog loadingDialog3 = activity.loadingDialog;
                    if (loadingDialog3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loading");
                        throw null;
                    }
                    loadingDialog3.dismiss();
                    AppEventsLogger analyticsLogger2 = activity.helper;
                    if (analyticsLogger2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("logger");
                        throw null;
                    }
                    Bundle params = new Bundle();
                    params.putInt("fb_success", 0);
                    analyticsLogger2.logEvent("fb_mobile_add_payment_info", params);
                    // Unlike the general error path, a 401 does not finish the activity here.
                    if (httpStatus == 401) {
                        Intent intent = new Intent(activity, CajaSesionCloseActivity.class);
                        intent.setFlags(268468224);
                        activity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(activity, GeneralErrorActivity.class);
                        intent.putExtra("condition", true);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                    break;
                case 2:
                    Dialog dialog = activity.loadingDialog;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loading");
                        throw null;
                    }
                    // The later ordinal 0 or 1 result for the same request is what dismisses this
                    // dialog.
                    dialog.show();
                    break;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; it only lets the method
            // end without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast checks nothing at run time, and the original throwable is
        // thrown unchanged whether it is checked or not.
        throw (T) thrown;
    }
}
