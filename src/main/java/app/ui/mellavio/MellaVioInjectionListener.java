/*
 * Performs the one-time injection for an InjectableMellaVioActivity once its context is available.
 * injected becomes true first, so any later call returns without work. The component is cast to
 * SelectedCartProduct and the owner to MellaVioMisMesasActivity, so any other subclass throws
 * ClassCastException.
 */
package app.ui.mellavio;

import com.melvirel.sanborns.ui.mellaVio.misMesas.MellaVioMisMesasActivity;

public final class MellaVioInjectionListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final InjectableMellaVioActivity owner;

    public MellaVioInjectionListener(InjectableMellaVioActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        InjectableMellaVioActivity owner = this.owner;
        if (!owner.injected) {
            owner.injected = true;
            SelectedCartProduct component = (SelectedCartProduct) owner.generatedComponent();
            MellaVioMisMesasActivity activity = (MellaVioMisMesasActivity) owner;
            // Only a null check on the generated component remains here.
            component.getClass();
        }
    }
}
