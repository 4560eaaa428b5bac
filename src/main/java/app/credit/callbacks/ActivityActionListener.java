/*
 * Runs one-time dependency injection for a host activity when its context becomes available, and
 * kind picks the path. Kind 0 treats the host as InjectablePagoExitosoActivityBase and passes it
 * to the generated component's onPagoExitoso. Any other kind treats the host as InjectableActivity
 * and calls ActivityInjector.inject. Each path sets the host's own flag before injecting, so a
 * repeated callback does nothing.
 */
package app.credit.callbacks;

import android.content.Context;
import app.login.callback.ActivityInjector;
import app.login.callback.InjectableActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoPagoExitosoActivity;
import com.melvirel.sanborns.ui.login.AuthenticatedActivity;
import androidx.appcompat.app.AppCompatActivity;

public final class ActivityActionListener implements OnContextAvailableListener {
    /**
     * 0 selects the InjectablePagoExitosoActivityBase path, and every other value selects the
     * InjectableActivity path.
     */
    public final int kind;
    /**
     * The host must match kind and be the concrete activity cast to below, or the casts in
     * onContextAvailable throw ClassCastException.
     */
    public final AppCompatActivity host;

    public ActivityActionListener(AppCompatActivity baseActivity, int i) {
        this.kind = i;
        this.host = baseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (this.kind) {
            case 0: {
                InjectablePagoExitosoActivityBase pagoExitosoActivity = (InjectablePagoExitosoActivityBase) this.host;
                if (!pagoExitosoActivity.injected) {
                    pagoExitosoActivity.injected = true;
                    ((PagoExitosoCallback) pagoExitosoActivity.generatedComponent()).onPagoExitoso((CreditoPagoExitosoActivity) pagoExitosoActivity);
                }
                return;
            }
            default: {
                InjectableActivity injectableActivity = (InjectableActivity) this.host;
                if (!injectableActivity.injectionDone) {
                    injectableActivity.injectionDone = true;
                    ((ActivityInjector) injectableActivity.generatedComponent()).inject((AuthenticatedActivity) injectableActivity);
                }
                return;
            }
        }
    }
}
