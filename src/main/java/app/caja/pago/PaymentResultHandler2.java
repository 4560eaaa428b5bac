/*
 * Handles the result of the Caja payment call for the thank-you screen, branching on the status
 * ordinal and the HTTP code of an ApiResult. On ordinal 0 with a 200, the body is parsed as JSON.
 * A true "status" logs a success event and starts the follow-up ThankYouPageRequest, observed by
 * ThankYouPageHandler; a false one logs an error event and shows a dialog. On ordinal 1, a 401
 * leads to the session-close screen and any other code to GeneralErrorActivity. JSON and IO
 * failures surface unchecked through sneakyThrow.
 */
package app.caja.pago;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LiveData;

import okhttp3.ResponseBody;

import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity;
import com.melvirel.sanborns.ui.caja.CajaThankYouPageActivity;
import com.melvirel.sanborns.ui.caja.viewModels.CajaThankYouPageViewModel;
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.caja.requests.ThankYouPageRequest;

import api.ApiResult;
import app.network.JsonParser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import app.address.ui.CallbackObserver;

public final class PaymentResultHandler2 extends Lambda implements Function1 {

   public final CajaThankYouPageActivity activity;

   public PaymentResultHandler2(CajaThankYouPageActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      try {
         ApiResult result = (ApiResult)value;
         // Ordinals other than 0 and 1 fall through every branch and only return Unit.
         int ordinal = result.status.ordinal();
         CajaThankYouPageActivity activity = this.activity;
         int statusCode = result.statusCode;
         if(ordinal != 0) {
            if(ordinal == 1) {
               if(statusCode == 401) {
                  Intrinsics.checkNotNullParameter(activity, "activity");
                  Intent intent = new Intent(activity, CajaSesionCloseActivity.class);
                  // setFlags replaces any flags already on the intent with this value, unlike
                  // addFlags.
                  intent.setFlags(268468224);
                  activity.startActivity(intent);
               } else {
                  Intrinsics.checkNotNullParameter(activity, "activity");
                  Intent intent = new Intent(activity, GeneralErrorActivity.class);
                  intent.putExtra("condition", false);
                  activity.startActivity(intent);
               }
            }
         } else if(statusCode == 200) {
            ResponseBody body = (ResponseBody)result.body;
            // A 200 with no body does nothing.
            if(body != null) {
               // string() reads the whole body; a read failure is an IOException and is rethrown
               // unchecked below.
               JSONObject json = JsonParser.parse(body.string());
               // getBoolean throws JSONException when "status" is absent or not a boolean, and
               // that also escapes through sneakyThrow.
               if(json.getBoolean("status")) {
                  int retryCount = activity.retryCount;
                  Bundle bundle = new Bundle();
                  // The same event name carries either the "compra_exitosa" or the "comprar_error"
                  // key, each holding the activity's retryCount.
                  bundle.putInt("compra_exitosa", retryCount);
                  FirebaseAnalytics.getInstance(activity).logEvent("thank_you_page", bundle);
                  CajaThankYouPageViewModel viewModel = activity.getViewModel();
                  // Path built from the view model's folio and the device fingerprint: folio "F12"
                  // and fingerprint "d9" give "F12/d9".
                  String url = activity.getViewModel().folio + "/" + activity.deviceFingerPrint;
                  Intrinsics.checkNotNullParameter(url, "url");
                  LiveData data = JsonParser.execute(new ThankYouPageRequest(viewModel, url, null));
                  ThankYouPageHandler handler = new ThankYouPageHandler(activity);
                  // With the activity as lifecycle owner, delivery of the response follows the
                  // activity's lifecycle.
                  data.observe(activity, new CallbackObserver(handler));
               } else {
                  int retryCount = activity.retryCount;
                  Bundle bundle = new Bundle();
                  bundle.putInt("comprar_error", retryCount);
                  FirebaseAnalytics.getInstance(activity).logEvent("thank_you_page", bundle);
                  if(json.has("message")) {
                     String action;
                     // With a message but no action, the dialog gets "formas-pago" as its action.
                     if(json.has("action")) {
                        action = json.getString("action");
                     } else {
                        action = "formas-pago";
                     }

                     String message = json.getString("message");
                     Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                     Intrinsics.checkNotNull(action);
                     activity.showInfoDialog(message, action);
                  } else {
                     // Without a message, a fixed text and the "home" action are used.
                     activity.showInfoDialog("No hemos podido procesar tu pago. Intenta con otras formas de pago.", "home");
                  }
               }
            }
         } else {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intent intent = new Intent(activity, GeneralErrorActivity.class);
            intent.putExtra("condition", false);
            activity.startActivity(intent);
         }
         return Unit.INSTANCE;
      } catch (JSONException | IOException exception) {
         throw sneakyThrow(exception);
      }
   }

   // rethrows a checked exception without declaring or wrapping it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Erasure turns the cast into a no-op, so the original exception propagates untouched. The
      // method never returns; its RuntimeException type only lets callers write throw.
      throw (T)thrown;
   }
}
