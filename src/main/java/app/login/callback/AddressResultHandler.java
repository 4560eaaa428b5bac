/*
 * Handles an ApiResult from an address request for an AuthenticatedActivity. On the status with
 * ordinal 0 it reads the first address from the response JSON into preferences through the
 * activity's LoginViewModel, and on ordinal 1 it only moves on via navigateToNext. Any other
 * status does nothing, and every branch that completes returns Unit.
 */
package app.login.callback;

import kotlin.text.StringsKt;

import okhttp3.ResponseBody;

import com.melvirel.sanborns.ui.login.AuthenticatedActivity;
import com.melvirel.sanborns.ui.login.viewModels.LoginViewModel;

import api.ApiResult;
import app.network.JsonParser;

import kotlin.Unit;

import preferences.PreferencesManager;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddressResultHandler extends Lambda implements Function1 {
    public final AuthenticatedActivity activity;

    public AddressResultHandler(AuthenticatedActivity authenticatedActivity) {
        super(1);
        this.activity = authenticatedActivity;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            ApiResult result = (ApiResult) value;
            ApiResult.Status status = result.status;
            ResponseBody response = (ResponseBody) result.response;
            int i = status.ordinal();
            AuthenticatedActivity authenticatedActivity = this.activity;
            // Branching is on the ordinal, so reordering the ApiResult.Status constants changes
            // which branch runs.
            if (i != 0) {
                if (i == 1) {
                    AuthenticatedActivity.navigateToNext(authenticatedActivity);
                }
            } else {
                JSONObject json = JsonParser.parse(response != null ? response.string() : null);
                JSONObject dataObj = json.getJSONObject("data");
                // Navigation happens only inside this check: a response whose data object lacks an
                // address key leaves the activity where it is, while an empty address array still
                // navigates without storing anything.
                if (dataObj.has("address")) {
                    int i2 = AuthenticatedActivity.NO_VIEW_COMING;
                    LoginViewModel viewModel = authenticatedActivity.getViewModel();
                    JSONArray addresses = dataObj.getJSONArray("address");
                    Intrinsics.checkNotNullExpressionValue(addresses, "getJSONArray(...)");
                    if (addresses.length() > 0) {
                        JSONObject json2 = addresses.getJSONObject(0);
                        String string = json2.getString("id");
                        String string2 = json2.getString("nombre");
                        String string3 = json2.getString("calle");
                        String string4 = json2.getString("codigoPostal");
                        // An empty calle falls back to the direccion field, so the saved street
                        // line and summary are not blank.
                        if (Intrinsics.areEqual(string3, "")) {
                            string3 = json2.getString("direccion");
                        }
                        Intrinsics.checkNotNull(string2);
                        // Only the first space-separated word of nombre is used; for nombre "Ana
                        // López", codigoPostal "01000" and calle "Reforma 10" the stored summary
                        // is "Enviar a Ana, CP 01000, Reforma 10".
                        String[] firstName = (String[]) StringsKt.split(string2, new String[]{" "}, false, 0).toArray(new String[0]);
                        String directionedStr = String.format("Enviar a %s, CP %s, %s", Arrays.copyOf(new Object[]{firstName[0], string4, string3}, 3));
                        Intrinsics.checkNotNull(string);
                        PreferencesManager preferences = viewModel.preferencesManager;
                        preferences.putString("idDireccionPredeterminada", string);
                        preferences.putString("direccionPredeterminada", directionedStr);
                        Intrinsics.checkNotNull(string4);
                        preferences.putString("cp", string4);
                        Intrinsics.checkNotNull(string3);
                        preferences.putString("calle", string3);
                    }
                    AuthenticatedActivity.navigateToNext(authenticatedActivity);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Failures such as a missing JSON key or an unreadable body leave invoke unchanged
            // rather than wrapped, and any preference writes made before the failure stay in
            // place.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
