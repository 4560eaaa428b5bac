/*
 * Fills the store-pickup checkout screen from the status of a store request. invoke() delegates to
 * handle() and rethrows anything it throws without wrapping, so an IOException from reading the
 * response body passes through unchanged. In handle(), ordinal 1 opens the general error screen
 * and closes this one; ordinal 0 swaps the loading indicator for the content, dismisses the dialog
 * if it is showing, parses the body into an AltModel, shows its name, street, city and phone, and
 * stores its id in the activity's pickupPayload. Other ordinals do nothing.
 */
package app.checkout.pickup;

import android.app.Dialog;
import android.content.Intent;

import okhttp3.ResponseBody;

import com.melvirel.sanborns.ui.caja.recogeTienda.CajaRecogeTiendaActivity;
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity;
import com.google.gson.Gson;

import app.binding2.CajaRecogeTiendaBinding;

import app.model.AltModel;

import api.ApiResult;

import kotlin.Unit;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PickupStateHandler extends Lambda implements Function1 {
    public final CajaRecogeTiendaActivity activity;

    public PickupStateHandler(CajaRecogeTiendaActivity cajaRecogeTiendaActivity) {
        super(1);
        this.activity = cajaRecogeTiendaActivity;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        try {
            // handle() declares throws Exception, which invoke() cannot do because the method it
            // overrides has no throws clause.
            return handle(obj);
        } catch (Exception thrown) {
            // Body read and JSON failures reach the caller unchanged, as unchecked throws.
            throw PickupStateHandler.<RuntimeException>sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked and erased, so it performs no conversion and throws the original
     * exception. The call site fixes T as RuntimeException, so no throws clause is needed there,
     * and the RuntimeException return type lets callers write throw so that the branch is seen to
     * end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private Object handle(Object obj) throws Exception {
        ApiResult apiResult = (ApiResult) obj;
        int ordinal = apiResult.status.ordinal();
        CajaRecogeTiendaActivity cajaRecogeTiendaActivity = this.activity;
        if (ordinal != 0) {
            if (ordinal == 1) {
                // Finishing after starting the error screen means that pressing back on the error
                // screen does not return to checkout.
                Intent intent = new Intent(cajaRecogeTiendaActivity, (Class<?>) GeneralErrorActivity.class);
                intent.putExtra("condition", true);
                cajaRecogeTiendaActivity.startActivity(intent);
                cajaRecogeTiendaActivity.finish();
            }
        } else {
            // Shows the content and fills it with the store parsed from the response body.
            CajaRecogeTiendaBinding indicatorBinding = cajaRecogeTiendaActivity.binding;
            if (indicatorBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 8 is View.GONE and the 0 below is View.VISIBLE, so the indicator is removed from
            // layout and the content is shown in its place.
            indicatorBinding.loadingIndicator.setVisibility(8);
            CajaRecogeTiendaBinding contentBinding = cajaRecogeTiendaActivity.binding;
            if (contentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            contentBinding.contentLayout.setVisibility(0);
            Dialog dialog = cajaRecogeTiendaActivity.loading;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }
            // The dialog is dismissed only when it is currently showing.
            if (dialog.isShowing()) {
                AlertDialog loadingDialog = cajaRecogeTiendaActivity.loading;
                if (loadingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                loadingDialog.dismiss();
            }
            Gson gson = new Gson();
            ResponseBody responseBody = (ResponseBody) apiResult.data;
            // string() reads the whole body and closes it, so the body can be read only once. A
            // null body passes null to Gson, which returns null, as it also does for an empty
            // body; the not-null check then throws NullPointerException before any text is set.
            AltModel altModel = (AltModel) gson.fromJson(responseBody != null ? responseBody.string() : null, AltModel.class);
            Intrinsics.checkNotNull(altModel);
            // No separator is inserted between the parts: getLadaPhone() 55 and getNumberPhone()
            // 12345678 give Telefono 5512345678, and a null part appears as the text null.
            String phone = "Telefono " + altModel.getLadaPhone() + altModel.getNumberPhone();
            CajaRecogeTiendaBinding nameBinding = cajaRecogeTiendaActivity.binding;
            if (nameBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            nameBinding.nameText.setText(altModel.getName());
            CajaRecogeTiendaBinding streetBinding = cajaRecogeTiendaActivity.binding;
            if (streetBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            streetBinding.streetText.setText(altModel.getStreet());
            CajaRecogeTiendaBinding cityBinding = cajaRecogeTiendaActivity.binding;
            if (cityBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            cityBinding.cityText.setText(altModel.getCity());
            CajaRecogeTiendaBinding phoneBinding = cajaRecogeTiendaActivity.binding;
            if (phoneBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            phoneBinding.phoneText.setText(phone);
            // Records the parsed id under the key id in the activity's pickupPayload.
            cajaRecogeTiendaActivity.pickupPayload.put("id", altModel.getId());
        }
        return Unit.INSTANCE;
    }
}
