/*
 * Drives MellaVioFinalizar1Activity through one request's lifecycle: it toggles the loading dialog
 * by ordinal, reports failure through the activity's snackbar, and on success moves to
 * MellaVioFinalizar2Activity. The activity supplies the table, cart and plan identifiers at the
 * moment of navigation. The text for the next screen is captured when this handler is built.
 */
package mesa.regalos.pago;

import android.app.Dialog;
import android.content.Intent;

import com.melvirel.sanborns.ui.mellaVio.finalizarPago.MellaVioFinalizar1Activity;
import com.melvirel.sanborns.ui.mellaVio.finalizarPago.MellaVioFinalizar2Activity;

import app.address2.SnackbarHelper;

import api.ApiResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Ordinal 2 shows the loading dialog. Ordinal 1 hides it and shows a retry message. Ordinal 0
 * hides it and opens MellaVioFinalizar2Activity, but only on a 200 with a body. Other ordinals
 * do nothing.
 */
public final class MellaVioFinalizarResultHandler extends Lambda implements Function1 {

   public final MellaVioFinalizar1Activity activity;
   /**
    * Passed unchanged as the "msg" extra; checkNotNullParameter throws if it is null when
    * navigation happens.
    */
   public final String message;


   public MellaVioFinalizarResultHandler(MellaVioFinalizar1Activity activity, String message) {
      super(1);
      this.activity = activity;
      this.message = message;
   }

   @Override
   public final Object invoke(Object value) {
      ApiResult result = (ApiResult)value;
      int ordinal = result.status.ordinal();
      MellaVioFinalizar1Activity activity = this.activity;
      if(ordinal != 0) {
         if(ordinal != 1) {
            if(ordinal == 2) {
               // Each dialog access requires loadingDialog to have been assigned; a null throws
               // the Kotlin uninitialized-property exception, and the following throw null is
               // never reached.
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

            // customSnack must be assigned as well; the HTTP code is not examined on this branch.
            snackbar.showMessage("Intentalo más tarde", 0);
         }
      } else {
         Dialog loading = activity.loadingDialog;
         if(loading == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loading");
            throw null;
         }

         loading.dismiss();
         // The body is only checked for null, never read; a non-200 code leaves the user on the
         // current screen with the dialog closed.
         if(result.statusCode == 200 && result.body != null) {
            String message = this.message;
            Intrinsics.checkNotNullParameter(message, "msg");
            Intent intent = new Intent(activity, MellaVioFinalizar2Activity.class);
            // The identifiers are read from the activity at this moment, not when the handler was
            // created.
            intent.putExtra("idMesa", activity.tableId);
            intent.putExtra("idCarrito", activity.cartId);
            intent.putExtra("planSelectedId", activity.planSelectedId);
            intent.putExtra("msg", message);
            activity.startActivity(intent);
         }
      }

      return Unit.INSTANCE;
   }
}
