/*
 * Click listener shared by three screens and picked by kind. Kind 0 opens the tipoVi catalog
 * dialog on the first credit form step, kind 1 clears every product filter in a
 * ProductsFilterFragment, and any other kind closes a MellaVioBusquedaResultadosActivity. The
 * owner object must match the type its kind casts to, or onClick throws ClassCastException. In the
 * kind 1 branch the fragment's productsViewModel is read again before each use and must already be
 * set, since a null value throws UninitializedPropertyAccessException.
 */
package app.credito.listeners;

import android.view.View;
import android.widget.TextView;

import com.melvirel.sanborns.ui.credito.formulario.SolicitarCredito1Activity;
import com.melvirel.sanborns.ui.mellaVio.actions.buscarMesa.MellaVioBusquedaResultadosActivity;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import app.products.filter.ProductsFilterFragment;
import app.products.filter.SearchViewModel;

public final class ClearFormClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ClearFormClickListener(int i, Object obj) {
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
                // The other first-step listeners make this same showCatalogDialog call with other
                // text and key pairs, such as colonias in ColoniaClickListener and dias in
                // SelectionClickListener.
                activity.showCatalogDialog("Elige un tipo de vivienda", "tipoVi");
            }
            case 1 -> {
                ProductsFilterFragment fragment = (ProductsFilterFragment) owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SearchViewModel viewModel = fragment.productsViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
                    throw null;
                }
                // A non-zero pageIndex leads to a programmatic click on clearPriceButton, which
                // runs whatever listener that button has instead of repeating its steps here.
                if (viewModel.pageIndex != 0) {
                    fragment.getBinding().clearPriceButton.performClick();
                }
                // Each checkbox is unchecked only when it is checked, so a box that is already
                // clear gets no setChecked call.
                if (fragment.getBinding().freeShippingCheckBox.isChecked()) {
                    fragment.getBinding().freeShippingCheckBox.setChecked(false);
                }
                if (fragment.getBinding().saleCheckBox.isChecked()) {
                    fragment.getBinding().saleCheckBox.setChecked(false);
                }
                if (fragment.getBinding().expressCheckBox.isChecked()) {
                    fragment.getBinding().expressCheckBox.setChecked(false);
                }
                SearchViewModel viewModel2 = fragment.productsViewModel;
                if (viewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
                    throw null;
                }
                // The price inputs are reset only when neither selected bound is -1; with either
                // bound at -1 the hints, texts and price range stay as they are.
                if (viewModel2.selectedMinPrice != -1 && viewModel2.selectedMaxPrice != -1) {
                    TextView textView = fragment.getBinding().minPriceInput;
                    SearchViewModel viewModel4 = fragment.productsViewModel;
                    if (viewModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
                        throw null;
                    }
                    // The hint shows the initial bound with grouping and two decimals in the
                    // default locale, so 1234.5 becomes $1,234.50 in an English locale.
                    textView.setHint(String.format("$%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(viewModel4.initialMinPrice)}, 1)));
                    TextView textView2 = fragment.getBinding().maxPriceInput;
                    SearchViewModel viewModel5 = fragment.productsViewModel;
                    if (viewModel5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
                        throw null;
                    }
                    textView2.setHint(String.format("$%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(viewModel5.initialMaxPrice)}, 1)));
                    // The texts are emptied after the hints are set, so the fields show the
                    // initial bounds as placeholders.
                    fragment.getBinding().minPriceInput.setText("");
                    fragment.getBinding().maxPriceInput.setText("");
                    SearchViewModel viewModel6 = fragment.productsViewModel;
                    if (viewModel6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
                        throw null;
                    }
                    // SearchClickListener makes the same applyPriceRange call with 0, 0, true and
                    // 3 when either price field is empty.
                    SearchViewModel.applyPriceRange(viewModel6, 0, 0, true, 3);
                }
                SearchViewModel viewModel7 = fragment.productsViewModel;
                if (viewModel7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
                    throw null;
                }
                // The categories, brands and percent-off filters are each cleared only when their
                // list is non-empty. The label is hidden with 8 (View.GONE) and emptied before the
                // view model's clear method runs.
                if (!viewModel7.categories.isEmpty()) {
                    fragment.getBinding().categoryLabel.setVisibility(8);
                    fragment.getBinding().categoryLabel.setText("");
                    SearchViewModel viewModel8 = fragment.productsViewModel;
                    if (viewModel8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
                        throw null;
                    }
                    viewModel8.clearCategoryFilter();
                }
                SearchViewModel viewModel9 = fragment.productsViewModel;
                if (viewModel9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
                    throw null;
                }
                if (!viewModel9.brands.isEmpty()) {
                    fragment.getBinding().brandLabel.setVisibility(8);
                    fragment.getBinding().brandLabel.setText("");
                    SearchViewModel viewModel10 = fragment.productsViewModel;
                    if (viewModel10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
                        throw null;
                    }
                    viewModel10.clearBrandFilter();
                }
                SearchViewModel viewModel11 = fragment.productsViewModel;
                if (viewModel11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
                    throw null;
                }
                if (!viewModel11.percentOffs.isEmpty()) {
                    fragment.getBinding().percentOffLabel.setVisibility(8);
                    fragment.getBinding().percentOffLabel.setText("");
                    SearchViewModel viewModel12 = fragment.productsViewModel;
                    if (viewModel12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
                        throw null;
                    }
                    viewModel12.clearPercentOffFilter();
                }
                // updateFilterCount runs last, so the count is taken after every clear above.
                SearchViewModel viewModel13 = fragment.productsViewModel;
                if (viewModel13 != null) {
                    viewModel13.updateFilterCount();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
                    throw null;
                }
            }
            default -> {
                int zero = MellaVioBusquedaResultadosActivity.ZERO;
                // Any kind other than 0 or 1 reaches this branch and finishes the owner activity.
                MellaVioBusquedaResultadosActivity activity = (MellaVioBusquedaResultadosActivity) owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
            }
        }
    }
}
