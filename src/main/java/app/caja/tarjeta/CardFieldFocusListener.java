/*
 * Branches on whether focus was gained or lost and on the focused view's id; for the matched id it
 * picks a CVV length of 3 or 4 from activity.cardType and sets matching helper text. The fades
 * hand off to ShowFormFadeListener or ShowAltFormFadeListener, which receive the callbacks of the
 * 150 ms alpha animations.
 */
package app.caja.tarjeta;

import android.text.InputFilter;
import android.view.View;

import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoAddActivity;
import kotlin.jvm.internal.Intrinsics;

/***
 * Updates the CVV hint and the card preview when a card field gains or loses focus
 */
public final class CardFieldFocusListener implements View.OnFocusChangeListener {

    public final CajaTarjetaCreditoAddActivity activity;

    /***
     * @param activity Activity host
     */
    public CardFieldFocusListener(CajaTarjetaCreditoAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        CajaTarjetaCreditoAddActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        
        if (hasFocus) {
            if (view.getId() == 2131296636) {
                // cardType "3" gets a 4-digit limit and shows cardFrontCvv; every other value,
                // null included, gets 3 digits and fades out cardFront.
                if (!Intrinsics.areEqual(activity.cardType, "3")) {
                    // setFilters replaces all existing filters on cvvInput with this single length
                    // cap.
                    InputFilter[] filters = {(InputFilter) new InputFilter.LengthFilter(3)};
                    activity.binding.cvvInput.setFilters(filters);
                    activity.binding.cvvInputLayout.setHelperTextEnabled(true);
                    activity.binding.cvvInputLayout.setHelperText("El CVV son 3 números y se localizan en la parte posterior de la tarjeta");
                    activity.binding.cardFront.animate().alpha(0.0F).setDuration(150L).setListener(new ShowFormFadeListener(activity));
                } else {
                    InputFilter filters[] = {new InputFilter.LengthFilter(4)};
                    activity.binding.cvvInput.setFilters(filters);
                    activity.binding.cvvInputLayout.setHelperTextEnabled(true);
                    activity.binding.cvvInputLayout.setHelperText("El CVV son 4 números que se localizan en la parte frontal de la tarjeta");
                    activity.binding.cardFrontCvv.setVisibility(0);
                }
            } else {
                // 8 is View.GONE: only when the front is hidden does focus on another field fade
                // cardBack to alpha 0.
                if (activity.binding.cardFront.getVisibility() == 8) {
                    activity.binding.cardBack.animate().alpha(0.0F).setDuration(150L).setListener(new ShowAltFormFadeListener(activity));
                }
            }
        } else {
            // Any field losing focus, CVV or not, hides the CVV helper text.
            activity.binding.cvvInputLayout.setHelperTextEnabled(false);
            activity.binding.cvvInputLayout.setHelperText(null);
        }
    }
}
