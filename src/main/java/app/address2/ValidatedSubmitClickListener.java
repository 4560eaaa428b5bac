/*
 * Submits a dialog's one text field. On click it reads the trimmed text and shows a required-field
 * error when the text is empty. Otherwise it sends {"val": text} with the dialog and the stored
 * option id to the listener's onDialogEvent, with 1.
 */
package app.address2;

import android.app.Dialog;
import android.view.View;

import app.binding2.TextInputFormBinding;
import app.checkout.TrimmedTextReader;

import events.DialogEventListener;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class ValidatedSubmitClickListener implements View.OnClickListener {

    public final TextInputFormBinding binding;
    public final DialogEventListener listener;
    public final Dialog dialog;
    public final int optionId;

    public ValidatedSubmitClickListener(TextInputFormBinding textInputFormBinding, DialogEventListener dialogEventListener, Dialog dialog, int i) {
        this.binding = textInputFormBinding;
        this.listener = dialogEventListener;
        this.dialog = dialog;
        this.optionId = i;
    }

    @Override
    public final void onClick(View view) {
        try {
            TextInputFormBinding binding = this.binding;
            Intrinsics.checkNotNullParameter(binding, "$binding");
            DialogEventListener listener = this.listener;
            Intrinsics.checkNotNullParameter(listener, "$listener");
            Dialog dialog = this.dialog;
            Intrinsics.checkNotNullParameter(dialog, "$dialog");
            // A null binding, listener or dialog from the constructor fails in the checks above,
            // at click time.
            String text = TrimmedTextReader.getTrimmedText(binding.inputEditText);
            JSONObject obj = new JSONObject();
            obj.put("val", text);
            // Only an exactly empty result is refused; any non-empty text, even one character, is
            // sent.
            if (Intrinsics.areEqual(text, "")) {
                binding.inputLayout.setError("Campo obligatorio");
            } else {
                listener.onDialogEvent(dialog, obj, this.optionId, 1);
            }
        } catch (Throwable thrown) {
            // A JSONException from put is passed out unwrapped by rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, including checked JSON exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
