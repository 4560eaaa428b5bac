/*
 * Context-available listener that injects a ResultsActivityBase at most once: on the first
 * callback it sets the activity's injected flag, then casts the generated component to the results
 * activity's injector type and the activity to the results activity type.
 */
package app.galdelio.search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melvirel.sanborns.ui.mellaVio.actions.buscarMesa.MellaVioBusquedaResultadosActivity;

public final class ActivityInjector implements OnContextAvailableListener {
    public final ResultsActivityBase activity;

    public ActivityInjector(ResultsActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        ResultsActivityBase activity = this.activity;
        // The flag is set before anything else, so a second context callback finds it true and
        // does nothing.
        if (!activity.injected) {
            activity.injected = true;
            MellaVioBusquedaResultadosActivity_GeneratedInjector injector =
                    (MellaVioBusquedaResultadosActivity_GeneratedInjector) activity.generatedComponent();
            MellaVioBusquedaResultadosActivity resultsActivity = (MellaVioBusquedaResultadosActivity) activity;
            injector.getClass();
        }
    }
}
