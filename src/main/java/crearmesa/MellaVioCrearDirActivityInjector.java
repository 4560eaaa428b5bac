package crearmesa;

import com.melvirel.sanborns.ui.mellaVio.crearMesa.MellaVioCrearDirActivity;

/**
 * Injects MellaVioCrearDirActivity (its fields from the app's component).
 */
public interface MellaVioCrearDirActivityInjector extends app.mellavio.crear.ActivityBinder {
    void injectMellaVioCrearDirActivity(MellaVioCrearDirActivity instance);

    /** The call of the screen base's listener. */
    @Override
    default void bindActivity(MellaVioCrearDirActivity activity) {
        injectMellaVioCrearDirActivity(activity);
    }
}
