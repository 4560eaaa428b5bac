/*
 * Runs once per EditarHiltActivity host when its context becomes available, setting the injected
 * flag and casting the component to EditarComponent and the host to
 * CajaTarjetaCreditoEditarActivity.
 */
package app.caja.tarjeta;

import android.content.Context;
import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoEditarActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class EditarActivityInjector implements OnContextAvailableListener {

    public final EditarHiltActivity host;

    public EditarActivityInjector(EditarHiltActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        EditarHiltActivity host = this.host;
        // A host already flagged as injected is skipped, so a repeated callback is a no-op.
        if (!host.injected) {
            host.injected = true;
            EditarComponent component = (EditarComponent) host.generatedComponent();
            CajaTarjetaCreditoEditarActivity activity = (CajaTarjetaCreditoEditarActivity) host;
            // nothing to inject; the component is only null-checked
            component.getClass();
        }

    }
}
