/*
 * Shows the billing fields of the credit-card address screen while the attached switch or checkbox
 * is checked, and hides them with GONE, which also frees their layout space, when it is unchecked.
 */
package app.caja.tarjeta;

import android.view.View;
import android.widget.CompoundButton;

import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoDireccionActivity;

import app.binding2.ActivityCajaTarjetaCreditoDireccionBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AddressVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    public AddressVisibilityListener(CajaTarjetaCreditoDireccionActivity activity) {
        this.activity = activity;
    }

    public final CajaTarjetaCreditoDireccionActivity activity;
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // This checks the captured activity, not a parameter, and fails fast if the listener was
        // built with null.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ActivityCajaTarjetaCreditoDireccionBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (isChecked) {
            binding.billingFields.setVisibility(View.VISIBLE);
        } else {
            binding.billingFields.setVisibility(View.GONE);
        }
    }
}
