/*
 * Injects dependencies into a search activity the first time its context becomes available.
 */
package app.search4;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melvirel.sanborns.ui.buscador.anteater.BuscadorResultadosAnteaterActivity;

public final class BuscadorInjectionListener implements OnContextAvailableListener {
    public final InjectableBuscadorActivity activity;

    public BuscadorInjectionListener(InjectableBuscadorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The injected flag is set before injecting, so later callbacks skip the work. The
        // activity must be a BuscadorResultadosAnteaterActivity, or the cast throws.
        if (!activity.injected) {
            activity.injected = true;
            ((BuscadorActivityInjector) activity.generatedComponent()).injectActivity((BuscadorResultadosAnteaterActivity) activity);
        }
    }
}
