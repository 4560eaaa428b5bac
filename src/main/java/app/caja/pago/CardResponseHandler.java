/*
 * Handles the card-details response for the payment confirmation screen. The raw response body is
 * parsed as JSON, and its "data.tarjeta" object fills the card container: an optional billing
 * address, the expiry, the last digits, the holder name and a brand icon. The brand is also stored
 * in the activity's cardBrand field, and AMEX widens the CVV input. Errors are routed as in the
 * other handlers: 401 goes to the session-closed screen, and anything else goes to the general
 * error screen.
 */
package app.caja.pago;

import android.content.Intent;
import android.text.InputFilter;
import android.view.View;

import app.model.AddressRequest;
import api.ApiResult;
import app.network.JsonParser;

import okhttp3.ResponseBody;

import com.melvirel.sanborns.ui.caja.CajaConfirmarPagoActivity;
import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity;
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity;
import com.google.gson.Gson;

import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class CardResponseHandler extends Lambda implements Function1
{
   public final CajaConfirmarPagoActivity activity;

   public CardResponseHandler(CajaConfirmarPagoActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object o1) {
      try {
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
            ResponseBody result = (ResponseBody) response.data;
            if (result != null) {
               // string() consumes the body, so it is read once here. A missing "data" or
               // "tarjeta" key throws JSONException, which the catch below rethrows as an
               // unchecked exception.
               JSONObject paymentData = JsonParser.toJsonObject(result.string()).getJSONObject("data").getJSONObject("tarjeta");
               activity.onCardInfoLoaded();
               Gson gson = new Gson();
               activity.binding.cardContainer.setVisibility(View.VISIBLE);
               activity.binding.tvCardExpiration.setVisibility(View.VISIBLE);
               // The billing address is optional; without "direccion" the billing text keeps
               // whatever it showed before.
               if (paymentData.has("direccion")) {
                  AddressRequest address = (AddressRequest) gson.fromJson(paymentData.getJSONObject("direccion").toString(), AddressRequest.class);
                  // Only the part of the number before the first comma is shown, so "120, Int 4"
                  // becomes "120"; a number without a comma is shown whole.
                  String formatted = String.format("%s %s, \n%s, \nC.P. %s, %s, \n%s. ",
                        address.getStreet(),
                        (String) StringsKt.split(address.getNumber(), new String[]{","}, false, 0).get(0),
                        address.getNeighborhood(),
                        address.getPostalCode(),
                        address.getCity(),
                        address.getState());
                  activity.binding.tvBillingAddress.setText(formatted);
               }
               String expiracionMes = paymentData.getString("expiracion_mes");
               String expiracionAnio = paymentData.getString("expiracion_anio");
               // Month and year fill the two arguments of the expiry string resource, in that
               // order. A missing key throws after the card container is already visible.
               activity.binding.tvCardExpiration.setText(activity.getString(2131951947, expiracionMes, expiracionAnio));
               String terminacion = paymentData.getString("terminacion");
               String nombre = paymentData.getString("nombre");
               activity.binding.tvCardNumber.setText(activity.getString(2131951948, terminacion));
               activity.binding.tvCardHolder.setText(nombre);
               String marca = paymentData.getString("marca");
               // The brand is stored before the icon switch, so unlisted brands are still recorded
               // exactly as received.
               activity.cardBrand = marca;
               int brandIcon;
               switch (marca) {
                  case "MASTER_CARD":
                     brandIcon = 2131165523;
                     break;
                  case "AMEX":
                     // AMEX security codes have four digits
                     activity.binding.etCvv.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(4)});
                     brandIcon = 2131165401;
                     break;
                  case "VISA":
                     brandIcon = 2131165616;
                     break;
                  case "CARNET":
                     brandIcon = 2131165436;
                     break;
                  // Matching is exact and case-sensitive, so "Visa" or any brand not listed falls
                  // back to the generic icon.
                  default:
                     brandIcon = 2131165604;
                     break;
               }
               activity.binding.ivCardBrand.setImageResource(brandIcon);
            }
         } else {
            Intent intent = new Intent(activity, GeneralErrorActivity.class);
            intent.putExtra("condition", true);
            activity.startActivity(intent);
            activity.finish();
         }
         return Unit.INSTANCE;
      } catch (JSONException | IOException e) {
         // sneakyThrow never returns; the throw keyword is only there to satisfy the compiler's
         // flow analysis.
         throw sneakyThrow(e);
      }
   }

   // Rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site and the cast is erased, so the original
      // JSONException or IOException propagates unchanged.
      throw (T) thrown;
   }
}
