package searchfilter.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melvirel.sanborns.ui.miCuenta.eliminarCuenta.EliminarCuentaSuccessActivity;

import app.ui.account.DeleteSuccessScreenCallback;
import app.ui.account.InjectedBaseActivity;

/**
 * Injects a screen built on {@link InjectedBaseActivity} the first time its context is available.
 * kind names the screen: 1 is the account-deletion success screen, whose component must implement
 * {@link DeleteSuccessScreenCallback}; other kinds inject nothing. The host must be the screen that
 * kind names, or the cast throws.
 */
public final class ActivityInjectorCallback implements OnContextAvailableListener {
    public final InjectedBaseActivity host;
    public final int kind;

    public ActivityInjectorCallback(InjectedBaseActivity host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectedBaseActivity host = this.host;
        if (host.injected) {
            return;
        }
        // Set first, so a nested call cannot inject twice.
        host.injected = true;
        if (kind == 1) {
            ((DeleteSuccessScreenCallback) host.generatedComponent())
                    .onSuccessScreen((EliminarCuentaSuccessActivity) host);
        }
    }
}
