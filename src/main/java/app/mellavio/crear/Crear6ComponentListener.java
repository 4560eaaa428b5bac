/*
 * Runs the one-time injection hook of a ComponentBaseActivity6 once its context becomes available.
 */
package app.mellavio.crear;

import com.melvirel.sanborns.ui.mellaVio.crearMesa.MellaVioCrear6Activity;

public final class Crear6ComponentListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final ComponentBaseActivity6 owner;

    public Crear6ComponentListener(ComponentBaseActivity6 owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        ComponentBaseActivity6 componentBaseActivity6 = this.owner;
        // injected is set before generatedComponent() is called, so any later callback skips this
        // block. The casts throw if the component is not a ProductImage or the owner is not a
        // MellaVioCrear6Activity.
        if (!componentBaseActivity6.injected) {
            componentBaseActivity6.injected = true;
            ProductImage component = (ProductImage) componentBaseActivity6.generatedComponent();
            MellaVioCrear6Activity activity = (MellaVioCrear6Activity) componentBaseActivity6;
            component.getClass();
        }
    }
}
