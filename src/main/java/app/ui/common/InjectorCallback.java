/*
 * On the first context-available event, it sets the activity's injected flag and passes the
 * activity, cast to LocalizadorTiendasActivity, to the generated component's onStoresReady. Later
 * events return early, and any other HiltBaseActivity subclass fails the cast.
 */
package app.ui.common;

import com.melvirel.sanborns.ui.miCuenta.localizadorTiendas.LocalizadorTiendasActivity;

public final class InjectorCallback implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltBaseActivity activity;

    public InjectorCallback(HiltBaseActivity hiltBaseActivity) {
        this.activity = hiltBaseActivity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        final HiltBaseActivity hiltBaseActivity = this.activity;
        if (hiltBaseActivity.injected) {
            return;
        }
        hiltBaseActivity.injected = true;
        ((ActivityComponent) hiltBaseActivity.generatedComponent()).onStoresReady((LocalizadorTiendasActivity) hiltBaseActivity);
    }
}
