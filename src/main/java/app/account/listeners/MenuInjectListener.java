/*
 * Runs the account menu's one-time injection once its context becomes available, passing the
 * activity to the generated component.
 */
package app.account.listeners;

import android.content.Context;

import com.melvirel.sanborns.ui.miCuenta.MenuActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * owner must be a MenuActivity, or the cast in onContextAvailable() throws.
 */
public final class MenuInjectListener implements OnContextAvailableListener {
    public final MenuBaseActivity owner;

    public MenuInjectListener(MenuBaseActivity menuBaseActivity) {
        this.owner = menuBaseActivity;
    }

    @Override // OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        MenuBaseActivity menuBaseActivity = this.owner;
        // The flag is set before the callback, so later context callbacks on this instance do
        // nothing. The component must implement MenuListener, or the cast throws.
        if (!menuBaseActivity.injected) {
            menuBaseActivity.injected = true;
            ((MenuListener) menuBaseActivity.generatedComponent()).onMenuReady((MenuActivity) menuBaseActivity);
        }
    }
}
