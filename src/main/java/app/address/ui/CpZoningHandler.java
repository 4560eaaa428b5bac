/*
 * Handles the result of a zip-code zoning request for AddressActionBar and branches on the
 * result's status ordinal. Ordinal 0 closes the bar's dialog and bottom sheets. It then either
 * saves the zip and its zone as the delivery address, updates the bar text and sends a
 * changeDeliveryCp event, or marks the zip field invalid. Ordinal 1 closes the dialog and, for a
 * 404 whose error JSON has an "error" key, shows that text on the zip field. Ordinal 2 shows the
 * dialog. Each path that completes returns Unit, and any throwable propagates unchanged.
 */
package app.address.ui;

import api.ApiResult;

import com.melvirel.sanborns.models.CpZoningResponse;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputLayout;

import events.EventSink;

import kotlin.Unit;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import preferences.PreferencesManager;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CpZoningHandler extends Lambda implements Function1 {
    public final AddressActionBar actionBar;

    public CpZoningHandler(AddressActionBar addressActionBar) {
        super(1);
        this.actionBar = addressActionBar;
    }

    @Override
    public final Object invoke(Object obj) {
        // The try spans the whole body so that checked exceptions, such as the JSONException that
        // getString can raise, leave through sneakyThrow without being wrapped.
        try {
            ApiResult apiResult = (ApiResult) obj;
            // Only ordinals 0, 1 and 2 are handled; any other status falls through and returns
            // Unit with no UI change.
            int ordinal = apiResult.status.ordinal();
            if (ordinal == 0) {
                this.actionBar.dialog.dismiss();
                BottomSheetDialogFragment bottomSheetDialog = this.actionBar.bottomSheetCP;
                // bottomSheetCP is optional and is closed only when isAdded() holds. bottomSheetAddCP
                // must already be set, or this throws.
                if (bottomSheetDialog != null && bottomSheetDialog.isAdded()) {
                    BottomSheetDialogFragment bottomSheetDialog2 = this.actionBar.bottomSheetCP;
                    if (bottomSheetDialog2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetCP");
                        throw null;
                    }
                    bottomSheetDialog2.dismiss();
                }
                BottomSheetDialogFragment bottomSheetDialog3 = this.actionBar.bottomSheetAddCP;
                if (bottomSheetDialog3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheetAddCP");
                    throw null;
                }
                bottomSheetDialog3.dismiss();
                CpZoningResponse cpZoningResponse = (CpZoningResponse) apiResult.data;
                // A null payload and a payload whose isValid() is false both take the error branch
                // below.
                if (cpZoningResponse != null && cpZoningResponse.isValid()) {
                    String zonaNombre = cpZoningResponse.getZonaNombre();
                    String zonaAlt = cpZoningResponse.getZonaAlt();
                    // The zip code comes from the bar's own zipCode field, not from the response,
                    // and it is used both in the label and in the "cp" preference.
                    String zipCode = this.actionBar.zipCode;
                    Object[] objArr = new Object[2];
                    objArr[0] = zipCode;
                    // The zone shown is zonaNombre, or zonaAlt when zonaNombre is null or empty. For zip
                    // 06600 and zone Centro the label reads "Enviar a CP 06600, Centro".
                    objArr[1] = (zonaNombre == null || zonaNombre.isEmpty()) ? zonaAlt : zonaNombre;
                    String format = String.format("Enviar a CP %s, %s", Arrays.copyOf(objArr, 2));
                    // Four preferences are written together: the default address id and the street
                    // are stored as empty strings, the formatted label becomes the default
                    // address, and the zip is saved under "cp".
                    PreferencesManager preferencesManager = this.actionBar.preferences;
                    preferencesManager.putString("idDireccionPredeterminada", "");
                    preferencesManager.putString("direccionPredeterminada", format);
                    preferencesManager.putString("cp", zipCode);
                    preferencesManager.putString("calle", "");
                    // The bar shows exactly the label that was just saved, so the screen and the
                    // stored preference match.
                    this.actionBar.addressText.setText(format);
                    EventSink eventSink = this.actionBar.eventListener;
                    // The changeDeliveryCp event with an empty JSON body goes out only when an
                    // event sink is attached; without one the address is still saved.
                    if (eventSink != null) {
                        eventSink.send("changeDeliveryCp", new JSONObject());
                    }
                } else {
                    TextInputLayout textInputLayout = this.actionBar.viewErrorBarCp;
                    if (textInputLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewErrorBarCp");
                        throw null;
                    }
                    // Error display is switched on before the message is set, so the text appears
                    // under the field at once.
                    textInputLayout.setErrorEnabled(true);
                    textInputLayout.setError("Ingresa un código postal válido");
                }
            } else if (ordinal == 1) {
                this.actionBar.dialog.dismiss();
                // A status-1 result with any other code, or a 404 without an "error" key, only
                // closes the dialog and shows no message.
                if (apiResult.code == 404) {
                    JSONObject jSONObject = apiResult.error;
                    if (jSONObject != null && jSONObject.has("error")) {
                        TextInputLayout textInputLayout3 = this.actionBar.viewErrorBarCp;
                        if (textInputLayout3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewErrorBarCp");
                            throw null;
                        }
                        textInputLayout3.setErrorEnabled(true);
                        TextInputLayout textInputLayout4 = this.actionBar.viewErrorBarCp;
                        if (textInputLayout4 != null) {
                            // The server's "error" text is shown as is; a JSONException from
                            // getString reaches the catch below and is rethrown.
                            textInputLayout4.setError(jSONObject.getString("error"));
                            return Unit.INSTANCE;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("viewErrorBarCp");
                        throw null;
                    }
                }
            } else if (ordinal == 2) {
                this.actionBar.dialog.show();
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // sneakyThrow itself throws and never returns; the throw keyword here only lets the
            // method end without a return value.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
