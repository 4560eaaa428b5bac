package resultados;

import android.widget.CompoundButton;

import com.melvirel.sanborns.ui.buscador.algolia.fragmentos.ResultadosAlgoliaFragment;
import com.melvirel.sanborns.ui.buscador.algolia.viewModels.BuscadorResultadosAlgoliaViewModel;

/**
 * A switch listener chosen by kind. Kind 0 is the switch of the results header: it applies or
 * drops the fulfillment (express) filter, marks the local filter as applied or not, and recounts
 * the filters.
 */
public final class SwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public SwitchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        BuscadorResultadosAlgoliaViewModel viewModel = ((ResultadosAlgoliaFragment) target).getViewModel();
        viewModel.localFilterApplied = isChecked;
        viewModel.setFulfillmentEnabled(isChecked);
        viewModel.updateFilterCount();
    }
}
