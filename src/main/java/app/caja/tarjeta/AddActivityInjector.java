/*
 * Hooks its host activity's context-available callback to run Hilt member injection at most once,
 * as a CajaTarjetaCreditoDireccionAddActivity.
 */
package app.caja.tarjeta;

import android.content.Context;
import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoDireccionAddActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class AddActivityInjector implements OnContextAvailableListener {

    public final AddHiltActivity host;

    public AddActivityInjector(AddHiltActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        AddHiltActivity host = this.host;
        // The host's injected flag, set before inject() runs, makes later context callbacks skip
        // injection.
        if (!host.injected) {
            host.injected = true;
            ((ActivityInjector) host.generatedComponent()).inject((CajaTarjetaCreditoDireccionAddActivity) host);
        }

    }
}
