/*
 * Context-available hook that runs its injection step only while the host's injected flag is
 * false. It is built with a CajaMensualidadesHiltActivity, fetches that host's generated component
 * and casts the host to CajaTarjetaCreditoAddActivity, so the host must be of that type.
 */
package app.caja.tarjeta;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoAddActivity;

/**
 * Runs once the context of {@link CajaTarjetaCreditoAddActivity} is available and marks it as injected.
 */
public final class CardAddInjectionListener implements OnContextAvailableListener {

    @Override
    public final void onContextAvailable(Context context) {
        CajaMensualidadesHiltActivity host = this.activity;
        // The flag is set before the component is fetched, so a repeated context callback skips
        // the whole block.
        if (!host.injected) {
            host.injected = true;
            AddActivityComponent component = (AddActivityComponent) host.generatedComponent();
            CajaTarjetaCreditoAddActivity cardAddActivity = (CajaTarjetaCreditoAddActivity) host;
            component.getClass();
        }

    }

    public CardAddInjectionListener(CajaMensualidadesHiltActivity activity) {
        this.activity = activity;
    }

    public final CajaMensualidadesHiltActivity activity;
}
