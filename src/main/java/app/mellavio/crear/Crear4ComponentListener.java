/*
 * Runs the one-time injection hook of a ComponentBaseActivity4 once its context becomes available.
 */
package app.mellavio.crear;

import com.melvirel.sanborns.ui.mellaVio.crearMesa.MellaVioCrear4Activity;

public final class Crear4ComponentListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final ComponentBaseActivity4 owner;

    public Crear4ComponentListener(ComponentBaseActivity4 owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        ComponentBaseActivity4 componentBaseActivity4 = this.owner;
        // injected is set before generatedComponent() is called, so any later callback skips this
        // block. The casts throw if the component is not a Crear4Component or the owner is not a
        // MellaVioCrear4Activity.
        if (!componentBaseActivity4.injected) {
            componentBaseActivity4.injected = true;
            Crear4Component component = (Crear4Component) componentBaseActivity4.generatedComponent();
            MellaVioCrear4Activity activity = (MellaVioCrear4Activity) componentBaseActivity4;
            component.getClass();
        }
    }
}
