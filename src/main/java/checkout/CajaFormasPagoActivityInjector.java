/*
 * Listener that injects a CajaFormasPagoActivityBase once. The first context callback sets
 * injected, then casts the generated component to ActivityRouter and routes the activity through
 * it, cast to CajaFormasPagoActivity.
 */
package checkout;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melvirel.sanborns.ui.caja.formasPago.CajaFormasPagoActivity;

/** Injects the activity once, when its context becomes available. */
public final class CajaFormasPagoActivityInjector implements OnContextAvailableListener {
    public final CajaFormasPagoActivityBase activity;

    public CajaFormasPagoActivityInjector(CajaFormasPagoActivityBase cajaFormasPagoActivityBase) {
        this.activity = cajaFormasPagoActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        CajaFormasPagoActivityBase cajaFormasPagoActivityBase = this.activity;
        // Any later callback finds the flag already set and does nothing.
        if (!cajaFormasPagoActivityBase.injected) {
            cajaFormasPagoActivityBase.injected = true;
            ((ActivityRouter) cajaFormasPagoActivityBase.generatedComponent()).route((CajaFormasPagoActivity) cajaFormasPagoActivityBase);
        }
    }
}
