package app.credit.callbacks;

import e.b_2;
import i.e_2;

import app.search.algolia.InjectableActivity;
import app.search.algolia.SearchActivityCallback;

import com.melvirel.sanborns.ui.buscador.algolia.BuscadorAlgoliaActivity;
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoAsociarTarjetaActivity;

/**
 * Injection hook registered from an activity constructor. classId 0 serves
 * AsociarTarjetaInjectableActivity, and any other value InjectableActivity on the search screen.
 */
public final class ComponentInjector implements b_2 {

    public final int classId;
    public final e_2 activity;

    public ComponentInjector(e_2 baseActivity, int i) {
        this.classId = i;
        this.activity = baseActivity;
    }

    @Override
    public final void a() {
        // Injects the activity only once.
        switch (this.classId) {
            case 0:
                // The activity must also be a CreditoAsociarTarjetaActivity, or the cast throws
                // ClassCastException.
                AsociarTarjetaInjectableActivity asociarTarjetaInjectableActivity = (AsociarTarjetaInjectableActivity) this.activity;
                // The flag is set before inject runs, so a second call does nothing even if the
                // first inject threw.
                if (!asociarTarjetaInjectableActivity.injected) {
                    asociarTarjetaInjectableActivity.injected = true;
                    ((AsociarTarjetaInjector) asociarTarjetaInjectableActivity.d()).inject((CreditoAsociarTarjetaActivity) asociarTarjetaInjectableActivity);
                    return;
                }
                return;

            default:
                InjectableActivity injectableActivity = (InjectableActivity) this.activity;
                if (!injectableActivity.injected) {
                    injectableActivity.injected = true;
                    ((SearchActivityCallback) injectableActivity.d()).attachActivity((BuscadorAlgoliaActivity) injectableActivity);
                    return;
                }
                return;
        }
    }
}
