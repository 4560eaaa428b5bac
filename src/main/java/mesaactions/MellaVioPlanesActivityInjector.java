package mesaactions;

import com.melvirel.sanborns.ui.mellaVio.actions.MellaVioPlanesActivity;

/**
 * Injects MellaVioPlanesActivity (its fields from the app's component).
 */
public interface MellaVioPlanesActivityInjector extends galdelio.PlanesComponent {
    void injectMellaVioPlanesActivity(MellaVioPlanesActivity instance);

    /** The call of the screen base's listener. */
    @Override
    default void inject(MellaVioPlanesActivity activity) {
        injectMellaVioPlanesActivity(activity);
    }
}
