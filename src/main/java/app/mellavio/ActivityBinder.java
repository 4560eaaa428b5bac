package app.mellavio;

import com.melvirel.sanborns.ui.mellaVio.carrito.MellaVioInvitadoActivity;

/**
 * Lets an implementation be handed the MellaVioInvitadoActivity it works with.
 */
public interface ActivityBinder {

    void bindActivity(MellaVioInvitadoActivity activity);
}
