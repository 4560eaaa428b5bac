/*
 * Runs the one-time injection hook of a ComponentBaseActivity1 once its context becomes available.
 */
package app.mellavio.crear;

import com.melvirel.sanborns.ui.mellaVio.crearMesa.MellaVioCrear1Activity;

public final class Crear1ComponentListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final ComponentBaseActivity1 owner;

    public Crear1ComponentListener(ComponentBaseActivity1 owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        ComponentBaseActivity1 componentBaseActivity1 = this.owner;
        // injected is set before generatedComponent() is called, so any later callback skips this
        // block. The casts throw if the component is not an Event or the owner is not a
        // MellaVioCrear1Activity.
        if (!componentBaseActivity1.injected) {
            componentBaseActivity1.injected = true;
            Event component = (Event) componentBaseActivity1.generatedComponent();
            MellaVioCrear1Activity activity = (MellaVioCrear1Activity) componentBaseActivity1;
            component.getClass();
        }
    }
}
