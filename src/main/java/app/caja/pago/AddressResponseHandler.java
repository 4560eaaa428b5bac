/*
 * Handles the delivery-address result for the payment confirmation screen, called as a
 * one-argument Kotlin function with an ApiResult. On success with code 200 it hides the loading
 * view and fills the address card. A 401 error sends the user to the session-closed screen. Other
 * errors, and successes with any other code, open the general error screen and finish the
 * activity. Statuses other than success and error are ignored.
 */
package app.caja.pago;

import android.content.Intent;
import android.view.View;

import app.model.Address;
import api.ApiResult;

import com.melvirel.sanborns.ui.caja.CajaConfirmarPagoActivity;
import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity;
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddressResponseHandler extends Lambda implements Function1
{
   public final CajaConfirmarPagoActivity activity;

   public AddressResponseHandler(CajaConfirmarPagoActivity activity) {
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
               // NEW_TASK with CLEAR_TASK discards the existing task stack, so the payment screen
               // goes away without an explicit finish().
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
         Address address = (Address) response.data;
         // A null payload leaves the loading view showing and the address container hidden.
         if (address != null) {
            activity.binding.loadingView.setVisibility(View.GONE);
            activity.binding.addressContainer.setVisibility(View.VISIBLE);
            activity.binding.tvAddressAlias.setText(address.getAlias());
            // Street "Juarez", exterior "12" and interior "B" give the first line "Juarez, 12 B,
            // ", and the embedded line breaks put the neighborhood, postal code with city, and
            // state on their own lines.
            String formatted = String.format("%s, %s %s, \n%s, \nC.P. %s, %s, \n%s. ",
                  address.getStreet(),
                  address.getExteriorNumber(),
                  address.getInteriorNumber(),
                  address.getNeighborhood(),
                  address.getZipCode(),
                  address.getCity(),
                  address.getState());
            activity.binding.tvShippingAddress.setText(formatted);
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
