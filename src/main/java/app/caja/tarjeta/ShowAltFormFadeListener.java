/*
 * Completes the switch from the main card form to the alternate one: when the fade-out ends it
 * hides the main form, then fades the alternate form in from fully transparent over 150 ms.
 */
package app.caja.tarjeta;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoAddActivity;

import app.binding2.ActivityCajaTarjetaBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ShowAltFormFadeListener extends AnimatorListenerAdapter{
    public ShowAltFormFadeListener(CajaTarjetaCreditoAddActivity activity) {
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

        binding.formLayout.setVisibility(View.GONE);
        // Alpha is set to 0 before the view becomes visible, so it never flashes fully opaque
        // before the fade begins.
        binding.altFormLayout.setAlpha(0f);
        binding.altFormLayout.setVisibility(View.VISIBLE);
        // The view's property animator is reused and keeps its listener, so clearing it stops this
        // listener from firing again when the fade-in ends.
        binding.altFormLayout.animate()
                .alpha(1f)
                .setDuration(150)
                .setListener(null);
    }
}
