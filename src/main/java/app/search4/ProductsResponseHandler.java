/*
 * Passes a products search response to the results view model. The body is parsed as JSON only
 * when the status is the enum's first constant and the body is non-null. The parsed data then goes
 * to handleResponse together with the view model's current hasRedirect flag; otherwise nothing
 * happens.
 */
package app.search4;

import com.melvirel.sanborns.ui.buscador.anteater.BuscadorResultadosAnteaterActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import api.ApiResult;
import app.network.JsonParser;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class ProductsResponseHandler extends Lambda implements Function1 {
    public final BuscadorResultadosAnteaterActivity activity;

    public ProductsResponseHandler(BuscadorResultadosAnteaterActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult result = (ApiResult) obj;
        BuscadorResultadosAnteaterActivity this$0 = activity;
        if (result.status.ordinal() == 0) {
            ResponseBody response = (ResponseBody) result.data;
            if (response != null) {
                JSONObject data = JsonParser.parse(response);
                int i = BuscadorResultadosAnteaterActivity.defaultPosition;
                // hasRedirect is read when the response arrives, not when the request was sent.
                this$0.getViewModel().handleResponse(data, this$0.getViewModel().hasRedirect);
            }
        }
        return Unit.INSTANCE;
    }
}
