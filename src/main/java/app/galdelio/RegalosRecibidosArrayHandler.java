/*
 * Reacts to each ApiResult for the received-gifts screen. Ordinal 2 shows the activity's loading
 * dialog, and ordinal 1 dismisses it and calls showTryLaterMessage. Ordinal 0 dismisses it and,
 * for a 200 response with a body, parses it and passes its "data" array to loadMesas. Other
 * ordinals change nothing, and the call returns Unit when it does not throw.
 */
package app.galdelio;

import android.app.Dialog;

import app.di.ErrorReporter;
import api.ApiResult;
import app.network.JsonParser;
import okhttp3.ResponseBody;
import com.melvirel.sanborns.ui.mellaVio.misMesas.regalosRecibidos.MellaVioRegalosRecibidosActivity;
import androidx.appcompat.app.AlertDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.json.JSONArray;
import org.json.JSONObject;

public final class RegalosRecibidosArrayHandler extends Lambda implements Function1 {
    public final MellaVioRegalosRecibidosActivity activity;

    public RegalosRecibidosArrayHandler(MellaVioRegalosRecibidosActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        ApiResult res = (ApiResult) value;
        switch (res.status.ordinal()) {
            case 1:
                AlertDialog loading = activity.loadingDialog;
                // loadingDialog must already be assigned; a null value throws
                // UninitializedPropertyAccessException naming "loading".
                if (loading == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                loading.dismiss();
                activity.showTryLaterMessage();
                break;
            case 2:
                Dialog dialog = activity.loadingDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                dialog.show();
                break;
            case 0:
                loading = activity.loadingDialog;
                if (loading == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                loading.dismiss();
                // A status-0 result with another code or a null body just closes the dialog.
                if (res.code == 200) {
                    ResponseBody body = (ResponseBody) res.body;
                    if (body != null) {
                        // JsonParser.parse runs before the try, so its exceptions escape this
                        // handler.
                        JSONObject json = JsonParser.parse(body);
                        try {
                            JSONArray data = json.getJSONArray("data");
                            Intrinsics.checkNotNull(data);
                            activity.loadMesas(data);
                        } catch (Throwable error) {
                            ErrorReporter.report(error, error);
                        }
                    }
                }
        }
        return Unit.INSTANCE;
    }
}
