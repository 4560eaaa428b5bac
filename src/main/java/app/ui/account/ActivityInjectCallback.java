/*
 * Context-available hook that injects the delete-account screen by casting the host's generated
 * component to DeleteAccountScreenCallback and handing it the host.
 */
package app.ui.account;

import com.melvirel.sanborns.ui.miCuenta.eliminarCuenta.EliminarCuentaActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityInjectCallback implements OnContextAvailableListener {
    public final InjectedActivity host;

    public ActivityInjectCallback(InjectedActivity host) {
        this.host = host;
    }

    // Injects the activity only once, the first time this is called
    @Override
    public final void onContextAvailable(android.content.Context context) {
        InjectedActivity host = this.host;
        if (!host.injected) {
            // The host must really be the delete-account activity, or the cast below fails.
            host.injected = true;
            ((DeleteAccountScreenCallback) host.generatedComponent()).onDeleteAccountScreen((EliminarCuentaActivity) host);
        }
    }
}
