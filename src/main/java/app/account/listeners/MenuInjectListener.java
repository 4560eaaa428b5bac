package app.account.listeners;

import com.melvirel.sanborns.ui.miCuenta.MenuActivity;

import e.OnContextAvailableListener;

/**
 * owner must be a MenuActivity, or the cast in a() throws.
 */
public final class MenuInjectListener implements OnContextAvailableListener {
    public final MenuBaseActivity owner;

    public MenuInjectListener(MenuBaseActivity menuBaseActivity) {
        this.owner = menuBaseActivity;
    }

    @Override // e.OnContextAvailableListener
    public final void a() {
        MenuBaseActivity menuBaseActivity = this.owner;
        if (!menuBaseActivity.injected) {
            // Setting the flag first means repeated context callbacks inject only once.
            menuBaseActivity.injected = true;
            ((MenuListener) menuBaseActivity.d()).onMenuReady((MenuActivity) menuBaseActivity);
        }
    }
}
