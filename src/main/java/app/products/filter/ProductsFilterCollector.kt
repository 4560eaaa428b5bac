package app.products.filter

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * The filter screen's collector, run on the activity's lifecycle scope: the discount filter is
 * shown only while the facets hold a discount of at least 10 percent (percentOffAvailable).
 */
class ProductsFilterCollector(val fragment: ProductsFilterFragment, completion: Continuation<*>? = null) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.productsViewModel
        scope.launch {
            viewModel.percentOffAvailable.collect {
                fragment.binding.selectionButton.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
    }
}
