/*
 * Runs the settings screen's one-time injection once its context becomes available, by handing the
 * activity to the generated component.
 */
package app.account.listeners;

import android.content.Context;

import com.melvirel.sanborns.ui.miCuenta.AjustesActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * owner must be an AjustesActivity, or the cast in onContextAvailable() throws.
 */
public final class AjustesInjectListener implements OnContextAvailableListener {
    public final AjustesBaseActivity owner;

    public AjustesInjectListener(AjustesBaseActivity ajustesBaseActivity) {
        this.owner = ajustesBaseActivity;
    }

    @Override // OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        AjustesBaseActivity ajustesBaseActivity = this.owner;
        // The flag is set before the call, so a second callback on the same instance skips
        // injection. The component must implement AjustesListener, or the cast throws.
        if (!ajustesBaseActivity.injected) {
            ajustesBaseActivity.injected = true;
            ((AjustesListener) ajustesBaseActivity.generatedComponent()).onAjustesReady((AjustesActivity) ajustesBaseActivity);
        }
    }
}
