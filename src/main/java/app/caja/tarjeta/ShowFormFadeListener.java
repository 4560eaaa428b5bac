/*
 * Reverses the alternate-form transition: when the fade-out ends it hides the alternate form, then
 * fades the main card form back in from fully transparent over 150 ms.
 */
package app.caja.tarjeta;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoAddActivity;

import app.binding2.ActivityCajaTarjetaBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ShowFormFadeListener extends AnimatorListenerAdapter {
    public ShowFormFadeListener(CajaTarjetaCreditoAddActivity activity) {
        this.activity = activity;
    }

    public final CajaTarjetaCreditoAddActivity activity;

    @Override
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        ActivityCajaTarjetaBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.altFormLayout.setVisibility(View.GONE);

        // Starting from alpha 0 before the form is shown lets it fade in instead of appearing all
        // at once.
        binding.formLayout.setAlpha(0f);
        binding.formLayout.setVisibility(View.VISIBLE);
        // setListener(null) replaces any listener left on the view's reused animator, so this
        // fade-in triggers no further end callback.
        binding.formLayout.animate()
                .alpha(1f)
                .setDuration(150)
                .setListener(null);
    }
}
