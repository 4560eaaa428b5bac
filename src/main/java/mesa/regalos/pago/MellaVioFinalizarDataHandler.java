/*
 * Consumes ApiResult updates for MellaVioFinalizar1Activity's payment-data request, driving the
 * activity's loading dialog and snackbar by the status ordinal. Every branch that touches the
 * dialog needs loadingDialog assigned, and ordinal 1 also needs customSnack; otherwise the Kotlin
 * uninitialized-property exception is thrown. Reading "data" and handing it off are wrapped so a
 * failure there is reported rather than thrown.
 */
package mesa.regalos.pago;

import android.app.Dialog;

import okhttp3.ResponseBody;

import com.melvirel.sanborns.ui.mellaVio.finalizarPago.MellaVioFinalizar1Activity;

import app.di.ErrorReporter;

import app.address2.SnackbarHelper;

import api.ApiResult;
import app.network.JsonParser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

/**
 * Same loading and failure handling as MellaVioFinalizarResultHandler. A 200 with a body passes
 * its "data" object to loadPaymentData instead of navigating.
 */
public final class MellaVioFinalizarDataHandler extends Lambda implements Function1 {

   public final MellaVioFinalizar1Activity activity;


   public MellaVioFinalizarDataHandler(MellaVioFinalizar1Activity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      ApiResult result = (ApiResult)value;
      int ordinal = result.status.ordinal();
      MellaVioFinalizar1Activity activity = this.activity;
      if(ordinal != 0) {
         // Ordinals beyond 2 match nothing and return Unit.
         if(ordinal != 1) {
            if(ordinal == 2) {
               Dialog loading = activity.loadingDialog;
               if(loading == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("loading");
                  throw null;
               }

               loading.show();
            }
         } else {
            Dialog loading = activity.loadingDialog;
            if(loading == null) {
               Intrinsics.throwUninitializedPropertyAccessException("loading");
               throw null;
            }

            loading.dismiss();
            SnackbarHelper snackbar = activity.customSnack;
            if(snackbar == null) {
               Intrinsics.throwUninitializedPropertyAccessException("customSnack");
               throw null;
            }

            // The message is fixed; the response code and body are not examined on this branch.
            snackbar.showMessage("Intentalo más tarde", 0);
         }
      } else {
         Dialog loading = activity.loadingDialog;
         if(loading == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loading");
            throw null;
         }

         loading.dismiss();
         // After the dialog is dismissed, a non-200 code or an empty body shows nothing further.
         if(result.statusCode == 200) {
            ResponseBody body = (ResponseBody)result.body;
            if(body != null) {
               JSONObject json = JsonParser.parse(body);

               try {
                  // getJSONObject throws when "data" is missing or not an object, and that lands
                  // in the catch below.
                  JSONObject data = json.getJSONObject("data");
                  Intrinsics.checkNotNull(data);
                  activity.loadPaymentData(data);
               } catch (Throwable error) {
                  // Throwable is caught, so errors as well as exceptions from reading "data" and
                  // from loadPaymentData end here, and the handler still returns Unit.
                  ErrorReporter.report(error, error);
               }
            }
         }
      }

      return Unit.INSTANCE;
   }
}
