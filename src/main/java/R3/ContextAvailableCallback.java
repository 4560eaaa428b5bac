package R3;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.mellavio.ActivityBinder;
import app.mellavio.BaseInjectableAppActivity;

import com.melvirel.sanborns.ui.mellaVio.carrito.MellaVioInvitadoActivity;

/**
 * The once-only listener that BaseInjectableAppActivity registers: when the context is there, the
 * app's component binds (injects) the guest view of a gift table. kind tells which screen base
 * registered it (the guest base passes 1).
 */
public final class ContextAvailableCallback implements OnContextAvailableListener {
    public final BaseInjectableAppActivity activity;
    public final int kind;

    public ContextAvailableCallback(BaseInjectableAppActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseInjectableAppActivity owner = this.activity;
        // The injected flag makes the injection run at most once per activity.
        if (!owner.injected) {
            owner.injected = true;
            ((ActivityBinder) owner.generatedComponent()).bindActivity((MellaVioInvitadoActivity) owner);
        }
    }
}
