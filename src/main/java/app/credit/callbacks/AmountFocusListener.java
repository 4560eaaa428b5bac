/*
 * Swaps the amount field's placeholder as the field gains and loses focus, using the binding
 * captured at construction.
 */
package app.credit.callbacks;

import android.view.View;

import app.binding2.CreditoPagarTarjetaBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AmountFocusListener implements View.OnFocusChangeListener {

    public final CreditoPagarTarjetaBinding binding;

    public AmountFocusListener(CreditoPagarTarjetaBinding creditoPagarTarjetaBinding) {
        binding = creditoPagarTarjetaBinding;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        CreditoPagarTarjetaBinding creditoPagarTarjetaBinding = binding;
        // Fails fast if the listener was built with a null binding, before any hint changes.
        Intrinsics.checkNotNullParameter(creditoPagarTarjetaBinding, "$this_apply");
        // The placeholder is hidden while the field has focus.
        creditoPagarTarjetaBinding.amountField.setHint(z ? "" : "$0.00");
    }
}
