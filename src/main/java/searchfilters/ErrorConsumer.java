package searchfilters;

import com.melvirel.sanborns.ui.buscador.algolia.fragmentos.FiltrosAlgoliaFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observer of the view model's errorLiveData, which tells whether the search has discount values
 * to offer: the discount row of the filter panel (thirdLayout, which opens the discount
 * checklist) is shown only then.
 */
public final class ErrorConsumer extends Lambda implements Function1 {
    public final FiltrosAlgoliaFragment fragment;

    public ErrorConsumer(FiltrosAlgoliaFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        boolean hasDiscounts = Boolean.TRUE.equals(value);
        fragment.getBinding().thirdLayout.setVisibility(hasDiscounts ? 0 : 8);
        return Unit.INSTANCE;
    }
}
