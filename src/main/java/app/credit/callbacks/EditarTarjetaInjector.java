/*
 * Runs one-time injection for one of two activities when its context becomes available, picking
 * the branch by the id given at construction. Id 0 casts to EditarTarjetaInjectableActivity and
 * injects CreditoEditarTarjetaActivity; any other id treats the activity as InjectableActivityAlt
 * and attaches BuscadorResultadosAlgoliaActivity to its component. In both branches the injected
 * flag is set before the component call, so repeated callbacks are ignored.
 */
package app.credit.callbacks;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import app.search.algolia.InjectableActivityAlt;
import app.search.algolia.ResultsActivityCallback;

import com.melvirel.sanborns.ui.buscador.algolia.BuscadorResultadosAlgoliaActivity;
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoEditarTarjetaActivity;

public final class EditarTarjetaInjector implements OnContextAvailableListener {

    /**
     * Chooses the branch; the activity must be of the type that branch casts to, or the first
     * callback throws ClassCastException.
     */
    public final int classId;
    public final AppCompatActivity activity;

    public EditarTarjetaInjector(AppCompatActivity baseActivity, int i) {
        this.classId = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Injects the activity only once.
        switch (this.classId) {
            case 0:
                EditarTarjetaInjectableActivity editarTarjetaInjectableActivity = (EditarTarjetaInjectableActivity) this.activity;
                if (!editarTarjetaInjectableActivity.injected) {
                    editarTarjetaInjectableActivity.injected = true;
                    ((EditarTarjetaInjector2) editarTarjetaInjectableActivity.generatedComponent()).inject((CreditoEditarTarjetaActivity) editarTarjetaInjectableActivity);
                    return;
                }
                return;

            default:
                InjectableActivityAlt injectableActivityAlt = (InjectableActivityAlt) this.activity;
                if (!injectableActivityAlt.injected) {
                    injectableActivityAlt.injected = true;
                    ((ResultsActivityCallback) injectableActivityAlt.generatedComponent()).attachResultsActivity((BuscadorResultadosAlgoliaActivity) injectableActivityAlt);
                    return;
                }
                return;
        }
    }
}
