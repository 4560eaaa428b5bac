/*
 * Context-available hook registered by HiltComponentActivity's constructor. It runs its block only
 * while the activity's injected flag is false. It fetches the host's generated component and casts
 * the host to CajaMensualidadesActivity, so every activity it serves must be of that type.
 */
package app.caja.tarjeta;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaMensualidadesActivity;

/**
 * Runs once the activity's context is available and marks the activity as injected.
 */
public final class MensualidadesInjectionListener implements OnContextAvailableListener {
    public final HiltComponentActivity activity;

    public MensualidadesInjectionListener(HiltComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context ctx) {
        HiltComponentActivity context = activity;
        if (!context.injected) {
            // The flag is set before the component is fetched, so a repeated context callback
            // returns at once.
            context.injected = true;
            MensualidadesActivityComponent component = (MensualidadesActivityComponent) context.generatedComponent();
            CajaMensualidadesActivity mensualidadesActivity = (CajaMensualidadesActivity) context;
            component.getClass();
        }
    }
}
