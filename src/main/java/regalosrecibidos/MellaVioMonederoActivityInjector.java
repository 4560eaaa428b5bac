package regalosrecibidos;

import com.melvirel.sanborns.ui.mellaVio.misMesas.regalosRecibidos.MellaVioMonederoActivity;

/**
 * Injects MellaVioMonederoActivity (its fields from the app's component).
 */
public interface MellaVioMonederoActivityInjector extends app.galdelio.MonederoComponent {
    void injectMellaVioMonederoActivity(MellaVioMonederoActivity instance);

    /** The call of the screen base's listener. */
    @Override
    default void inject(MellaVioMonederoActivity activity) {
        injectMellaVioMonederoActivity(activity);
    }
}
