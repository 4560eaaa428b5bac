/*
 * On a tap in the installment list, reads the mensualidad and pago of the PaymentItem at that
 * position from activity.months and passes them as JSON to a SetMensualidadTCCoroutine on the
 * activity's ViewModel. JsonParser.asLiveData wraps that coroutine as LiveData, observed by a
 * MensualidadesLoadingHandler that shows the loading dialog and navigates.
 */
package app.caja.tarjeta;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;

import app.network.JsonParser;
import caja.tarjeta.coroutines.SetMensualidadTCCoroutine;
import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaMensualidadesActivity;
import com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaTarjetaCreditoViewModel;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;
import app.address.ui.CallbackObserver;

/***
 * Custom listener for mensualidad selection
 */
public final class MensualidadItemClickListener implements AdapterView.OnItemClickListener {

    public final CajaMensualidadesActivity activity;

    /***
     * @see CajaMensualidadesActivity
     * @param activity Activity host
     */
    public MensualidadItemClickListener(CajaMensualidadesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        try {
            CajaMensualidadesActivity activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // position indexes activity.months directly, so that list must match the adapter's
            // rows; MensualidadesResponseHandler fills both from the same data.
            String mes = activity.months.get(position).getMensualidad();
            double montoMensual = activity.months.get(position).getPago();
            Intrinsics.checkNotNullParameter(mes, "mes");
            CajaTarjetaCreditoViewModel vm = activity.getViewModel();
            JSONObject json = new JSONObject();
            // Keys "id" and "montomensual" carry the month label and the monthly amount; json.put
            // throws JSONException for a NaN or infinite amount.
            json.put("id", mes);
            json.put("montomensual", montoMensual);
            LiveData data = JsonParser.asLiveData(new SetMensualidadTCCoroutine(vm, json, null));
            MensualidadesLoadingHandler loadingHandler = new MensualidadesLoadingHandler(activity);
            // Observed with the activity as lifecycle owner, so results stop arriving once it is
            // destroyed.
            data.observe(activity, new CallbackObserver(loadingHandler));
        } catch (JSONException e) {
            // sneakyThrow rethrows the JSONException unchanged even though onItemClick cannot
            // declare it.
            throw sneakyThrow(e);
        }
    }

    // rethrows a checked exception unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
