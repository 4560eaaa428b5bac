package product;

import android.widget.TextView;

import app.products.filter.ProductsFilterFragment;
import app.products.filter.SearchViewModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observer of the brand selection of the filter screen (kind 1): shows the chosen brands, joined
 * with ", ", under the brand filter, or hides the text when none is chosen; then recomputes the
 * filter count.
 */
public final class FilterValueObserver extends Lambda implements Function1 {
    public final int kind;
    public final Object owner;

    public FilterValueObserver(int kind, Object owner) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object selection) {
        ProductsFilterFragment fragment = (ProductsFilterFragment) owner;
        SearchViewModel viewModel = fragment.productsViewModel;
        TextView label = fragment.getBinding().brandLabel;
        if (!viewModel.brands.isEmpty()) {
            label.setVisibility(0);
            label.setText(CollectionsKt.joinToString(viewModel.brands, ", ", "", "", -1, "...", null));
        } else {
            label.setVisibility(8);
            label.setText("");
        }
        viewModel.updateFilterCount();
        return Unit.INSTANCE;
    }
}
