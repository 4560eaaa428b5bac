/*
 * Callback for the LiveData that loads installment options: on ordinal 0 with code 200 it parses
 * the body, rebuilds activity.months from the "data" array and binds it to listView through a
 * CardPickerAdapter, or goes straight to the payment confirmation when the array is empty. Ordinal
 * 1 leads to the session-close screen on 401 and to the general error screen otherwise.
 */
package app.caja.tarjeta;

import android.content.Intent;
import android.view.View;

import app.deeplink.Navigator;
import app.model.PaymentItem;
import api.ApiResult;
import app.network.JsonParser;
import app.payment.CardPickerAdapter;
import okhttp3.ResponseBody;
import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity;
import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaMensualidadesActivity;
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/***
 * Fills the mensualidades list from the request response
 */
public final class MensualidadesResponseHandler extends Lambda implements Function1 {

    public final CajaMensualidadesActivity activity;

    /***
     * @param activity Activity host
     */
    public MensualidadesResponseHandler(CajaMensualidadesActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            ApiResult result = (ApiResult) o;
            CajaMensualidadesActivity activity = this.activity;
            int code = result.code;
            switch (result.status.ordinal()) {
                case 0:
                    // Only code 200 reads the body; any other code under ordinal 0 opens
                    // GeneralErrorActivity and finishes the activity.
                    if (code == 200) {
                        ResponseBody body = (ResponseBody) result.data;
                        if (body != null) {
                            // body.string() reads the whole body, which OkHttp allows only once;
                            // getJSONArray throws JSONException if the parsed object has no "data"
                            // array.
                            JSONObject json = JsonParser.parse(body.string());
                            if (json.getJSONArray("data").length() > 0) {
                                // A non-empty array swaps the placeholder for the content view
                                // before the list is built.
                                activity.binding.placeholderView.setVisibility(View.GONE);
                                activity.binding.contentView.setVisibility(View.VISIBLE);
                                JSONArray mensualidades = json.getJSONArray("data");
                                // months is replaced, not appended to, so each response fully
                                // defines the rows MensualidadItemClickListener indexes by
                                // position.
                                activity.months = new ArrayList<>();
                                int size = mensualidades.length();
                                for (int i = 0; i < size; i++) {
                                    JSONObject item = mensualidades.getJSONObject(i);
                                    // Each element needs a string "mensualidad" and a numeric
                                    // "pago"; e.g. {"mensualidad":"3","pago":150.5} becomes
                                    // PaymentItem("3", 150.5), and a missing key throws
                                    // JSONException.
                                    String mes = item.getString("mensualidad");
                                    double pago = item.getDouble("pago");
                                    PaymentItem paymentItem = new PaymentItem(mes, pago);
                                    activity.months.add(paymentItem);
                                }
                                ArrayList<PaymentItem> items = activity.months;
                                CardPickerAdapter adapter = new CardPickerAdapter(activity, R.layout.item_string, items);
                                activity.binding.listView.setAdapter(adapter);
                            } else {
                                // With zero options, openConfirmarPago is called directly with the
                                // same arguments MensualidadesLoadingHandler uses after a choice.
                                Navigator.Router.openConfirmarPago(activity, 6, null, activity.card, activity.isSpecialFlow, null, true, 36);
                            }
                        }
                    } else {
                        Intent intent = new Intent(activity, GeneralErrorActivity.class);
                        intent.putExtra("condition", true);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                    break;
                case 1:
                    // 401 starts CajaSesionCloseActivity in a new task with CLEAR_TASK; other
                    // codes show GeneralErrorActivity and finish this activity.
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
                    break;
                default:
                    break;
            }
            return Unit.INSTANCE;
        } catch (Exception e) {
            // Exceptions from parsing or from body.string(), such as an IOException, leave through
            // sneakyThrow unchanged rather than wrapped.
            throw sneakyThrow(e);
        }
    }

    // rethrows a checked exception unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
