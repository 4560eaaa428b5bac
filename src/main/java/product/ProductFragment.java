package product;

import android.widget.TextView;

import app.products.filter.ProductsFilterFragment;
import app.products.filter.SearchViewModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observer of the percent-off selection of the filter screen (kind 2): shows the chosen discounts,
 * joined with ", ", under the discount filter, or hides the text when none is chosen; then
 * recomputes the filter count.
 */
public final class ProductFragment extends Lambda implements Function1 {
    public final int kind;
    public final Object owner;

    public ProductFragment(int kind, Object owner) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object selection) {
        ProductsFilterFragment fragment = (ProductsFilterFragment) owner;
        SearchViewModel viewModel = fragment.productsViewModel;
        TextView label = fragment.getBinding().percentOffLabel;
        if (!viewModel.percentOffs.isEmpty()) {
            label.setVisibility(0);
            label.setText(CollectionsKt.joinToString(viewModel.percentOffs, ", ", "", "", -1, "...", null));
        } else {
            label.setVisibility(8);
            label.setText("");
        }
        viewModel.updateFilterCount();
        return Unit.INSTANCE;
    }
}
