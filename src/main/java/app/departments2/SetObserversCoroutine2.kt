/*
 * Binds a DepartmentsResultsFragment's views to its view models while the fragment is at least
 * STARTED, using six coroutines that each collect one flow and push its values into the UI. The
 * department collector shows the loading dialog and then either loads products for that department
 * or replays the saved "key=value" filter strings into productsViewModel's filter groups, brand
 * and percent-off lists and price range before asking for a recount. That dialog is only dismissed
 * by the filter-count collector once a non-null count arrives, which also switches between the
 * results list and the empty view.
 */
package app.departments2

import android.view.View
import androidx.lifecycle.whenStarted
import com.algolia.search.model.filter.Filter
import com.algolia.instantsearch.filter.range.connectFilterState
import com.melvirel.sanborns.ui.departments.DepartmentsResultsFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

suspend fun DepartmentsResultsFragment.setObservers() {
    // whenStarted runs the block only while the lifecycle is at least STARTED and pauses
    // dispatching below that; the launched collectors are its children and end with it.
    whenStarted {
        launch {
            productsViewModel.searching.collect {
                // The emitted value is ignored; any emission redraws every row.
                productsAdapter.notifyDataSetChanged()
            }
        }

        launch {
            productsViewModel.fulfillmentCheckedState.flow.collect {
                binding.fulfillmentCheckBox.isChecked = it
            }
        }

        launch {
            productsViewModel.expressCheckedState.flow.collect {
                binding.lyFiltroExpress.visibility = if (it) View.VISIBLE else View.GONE
            }
        }

        launch {
            productsViewModel.filterLabelState.flow.collect {
                binding.searchQueryText.text = it
            }
        }

        launch {
            viewModel.department.flow.collect {
                // Shown on each department emission and closed only in the filter-count collector
                // below, so the dialog stays up until a count is produced.
                loading.show()

                // A null saved-filter list means nothing to replay, so products are loaded from
                // the department's id and name alone.
                when (viewModel.filters.flow.value) {
                    null -> loadProductsForDepartment(it.id, it.name)
                    else -> {

                        // Re-applies the saved filters, each given as "key=value"
                        productsViewModel.resultItems.value = viewModel.filters.flow.value
                        // Each entry is matched by substring in the order of the branches below,
                        // and only the first matching branch runs for it.
                        productsViewModel.resultItems.value?.forEach { tipoFiltro ->
                            when {
                                tipoFiltro.contains("fulfillment") -> {
                                    // Index 1 is the value after "=", and toBoolean gives true
                                    // only for "true" in any case; for example "fulfillment=true"
                                    // splits to ["fulfillment", "true"] and turns both checks and
                                    // the filter on. An entry without "=" has no index 1 and
                                    // throws.
                                    val fulfillment = tipoFiltro.split("=")
                                    productsViewModel.apply {
                                        expressChecked.value = fulfillment[1].toBoolean()
                                        fulfillmentChecked.value = fulfillment[1].toBoolean()
                                        setFulfillmentFilter(fulfillment[1].toBoolean())
                                    }
                                }
                                tipoFiltro.contains("has_free_shipping") -> {
                                    val express = tipoFiltro.split("=")
                                    productsViewModel.setFreeShippingFilter(
                                        express[1].toBoolean()
                                    )
                                }
                                tipoFiltro.contains("review_rating") -> {
                                    val rango = tipoFiltro.split("=")
                                    // The number is only range-checked: any value from 1 to 5
                                    // turns the rating filter on, and the value itself is not
                                    // passed along.
                                    val llega = rango[1].toInt()
                                    if (llega in 1..5) {
                                        productsViewModel.setRatingFilter(true)
                                    }
                                }
                                tipoFiltro.contains("brand") -> {
                                    // "+" stands for a space in the stored value, so
                                    // "brand=Foo+Bar" becomes the single brand "Foo Bar".
                                    val nombreMarca = tipoFiltro.split("=")
                                    val marcasViewModelList =
                                        arrayListOf(
                                            nombreMarca[1].replace(
                                                "+",
                                                " "
                                            )
                                        )
                                    marcasViewModelList.apply {
                                        // Collecting into a LinkedHashSet keeps insertion order
                                        // and drops duplicate facets, while the lambda also
                                        // appends each name to brands as a side effect.
                                        this.mapTo(LinkedHashSet()) {
                                            productsViewModel.brands.add(it)
                                            Filter.Facet(
                                                productsViewModel.brandAttribute,
                                                it
                                            )
                                        }.also {
                                            productsViewModel.filterGroups.add(
                                                productsViewModel.brandFilter, *it.toTypedArray()
                                            )
                                            productsViewModel.filterGroups.filters.value = (
                                                productsViewModel.filterGroups.filters.value
                                            )
                                            productsViewModel.ratingsSelection.value =
                                                productsViewModel.brands
                                        }
                                    }

                                }
                                tipoFiltro.contains("percent_off") -> {
                                    val descuento = tipoFiltro.split("=")
                                    // For "percent_off=10+TO+30" the value becomes "10 TO 30",
                                    // splits on "TO" into "10 " and " 30", and is trimmed below to
                                    // 10 and 30.
                                    val llegaaDescuento =
                                        descuento[1].replace("+", " ").split("TO")
                                    val descuentoLIst: MutableList<String> = mutableListOf()
                                    val min = llegaaDescuento[0].trim().toInt()
                                    val max = llegaaDescuento[1].trim().toInt()
                                    descuentoLIst.apply {
                                        // If min is greater than max the list stays empty and no
                                        // percent-off facets are added.
                                        if (min <= max) {
                                            // Every whole number in the range becomes its own
                                            // facet, so 10..30 yields 21 facets and percentOffs
                                            // gains "10%" through "30%".
                                            for (i in min..max) {
                                                add(i.toString())
                                            }
                                        }
                                    }

                                    descuentoLIst.apply {
                                        this.mapTo(LinkedHashSet()) {
                                            productsViewModel.percentOffs.add("$it%")
                                            Filter.Facet(
                                                productsViewModel.percentOffAttribute, it
                                            )
                                        }.also {
                                            productsViewModel.filterGroups.add(
                                                productsViewModel.percentOffFilter, *it.toTypedArray()
                                            )
                                            productsViewModel.filterGroups.filters.value = (
                                                productsViewModel.filterGroups.filters.value
                                            )
                                            // The percent-off labels are published through
                                            // brandsSelectionView, as the brand names were through
                                            // ratingsSelection above.
                                            productsViewModel.brandsSelectionView.value =
                                                productsViewModel.percentOffs
                                        }

                                    }
                                }
                                tipoFiltro.contains("sale_price") -> {
                                    val price = tipoFiltro.split("=")
                                    val llegaPrice =
                                        price[1].replace("+", " ").split("TO")
                                    // Parsed like percent_off, so "sale_price=100+TO+500" stores
                                    // 100..500 in pageRange and applies that price range.
                                    productsViewModel.pageRange =
                                        llegaPrice[0].trim()
                                            .toInt()..llegaPrice[1].trim().toInt()
                                    productsViewModel.applyPriceRange(
                                        llegaPrice[0].trim().toInt(),
                                        llegaPrice[1].trim().toInt()
                                    )


                                    // Each replayed sale_price entry links pageSelector to
                                    // filterGroups on the sale-price attribute and appends that
                                    // connection to facetRequester, so every such emission adds
                                    // one more.
                                    val nuevoPrice = productsViewModel.run {
                                        pageSelector.connectFilterState(
                                            filterGroups,
                                            productsViewModel.salePriceAttribute
                                        )
                                    }
                                    productsViewModel.facetRequester += nuevoPrice

                                }
                            }
                        }
                        // Runs once after all entries are replayed; the resulting count reaches
                        // the UI through filterCountState.
                        productsViewModel.updateFilterCount()
                    }
                }
            }
        }

        launch {
            productsViewModel.filterCountState.flow.collect {
                // A null count means no count is available yet, so the loading dialog stays open.
                if (null != it) {
                    loading.dismiss()
                    // Zero shows the empty-results view and hides the list and footer; any
                    // positive count does the reverse, and a negative value matches neither
                    // branch, leaving the views as they were.
                    when (it.toInt()){
                        0 ->{
                            binding.productsRecyclerView.visibility = View.GONE
                            binding.emptyResultsView.visibility = View.VISIBLE
                            binding.resultsFooter.visibility = View.GONE
                        }
                        in 1..Int.MAX_VALUE ->{
                            binding.productsRecyclerView.visibility = View.VISIBLE
                            binding.emptyResultsView.visibility = View.GONE
                            binding.resultsFooter.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }
}
