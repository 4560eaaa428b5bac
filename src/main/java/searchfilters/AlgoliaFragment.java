package searchfilters;

import android.os.Bundle;
import android.view.View;

/**
 * The base of the filter panel of the Algolia results (FiltrosAlgoliaFragment): onViewCreated hands
 * over to the one-argument onViewCreated. The panel injects nothing; its view model is the
 * activity's.
 */
public abstract class AlgoliaFragment extends androidx.fragment.app.Fragment {

    public void onViewCreated(View view) {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }
}
