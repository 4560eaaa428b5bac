/*
 * Runs one of two click behaviours, chosen by the integer fixed at construction, and casts owner
 * and payload to the types that behaviour expects. For 0, it reads the text field in a
 * PostalCodeBinding and shows an error when the text is empty or too short. Otherwise it clears
 * the error and sends the code and its layout to the sheet's dialogListener as a "validateCp"
 * event. Any other value makes a DetalleReviewsActivity select the binding's second radio option.
 * Anything thrown during the click, checked JSON exceptions included, passes out unwrapped through
 * rethrow.
 */
package app.address2;

import app.binding2.RadioOptionsBinding;
import app.checkout.TrimmedTextReader;
import bindings.PostalCodeBinding;

import android.view.View;

import com.melvirel.sanborns.ui.detalle.reviews.DetalleReviewsActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {

    // 0: validates the postal code of the sheet; otherwise selects the second radio option.
    public final int action;
    /**
     * The object the click acts on: a PostalCodeBottomSheet for action 0, a DetalleReviewsActivity
     * otherwise; a mismatched pairing fails with ClassCastException at click time, not in the
     * constructor.
     */
    public final Object owner;
    public final Object payload;

    public ActionClickListener(Object obj, int i, Object obj2) {
        this.action = i;
        this.owner = obj;
        this.payload = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            switch (this.action) {
                case 0:
                    PostalCodeBottomSheet sheet = (PostalCodeBottomSheet) this.owner;
                    PostalCodeBinding binding = (PostalCodeBinding) this.payload;
                    Intrinsics.checkNotNullParameter(sheet, "this$0");
                    Intrinsics.checkNotNullParameter(binding, "$binding");
                    String text = TrimmedTextReader.getTrimmedText((TextInputEditText) binding.inputEditText);
                    TextInputLayout inputLayout = (TextInputLayout) binding.inputLayout;
                    if (text.length() == 0) {
                        inputLayout.setError("Campo obligatorio");
                        return;
                    } else if (text.length() < 5) {
                        inputLayout.setError("Faltan dígitos. El código postal debe tener cinco dígitos");
                        return;
                    } else {
                        // Disabling the error as well as blanking it removes the error line left
                        // by an earlier failed attempt.
                        inputLayout.setErrorEnabled(false);
                        inputLayout.setError("");
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("cp", text);
                        // The payload carries the TextInputLayout object itself, so the receiver
                        // gets the field view along with the code.
                        jSONObject.put("view", inputLayout);
                        sheet.dialogListener.onNamedEvent("validateCp", jSONObject);
                        return;
                    }
                default:
                    int i = DetalleReviewsActivity.NO_FILTER;
                    DetalleReviewsActivity activity = (DetalleReviewsActivity) this.owner;
                    RadioOptionsBinding radioOptions = (RadioOptionsBinding) this.payload;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(radioOptions, "$this_apply");
                    activity.selectRadioButton(radioOptions.optionTwo, 2);
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, including checked JSON exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
