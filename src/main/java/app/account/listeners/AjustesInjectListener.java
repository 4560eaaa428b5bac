package app.account.listeners;

import com.melvirel.sanborns.ui.miCuenta.AjustesActivity;

import e.OnContextAvailableListener;

/**
 * owner must be an AjustesActivity, or the cast in a() throws.
 */
public final class AjustesInjectListener implements OnContextAvailableListener {
    public final AjustesBaseActivity owner;

    public AjustesInjectListener(AjustesBaseActivity ajustesBaseActivity) {
        this.owner = ajustesBaseActivity;
    }

    @Override // e.OnContextAvailableListener
    public final void a() {
        AjustesBaseActivity ajustesBaseActivity = this.owner;
        if (!ajustesBaseActivity.injected) {
            // Setting the flag first means repeated context callbacks inject only once.
            ajustesBaseActivity.injected = true;
            ((AjustesListener) ajustesBaseActivity.d()).onAjustesReady((AjustesActivity) ajustesBaseActivity);
        }
    }
}
