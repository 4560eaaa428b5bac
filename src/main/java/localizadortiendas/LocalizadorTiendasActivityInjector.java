package localizadortiendas;

import com.melvirel.sanborns.ui.miCuenta.localizadorTiendas.LocalizadorTiendasActivity;

/**
 * Injects LocalizadorTiendasActivity (its fields from the app's component).
 */
public interface LocalizadorTiendasActivityInjector extends app.ui.common.ActivityComponent {
    void injectLocalizadorTiendasActivity(LocalizadorTiendasActivity instance);

    /** The call of the screen base's listener. */
    @Override
    default void onStoresReady(LocalizadorTiendasActivity activity) {
        injectLocalizadorTiendasActivity(activity);
    }
}
