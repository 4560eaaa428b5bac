/*
 * Click listener with two uses chosen by the action number: action 0 closes a CreditoRfcActivity,
 * and any other value resets every filter on a FiltrosAlgoliaFragment. The reset works through the
 * fragment's binding and its view model together. It resets the visible controls, replaces the
 * selected lists in the view model, clears the matching entries in the filter repository and
 * re-publishes its state. It recounts the active filters last, so the count reflects every clear
 * made before it.
 */
package app.clicklisteners2;

import android.app.Activity;
import android.view.View;

import com.melvirel.sanborns.ui.buscador.algolia.fragmentos.FiltrosAlgoliaFragment;
import com.melvirel.sanborns.ui.buscador.algolia.viewModels.BuscadorResultadosAlgoliaViewModel;
import com.melvirel.sanborns.ui.credito.CreditoRfcActivity;

import java.util.ArrayList;
import java.util.Arrays;

import app.filter.model.FilterRepository;
import app.filter.model.FilterUiState;
import app.encoding2.ObservableValue;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FilterResetClickListener implements View.OnClickListener {
    public final Object target;
    public final int action;

    public FilterResetClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                int ignored = CreditoRfcActivity.NO_VALUE;
                Activity creditoRfcActivity = (CreditoRfcActivity) target;
                Intrinsics.checkNotNullParameter(creditoRfcActivity, "this$0");
                creditoRfcActivity.finish();
                return;
            }
            default: {
                // Clears every filter and re-publishes the filter state.
                FiltrosAlgoliaFragment filtrosAlgoliaFragment = (FiltrosAlgoliaFragment) target;
                Intrinsics.checkNotNullParameter(filtrosAlgoliaFragment, "this$0");
                // When viewComing is nonzero, performClick runs defaultOption's own click
                // handling, so whatever that handler updates changes as if the user had tapped it.
                if (filtrosAlgoliaFragment.getViewModel().viewComing != 0) {
                    filtrosAlgoliaFragment.getBinding().defaultOption.performClick();
                }
                if (filtrosAlgoliaFragment.getBinding().thirdOptionCheck.isChecked()) {
                    filtrosAlgoliaFragment.getBinding().thirdOptionCheck.setChecked(false);
                }
                if (filtrosAlgoliaFragment.getBinding().firstOptionCheck.isChecked()) {
                    filtrosAlgoliaFragment.getBinding().firstOptionCheck.setChecked(false);
                }
                if (filtrosAlgoliaFragment.getBinding().secondOptionCheck.isChecked()) {
                    filtrosAlgoliaFragment.getBinding().secondOptionCheck.setChecked(false);
                }
                // The price reset runs only when neither rangeStart nor rangeEnd is -1; if either
                // one is -1, both inputs keep their text.
                if (filtrosAlgoliaFragment.getViewModel().rangeStart != -1 && filtrosAlgoliaFragment.getViewModel().rangeEnd != -1) {
                    // The hints show the selected bounds as currency in the default locale, for
                    // example 1234.5 becomes "$1,234.50" with US grouping. The inputs are then
                    // emptied so the hints show again.
                    filtrosAlgoliaFragment.getBinding().minPriceInput.setHint(String.format("$%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(filtrosAlgoliaFragment.getViewModel().selectedMinPrice)}, 1)));
                    filtrosAlgoliaFragment.getBinding().maxPriceInput.setHint(String.format("$%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(filtrosAlgoliaFragment.getViewModel().selectedMaxPrice)}, 1)));
                    filtrosAlgoliaFragment.getBinding().minPriceInput.setText("");
                    filtrosAlgoliaFragment.getBinding().maxPriceInput.setText("");
                    BuscadorResultadosAlgoliaViewModel.updatePageRange(filtrosAlgoliaFragment.getViewModel(), 0, 0, true, 3);
                }
                if (!filtrosAlgoliaFragment.getViewModel().selectedCategories.isEmpty()) {
                    // 8 is View.GONE, so the label also stops taking layout space.
                    filtrosAlgoliaFragment.getBinding().selectedCategoriesLabel.setVisibility(8);
                    filtrosAlgoliaFragment.getBinding().selectedCategoriesLabel.setText("");
                    final BuscadorResultadosAlgoliaViewModel viewModel = filtrosAlgoliaFragment.getViewModel();
                    // A new empty list replaces the old one instead of clearing it in place, so
                    // any other holder of the old list keeps its contents.
                    viewModel.selectedCategories = new ArrayList<>();
                    // getClass() is called only so that a null filterState throws
                    // NullPointerException here, before clear runs.
                    viewModel.filterState.getClass();
                    viewModel.filterState.clear(viewModel.categoryFilter);
                    final Unit unit = Unit.INSTANCE;
                    final FilterRepository filterRepository = viewModel.filterState;
                    final ObservableValue<FilterUiState> observableValue = filterRepository.state;
                    // Setting the state to its own current value re-publishes it, so observers of
                    // state are notified after the clear.
                    observableValue.setValue(observableValue.getValue2());
                }
                if (!filtrosAlgoliaFragment.getViewModel().selectedBrands.isEmpty()) {
                    filtrosAlgoliaFragment.getBinding().selectedBrandsLabel.setVisibility(8);
                    filtrosAlgoliaFragment.getBinding().selectedBrandsLabel.setText("");
                    final BuscadorResultadosAlgoliaViewModel viewModel2 = filtrosAlgoliaFragment.getViewModel();
                    viewModel2.selectedBrands = new ArrayList<>();
                    viewModel2.filterState.getClass();
                    viewModel2.filterState.clear(viewModel2.brandFilter);
                    final Unit unit2 = Unit.INSTANCE;
                    final FilterRepository filterRepository2 = viewModel2.filterState;
                    final ObservableValue<FilterUiState> observableValue2 = filterRepository2.state;
                    observableValue2.setValue(observableValue2.getValue2());
                }
                if (!filtrosAlgoliaFragment.getViewModel().selectedSizes.isEmpty()) {
                    filtrosAlgoliaFragment.getBinding().selectedSizesLabel.setVisibility(8);
                    filtrosAlgoliaFragment.getBinding().selectedSizesLabel.setText("");
                    final BuscadorResultadosAlgoliaViewModel viewModel3 = filtrosAlgoliaFragment.getViewModel();
                    // Sizes follow the same steps as categories and brands, clearing the filter
                    // held in discountFilter.
                    viewModel3.selectedSizes = new ArrayList<>();
                    viewModel3.filterState.getClass();
                    viewModel3.filterState.clear(viewModel3.discountFilter);
                    final Unit unit3 = Unit.INSTANCE;
                    final FilterRepository filterRepository3 = viewModel3.filterState;
                    final ObservableValue<FilterUiState> observableValue3 = filterRepository3.state;
                    observableValue3.setValue(observableValue3.getValue2());
                }
                // Runs once after all three blocks, whichever of them ran, so the count is
                // computed from the fully reset state.
                filtrosAlgoliaFragment.getViewModel().updateFilterCount();
                return;
            }
        }
    }
}
