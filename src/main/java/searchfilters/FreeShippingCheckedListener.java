package searchfilters;

import android.widget.CompoundButton;

import com.melvirel.sanborns.ui.buscador.algolia.fragmentos.FiltrosAlgoliaFragment;

/** The free shipping switch of the filter panel: turns the filter on or off and recounts the filters. */
public final class FreeShippingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final FiltrosAlgoliaFragment fragment;

    public FreeShippingCheckedListener(FiltrosAlgoliaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        fragment.getViewModel().setFreeShippingEnabled(isChecked);
        fragment.getViewModel().updateFilterCount();
    }
}
