package mesacarrito;

import com.melvirel.sanborns.ui.mellaVio.carrito.MellaVioInvitadoActivity;

/**
 * Injects MellaVioInvitadoActivity (its fields from the app's component).
 */
public interface MellaVioInvitadoActivityInjector extends app.mellavio.ActivityBinder {
    void injectMellaVioInvitadoActivity(MellaVioInvitadoActivity instance);

    /** The call of the screen base's listener. */
    @Override
    default void bindActivity(MellaVioInvitadoActivity activity) {
        injectMellaVioInvitadoActivity(activity);
    }
}
