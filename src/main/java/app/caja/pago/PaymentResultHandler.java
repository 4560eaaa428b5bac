/*
 * Handles a card-data response that arrives already mapped to CardDataModel, and shows the card
 * container with the last digits and the holder's full name. Unlike the JSON-based card handler,
 * it sets no expiry, brand or billing address. A 401 goes to the session-closed screen with the
 * task cleared. Other errors and non-200 successes open the general error screen and finish the
 * activity.
 */
package app.caja.pago;

import android.content.Intent;
import android.view.View;

import app.model.CardDataModel;
import api.ApiResult;

import com.melvirel.sanborns.ui.caja.CajaConfirmarPagoActivity;
import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity;
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PaymentResultHandler extends Lambda implements Function1
{
   public final CajaConfirmarPagoActivity activity;

   public PaymentResultHandler(CajaConfirmarPagoActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object o1) {
      final ApiResult response = (ApiResult) o1;
      // Status ordinal 0 is success, 1 is error
      int status = response.status.ordinal();
      int code = response.code;
      if (status != 0) {
         if (status == 1) {
            if (code == 401) {
               Intent intent = new Intent(activity, CajaSesionCloseActivity.class);
               intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
               activity.startActivity(intent);
            } else {
               Intent intent = new Intent(activity, GeneralErrorActivity.class);
               intent.putExtra("condition", true);
               activity.startActivity(intent);
               activity.finish();
            }
         }
      } else if (code == 200) {
         CardDataModel cardData = (CardDataModel) response.data;
         // A null payload leaves the card container in its previous state and skips
         // onCardInfoLoaded.
         if (cardData != null) {
            activity.onCardInfoLoaded();
            activity.binding.cardContainer.setVisibility(View.VISIBLE);
            activity.binding.tvCardNumber.setText(activity.getString(2131951948, cardData.getCardEnding()));
            // First name and last name fill the two arguments of the holder string resource, in
            // that order.
            activity.binding.tvCardHolder.setText(activity.getString(2131951987, cardData.getHolderName(), cardData.getHolderLastName()));
         }
      } else {
         Intent intent = new Intent(activity, GeneralErrorActivity.class);
         intent.putExtra("condition", true);
         activity.startActivity(intent);
         activity.finish();
      }
      return Unit.INSTANCE;
   }
}
