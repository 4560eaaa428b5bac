package mellavio;

import com.melvirel.sanborns.ui.mellaVio.MellaVioHomeActivity;

/**
 * Injects MellaVioHomeActivity (its fields from the app's component).
 */
public interface MellaVioHomeActivityInjector extends app.ixbelor.HomeActivityInjector {
    void injectMellaVioHomeActivity(MellaVioHomeActivity instance);

    /** The call of the screen base's listener. */
    @Override
    default void injectHome(MellaVioHomeActivity activity) {
        injectMellaVioHomeActivity(activity);
    }
}
