/*
 * Takes the text typed in a dialog and sends it to the activity as a gift table update. onClick
 * trims the input and ignores it when blank. If the text equals the view model's eventPlace, it
 * only closes the dialog. Otherwise it wraps the text in a nested JSON object and passes it to
 * updateMesa with true.
 */
package mellavio.home.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.melvirel.sanborns.ui.mellaVio.home.MellaVioHomeMesasActivity;

import app.binding2.TextInputOnlyBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class ConfirmNameClickListener implements View.OnClickListener {
    public final TextInputOnlyBinding bindingDialog;
    public final MellaVioHomeMesasActivity activity;
    public final int mode;
    public final Dialog dialog;

    public ConfirmNameClickListener(TextInputOnlyBinding textInputOnlyBinding, MellaVioHomeMesasActivity mellaVioHomeMesasActivity, int i, Dialog dialog) {
        this.bindingDialog = textInputOnlyBinding;
        this.activity = mellaVioHomeMesasActivity;
        this.mode = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        try {
            int i = MellaVioHomeMesasActivity.initialSelection;
            Intrinsics.checkNotNullParameter(bindingDialog, "$bindingDialog");
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(dialog, "$dialog");
            EditText editText = bindingDialog.inputLayout.getEditText();
            String trim = StringsKt.trim(String.valueOf(editText != null ? editText.getText() : null)).toString();
            // Empty or whitespace-only input keeps the dialog open and sends nothing.
            if (trim.length() > 0) {
                MellaVioHomeMesasActivity mellaVioHomeMesasActivity = activity;
                if (Intrinsics.areEqual(mellaVioHomeMesasActivity.getHomeViewModel().eventPlace, trim)) {
                    dialog.dismiss();
                    return;
                }
                JSONObject jSONObject = new JSONObject();
                JSONObject jSONObject2 = new JSONObject();
                int i2 = mode;
                // Mode 2 stores the text under welcome_message, and any other mode stores it under
                // name. Example: mode 2 with input " Hola " sends
                // {"gift_table":{"welcome_message":"Hola"}}.
                jSONObject2.put(i2 == 2 ? "welcome_message" : "name", trim);
                dialog.dismiss();
                jSONObject.put("gift_table", jSONObject2);
                mellaVioHomeMesasActivity.updateMesa(jSONObject, true);
            }
        } catch (Throwable throwable) {
            // JSONObject.put declares the checked JSONException, which onClick cannot declare.
            // rethrow lets it, or any other Throwable, propagate unchanged and unwrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
