/*
 * Context-available callback that Credito1BaseActivity registers. On its first run it marks the
 * host as injected and passes the host to the generated component's bindActivity. The host must be
 * a SolicitarCredito1Activity, or the cast throws ClassCastException.
 */
package app.credito.listeners;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import com.melvirel.sanborns.ui.credito.formulario.SolicitarCredito1Activity;

public final class Credito1Injector implements OnContextAvailableListener {
    public final Credito1BaseActivity host;

    public Credito1Injector(Credito1BaseActivity host) {
        this.host = host;
    }

    // Injects the activity once, the first time the callback runs.
    @Override
    public final void onContextAvailable(Context context) {
        Credito1BaseActivity host = this.host;
        if (!host.injected) {
            host.injected = true;
            ((ActivityBinder) host.generatedComponent()).bindActivity((SolicitarCredito1Activity) host);
        }
    }
}
