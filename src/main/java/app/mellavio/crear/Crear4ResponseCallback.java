/*
 * Turns an ApiResult from the address request into screen changes on MellaVioCrear4Activity,
 * branching on the ordinal of the result's state. Ordinal 0 with code 200 fills the address list,
 * and ordinal 2 shows the loading dialog. Ordinal 0 with any other code, or ordinal 1, opens an
 * error screen or the session screen. Every Throwable raised inside is rethrown unchanged through
 * sneakyThrow, so exceptions from reading or parsing the body leave invoke without being declared.
 */
package app.mellavio.crear;

import android.app.Dialog;
import android.content.Intent;

import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity;
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity;
import com.melvirel.sanborns.ui.mellaVio.crearMesa.MellaVioCrear4Activity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.addresses.AddressAdapter;
import app.model.AddressModel;
import api.ApiResult;
import app.network.JsonParser;

public final class Crear4ResponseCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MellaVioCrear4Activity activity;

    public Crear4ResponseCallback(MellaVioCrear4Activity mellaVioCrear4Activity) {
        super(1);
        this.activity = mellaVioCrear4Activity;
    }

    @Override
    public final Object invoke(Object p0) {
        try {
            ApiResult apiResult = (ApiResult) p0;
            // Branches depend on the declaration order of the state enum, so reordering its
            // constants changes which branch runs. Any ordinal above 2 falls through to return
            // Unit.
            int ordinal = apiResult.state.ordinal();
            MellaVioCrear4Activity mellaVioCrear4Activity = this.activity;
            int code = apiResult.code;
            if (ordinal == 0) {
                if (code == 200) {
                    // In this branch the loading dialog is dismissed only for code 200; the else
                    // branch below does not touch it.
                    androidx.appcompat.app.AlertDialog loadingDialog = mellaVioCrear4Activity.loading;
                    if (loadingDialog == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loading");
                        throw null;
                    }
                    loadingDialog.dismiss();
                    okhttp3.ResponseBody responseBody = (okhttp3.ResponseBody) apiResult.response;
                    if (responseBody != null) {
                        JSONObject jSONObjectParse = JsonParser.parse(responseBody.string());
                        // When the body has no "data" key, nothing else changes. When "data" is
                        // present, it must contain an "address" array, or getJSONObject or
                        // getJSONArray throws and the outer catch rethrows.
                        if (jSONObjectParse.has("data")) {
                            JSONArray jSONArray = jSONObjectParse.getJSONObject("data").getJSONArray("address");
                            if (jSONArray.length() > 0) {
                                // The list is built as a header entry, then the parsed addresses,
                                // then a "direccion_add" entry, so two addresses add four items.
                                // Entries are appended to whatever the list already holds, because
                                // nothing here clears it first.
                                mellaVioCrear4Activity.getDireccionesViewModel().addresses.add(new AddressModel(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "header", false, 458751));
                                mellaVioCrear4Activity.getDireccionesViewModel().parseAddresses(jSONArray, 0);
                                mellaVioCrear4Activity.getDireccionesViewModel().addresses.add(new AddressModel(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "direccion_add", false, 458751));
                                AddressAdapter addressAdapter = mellaVioCrear4Activity.adapter;
                                if (addressAdapter == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("direccionesAdapter");
                                    throw null;
                                }
                                ArrayList<AddressModel> list = mellaVioCrear4Activity.getDireccionesViewModel().addresses;
                                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
                                // The adapter now holds the view model's own list object rather
                                // than a copy, so later edits to addresses appear after the next
                                // notify.
                                addressAdapter.items = list;
                                addressAdapter.notifyDataSetChanged();
                            } else {
                                // An empty address array opens the address screen with true
                                // instead of showing an empty list.
                                mellaVioCrear4Activity.openDireccionesScreen(true);
                            }
                        }
                    }
                } else {
                    // A success state with any code other than 200 opens GeneralErrorActivity with
                    // condition=true and finishes this activity.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mellaVioCrear4Activity, "activity");
                    Intent intent2 = new Intent(mellaVioCrear4Activity, GeneralErrorActivity.class);
                    intent2.putExtra("condition", true);
                    mellaVioCrear4Activity.startActivity(intent2);
                    mellaVioCrear4Activity.finish();
                }
            } else if (ordinal == 1) {
                androidx.appcompat.app.AlertDialog loadingDialog2 = mellaVioCrear4Activity.loading;
                if (loadingDialog2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                loadingDialog2.dismiss();
                // Code 401 opens CajaSesionCloseActivity with the given flags and leaves this
                // activity running. Every other failure code opens GeneralErrorActivity and
                // finishes this activity.
                if (code == 401) {
                    Intent intent3 = new Intent(mellaVioCrear4Activity, CajaSesionCloseActivity.class);
                    intent3.setFlags(268468224);
                    mellaVioCrear4Activity.startActivity(intent3);
                } else {
                    Intent intent4 = new Intent(mellaVioCrear4Activity, GeneralErrorActivity.class);
                    intent4.putExtra("condition", true);
                    mellaVioCrear4Activity.startActivity(intent4);
                    mellaVioCrear4Activity.finish();
                }
            } else if (ordinal == 2) {
                Dialog dialog = mellaVioCrear4Activity.loading;
                if (dialog == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                dialog.show();
            }
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type only exists so that callers can write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
