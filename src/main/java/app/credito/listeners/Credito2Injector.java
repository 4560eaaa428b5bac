/*
 * Context-available callback that Credito2BaseActivity registers. On its first run it marks the
 * host as injected and passes the host to the component's inject method through
 * Credito2Injectable. The host must be a SolicitarCredito2Activity, or the cast throws
 * ClassCastException.
 */
package app.credito.listeners;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import com.melvirel.sanborns.ui.credito.formulario.SolicitarCredito2Activity;

public final class Credito2Injector implements OnContextAvailableListener {
    public final Credito2BaseActivity host;

    public Credito2Injector(Credito2BaseActivity host) {
        this.host = host;
    }

    // Injects the activity once, the first time the callback runs.
    @Override
    public final void onContextAvailable(Context context) {
        Credito2BaseActivity host = this.host;
        if (!host.injected) {
            host.injected = true;
            ((Credito2Injectable) host.generatedComponent()).inject((SolicitarCredito2Activity) host);
        }
    }
}
