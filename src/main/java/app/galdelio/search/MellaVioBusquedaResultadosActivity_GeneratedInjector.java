package app.galdelio.search;

import com.melvirel.sanborns.ui.mellaVio.actions.buscarMesa.MellaVioBusquedaResultadosActivity;

/**
 * The component as the screen base's listener casts it: MellaVioBusquedaResultadosActivity has no injected fields, its view models come from the component's factory.
 */
public interface MellaVioBusquedaResultadosActivity_GeneratedInjector {
    void injectMellaVioBusquedaResultadosActivity(MellaVioBusquedaResultadosActivity activity);
}
