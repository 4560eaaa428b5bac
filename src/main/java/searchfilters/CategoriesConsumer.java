/*
 * Shows the selected categories in the filter panel. Each list passed to invoke goes to
 * SelectedValuesLabel, which hides the categories label when the list is null or empty and
 * otherwise shows the names joined with commas.
 */
package searchfilters;

import com.melvirel.sanborns.ui.buscador.algolia.fragmentos.FiltrosAlgoliaFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Observer of the selected categories: lists them under the row of the filter panel. */
public final class CategoriesConsumer extends Lambda implements Function1 {
    public final FiltrosAlgoliaFragment fragment;

    public CategoriesConsumer(FiltrosAlgoliaFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object values) {
        SelectedValuesLabel.show(fragment.getBinding().selectedCategoriesLabel, (List<String>) values);
        return Unit.INSTANCE;
    }
}
