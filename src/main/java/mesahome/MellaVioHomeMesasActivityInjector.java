package mesahome;

import com.melvirel.sanborns.ui.mellaVio.home.MellaVioHomeMesasActivity;

/**
 * Injects MellaVioHomeMesasActivity (its fields from the app's component).
 */
public interface MellaVioHomeMesasActivityInjector extends mellavio.home.listeners.ActivityInjector {
    void injectMellaVioHomeMesasActivity(MellaVioHomeMesasActivity instance);

    /** The call of the screen base's listener. */
    @Override
    default void injectActivity(MellaVioHomeMesasActivity activity) {
        injectMellaVioHomeMesasActivity(activity);
    }
}
