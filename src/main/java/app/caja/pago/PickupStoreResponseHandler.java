/*
 * Handles the pickup-store response for the payment confirmation screen. On success with code 200,
 * the body is parsed as a flat JSON object. Its "nombre", "direccion", "horario" and "telefono"
 * strings fill the store card after the loading view is hidden. Error routing matches the other
 * handlers: 401 clears the task into the session-closed screen, and other failures open the
 * general error screen and finish.
 */
package app.caja.pago;

import android.content.Intent;
import android.view.View;

import app.binding2.CajaConfirmarPagoBinding;
import api.ApiResult;
import app.network.JsonParser;

import okhttp3.ResponseBody;

import com.melvirel.sanborns.ui.caja.CajaConfirmarPagoActivity;
import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity;
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class PickupStoreResponseHandler extends Lambda implements Function1
{
   public final CajaConfirmarPagoActivity activity;

   public PickupStoreResponseHandler(CajaConfirmarPagoActivity activity) {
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
               // Unlike the card handler, the fields are read from the top level, not from a
               // "data" wrapper.
               JSONObject apiResult = JsonParser.toJsonObject(result.string());
               activity.binding.loadingView.setVisibility(View.GONE);
               activity.binding.storeContainer.setVisibility(View.VISIBLE);
               // A missing key throws JSONException here, after the loading view is hidden, which
               // leaves an empty store container visible.
               String direccion = apiResult.getString("direccion");
               String horario = apiResult.getString("horario");
               String nombre = apiResult.getString("nombre");
               String telefono = apiResult.getString("telefono");
               CajaConfirmarPagoBinding binding = activity.binding;
               binding.tvStoreName.setText(nombre);
               binding.tvStoreAddress.setText(direccion);
               binding.tvStoreSchedule.setText(horario);
               binding.tvStorePhone.setText(telefono);
            }
         } else {
            Intent intent = new Intent(activity, GeneralErrorActivity.class);
            intent.putExtra("condition", true);
            activity.startActivity(intent);
            activity.finish();
         }
         return Unit.INSTANCE;
      } catch (JSONException | IOException e) {
         // sneakyThrow never returns; the throw keyword only satisfies the compiler's flow
         // analysis.
         throw sneakyThrow(e);
      }
   }

   // Rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site and the cast is erased, so the checked
      // exception propagates unchanged.
      throw (T) thrown;
   }
}
