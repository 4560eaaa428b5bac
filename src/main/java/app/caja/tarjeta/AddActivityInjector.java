package app.caja.tarjeta;

import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoDireccionAddActivity;
import e.b_2;

/**
 * Injection hook for AddHiltActivity.
 */
public final class AddActivityInjector implements b_2 {

    public final AddHiltActivity host;

    public AddActivityInjector(AddHiltActivity host) {
        this.host = host;
    }

    @Override
    public final void a() {
        AddHiltActivity host = this.host;
        // injected is set before injecting, so a host is injected at most once.
        if (!host.injected) {
            host.injected = true;
            ((ActivityInjector) host.generatedComponent()).inject((CajaTarjetaCreditoDireccionAddActivity) host);
        }

    }
}
