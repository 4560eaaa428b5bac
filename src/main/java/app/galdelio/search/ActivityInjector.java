package app.galdelio.search;

import com.melvirel.sanborns.ui.mellaVio.actions.buscarMesa.MellaVioBusquedaResultadosActivity;

import events.ContextAvailableListener;

public final class ActivityInjector implements ContextAvailableListener {
    public final ResultsActivityBase activity;

    public ActivityInjector(ResultsActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void inject() {
        ResultsActivityBase activity = this.activity;
        // The flag makes injection run at most once, even if the listener fires again.
        if (!activity.injected) {
            // This is set before the casts, so a failed cast still leaves the activity marked as
            // injected.
            activity.injected = true;
            MellaVioBusquedaResultadosActivity_GeneratedInjector injector =
                    (MellaVioBusquedaResultadosActivity_GeneratedInjector) activity.generatedComponent();
            MellaVioBusquedaResultadosActivity resultsActivity = (MellaVioBusquedaResultadosActivity) activity;
            injector.getClass();
        }
    }
}
