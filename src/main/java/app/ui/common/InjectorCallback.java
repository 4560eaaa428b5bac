package app.ui.common;

import com.melvirel.sanborns.ui.miCuenta.localizadorTiendas.LocalizadorTiendasActivity;

public final class InjectorCallback implements e.b_2 {
    public final HiltBaseActivity activity;

    public InjectorCallback(HiltBaseActivity hiltBaseActivity) {
        this.activity = hiltBaseActivity;
    }

    @Override
    public final void a() {
        final HiltBaseActivity hiltBaseActivity = this.activity;
        // The injected flag makes injection run once, even if this callback fires again.
        if (hiltBaseActivity.injected) {
            return;
        }
        hiltBaseActivity.injected = true;
        ((ActivityComponent) hiltBaseActivity.d()).onStoresReady((LocalizadorTiendasActivity) hiltBaseActivity);
    }
}
