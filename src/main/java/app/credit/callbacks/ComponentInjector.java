/*
 * Performs one-time dependency injection when an activity's context becomes available, for one of
 * two injectable base activities chosen by an integer id. Id 0 injects
 * CreditoAsociarTarjetaActivity through its generated component; any other id attaches
 * BuscadorAlgoliaActivity to its component. Each branch sets the activity's injected flag first,
 * so later context callbacks return without injecting again.
 */
package app.credit.callbacks;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import app.search.algolia.InjectableActivity;
import app.search.algolia.SearchActivityCallback;

import com.melvirel.sanborns.ui.buscador.algolia.BuscadorAlgoliaActivity;
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoAsociarTarjetaActivity;

public final class ComponentInjector implements OnContextAvailableListener {

    /**
     * 0 selects the first branch and every other value the search branch; the activity must match
     * the branch's cast, or the first callback throws ClassCastException.
     */
    public final int classId;
    public final AppCompatActivity activity;

    public ComponentInjector(AppCompatActivity baseActivity, int i) {
        this.classId = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Injects the activity only once.
        switch (this.classId) {
            case 0:
                AsociarTarjetaInjectableActivity asociarTarjetaInjectableActivity = (AsociarTarjetaInjectableActivity) this.activity;
                if (!asociarTarjetaInjectableActivity.injected) {
                    asociarTarjetaInjectableActivity.injected = true;
                    ((AsociarTarjetaInjector) asociarTarjetaInjectableActivity.generatedComponent()).inject((CreditoAsociarTarjetaActivity) asociarTarjetaInjectableActivity);
                    return;
                }
                return;

            default:
                InjectableActivity injectableActivity = (InjectableActivity) this.activity;
                if (!injectableActivity.injected) {
                    injectableActivity.injected = true;
                    ((SearchActivityCallback) injectableActivity.generatedComponent()).attachActivity((BuscadorAlgoliaActivity) injectableActivity);
                    return;
                }
                return;
        }
    }
}
