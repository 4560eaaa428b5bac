/*
 * Click listener shared by three screens through kind. Kind 0 opens the meses catalog dialog on
 * the first credit form step, kind 1 applies the typed price range in a ProductsFilterFragment and
 * refreshes its results, and any other kind closes a MellaVioBuscadorActivity. The owner must
 * match the type its kind casts to, and in kind 1 productsViewModel must be set, or
 * UninitializedPropertyAccessException is thrown.
 */
package app.credito.listeners;

import android.view.View;

import com.melvirel.sanborns.ui.credito.formulario.SolicitarCredito1Activity;
import com.melvirel.sanborns.ui.mellaVio.actions.buscarMesa.MellaVioBuscadorActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.products.filter.ProductsFilterFragment;
import app.products.filter.SearchViewModel;

public final class SearchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public SearchClickListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        Object owner = this.owner;
        switch (this.kind) {
            case 0 -> {
                int defaultIndex = SolicitarCredito1Activity.DEFAULT_INDEX;
                SolicitarCredito1Activity activity = (SolicitarCredito1Activity) owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showCatalogDialog("Elige un mes", "meses");
            }
            case 1 -> {
                ProductsFilterFragment fragment = (ProductsFilterFragment) owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Both fields are trimmed first, so text made only of spaces counts as empty.
                String priceMinText = StringsKt.trim(fragment.getBinding().minPriceInput.getText().toString()).toString();
                String priceMaxText = StringsKt.trim(fragment.getBinding().maxPriceInput.getText().toString()).toString();
                // One empty field is enough to take this branch. With min 100 and an empty max,
                // applyPriceRange gets 0, 0, true and 3, the same call ClearFormClickListener
                // makes, and the 100 is not used.
                if (Intrinsics.areEqual(priceMinText, "") || Intrinsics.areEqual(priceMaxText, "")) {
                    SearchViewModel viewModel = fragment.productsViewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
                        throw null;
                    }
                    SearchViewModel.applyPriceRange(viewModel, 0, 0, true, 3);
                } else {
                    SearchViewModel viewModel = fragment.productsViewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
                        throw null;
                    }
                    // Both bounds are read as numbers and cut to int (99.5 gives 99, a value beyond
                    // the int range the nearest int bound). Text such as 1,000 makes parseDouble
                    // throw NumberFormatException, and min above max is not checked here.
                    SearchViewModel.applyPriceRange(viewModel, (int) Double.parseDouble(priceMinText), (int) Double.parseDouble(priceMaxText), false, 4);
                }
                // Both branches end here, updating the filter count and then calling
                // refreshResults with all three flags false.
                SearchViewModel viewModel2 = fragment.productsViewModel;
                if (viewModel2 != null) {
                    viewModel2.updateFilterCount();
                    fragment.refreshResults(false, false, false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
                    throw null;
                }
            }
            default -> {
                int defaultState = MellaVioBuscadorActivity.DEFAULT_STATE;
                // Any kind other than 0 or 1 finishes the owner activity.
                MellaVioBuscadorActivity activity = (MellaVioBuscadorActivity) owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
            }
        }
    }
}
