/*
 * Context-available listener for CajaFormasPagoGuardadasActivityBase that acts once per activity.
 * The first callback sets injected and fetches the generated component as an
 * ActivityRetainedComponent, and every later callback returns at once.
 */
package checkout;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melvirel.sanborns.ui.caja.formasPago.CajaFormasPagoGuardadasActivity;

/** Marks the activity as injected once, when its context becomes available. */
public final class CajaFormasPagoGuardadasInjector implements OnContextAvailableListener {
    public final CajaFormasPagoGuardadasActivityBase activity;

    public CajaFormasPagoGuardadasInjector(CajaFormasPagoGuardadasActivityBase cajaFormasPagoGuardadasActivityBase) {
        this.activity = cajaFormasPagoGuardadasActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        CajaFormasPagoGuardadasActivityBase cajaFormasPagoGuardadasActivityBase = this.activity;
        if (!cajaFormasPagoGuardadasActivityBase.injected) {
            cajaFormasPagoGuardadasActivityBase.injected = true;
            // The cast throws ClassCastException if generatedComponent() returns any other type.
            ActivityRetainedComponent component = (ActivityRetainedComponent) cajaFormasPagoGuardadasActivityBase.generatedComponent();
            CajaFormasPagoGuardadasActivity cajaFormasPagoGuardadasActivity = (CajaFormasPagoGuardadasActivity) cajaFormasPagoGuardadasActivityBase;
            // Calling getClass() on the component throws NullPointerException if it is null, so a
            // missing component fails here.
            component.getClass();
        }
    }
}
