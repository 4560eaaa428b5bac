package app.credit.callbacks;

import e.b_2;
import i.e_2;

import app.search.algolia.InjectableActivityAlt;
import app.search.algolia.ResultsActivityCallback;

import com.melvirel.sanborns.ui.buscador.algolia.BuscadorResultadosAlgoliaActivity;
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoEditarTarjetaActivity;

/**
 * Injection hook registered from an activity constructor. classId 0 serves
 * EditarTarjetaInjectableActivity, and any other value InjectableActivityAlt on the results
 * screen.
 */
public final class EditarTarjetaInjector implements b_2 {

    public final int classId;
    public final e_2 activity;

    public EditarTarjetaInjector(e_2 baseActivity, int i) {
        this.classId = i;
        this.activity = baseActivity;
    }

    @Override
    public final void a() {
        // Injects the activity only once.
        switch (this.classId) {
            case 0:
                // The activity must also be a CreditoEditarTarjetaActivity, or the cast throws
                // ClassCastException.
                EditarTarjetaInjectableActivity editarTarjetaInjectableActivity = (EditarTarjetaInjectableActivity) this.activity;
                // The flag is set before inject runs, so a second call does nothing even if the
                // first inject threw.
                if (!editarTarjetaInjectableActivity.injected) {
                    editarTarjetaInjectableActivity.injected = true;
                    ((EditarTarjetaInjector2) editarTarjetaInjectableActivity.d()).inject((CreditoEditarTarjetaActivity) editarTarjetaInjectableActivity);
                    return;
                }
                return;

            default:
                InjectableActivityAlt injectableActivityAlt = (InjectableActivityAlt) this.activity;
                if (!injectableActivityAlt.injected) {
                    injectableActivityAlt.injected = true;
                    ((ResultsActivityCallback) injectableActivityAlt.d()).attachResultsActivity((BuscadorResultadosAlgoliaActivity) injectableActivityAlt);
                    return;
                }
                return;
        }
    }
}
