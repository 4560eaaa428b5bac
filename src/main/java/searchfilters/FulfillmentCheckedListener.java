package searchfilters;

import android.widget.CompoundButton;

import com.melvirel.sanborns.ui.buscador.algolia.fragmentos.FiltrosAlgoliaFragment;

/** The express (fulfillment) switch of the filter panel: turns the filter on or off and recounts the filters. */
public final class FulfillmentCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final FiltrosAlgoliaFragment fragment;

    public FulfillmentCheckedListener(FiltrosAlgoliaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        fragment.getViewModel().setFulfillmentEnabled(isChecked);
        fragment.getViewModel().updateFilterCount();
    }
}
