package R3;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.mellavio.BaseInjectableActivity;
import app.mellavio.MellaVioComponent;

import com.melvirel.sanborns.ui.mellaVio.carrito.MellaVioCarritoActivity;

/**
 * The once-only listener that BaseInjectableActivity registers: when the context is there, the
 * app's component injects the gift-table cart screen. kind tells which screen base registered it
 * (the cart base passes 2).
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final BaseInjectableActivity activity;
    public final int kind;

    public ContextAvailableListener(BaseInjectableActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseInjectableActivity owner = this.activity;
        // The injected flag makes the injection run at most once per activity.
        if (!owner.injected) {
            owner.injected = true;
            ((MellaVioComponent) owner.generatedComponent()).injectMellaVioCarritoActivity((MellaVioCarritoActivity) owner);
        }
    }
}
