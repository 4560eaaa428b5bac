/*
 * Context-available callback for DireccionHiltActivity that marks the host injected once and
 * fetches its component as DeviceInfo; the casts throw ClassCastException if the component or host
 * is of another type.
 */
package app.caja.tarjeta;

import android.content.Context;
import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoDireccionActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class DireccionActivityInjector implements OnContextAvailableListener {

    public final DireccionHiltActivity host;

    public DireccionActivityInjector(DireccionHiltActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        DireccionHiltActivity host = this.host;
        // The flag is set first, so later context callbacks on the same host do nothing.
        if (!host.injected) {
            host.injected = true;
            DeviceInfo component = (DeviceInfo) host.generatedComponent();
            CajaTarjetaCreditoDireccionActivity activity = (CajaTarjetaCreditoDireccionActivity) host;
            // nothing to inject; the component is only null-checked
            component.getClass();
        }

    }
}
