package searchfilters;

import android.widget.CompoundButton;

import com.melvirel.sanborns.ui.buscador.algolia.fragmentos.FiltrosAlgoliaFragment;

/** The rating (4 and 5 stars) switch of the filter panel: turns the filter on or off and recounts the filters. */
public final class ReviewRatingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final FiltrosAlgoliaFragment fragment;

    public ReviewRatingCheckedListener(FiltrosAlgoliaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        fragment.getViewModel().setReviewRatingEnabled(isChecked);
        fragment.getViewModel().updateFilterCount();
    }
}
