/*
 * Applies the result of the filters screen to the search-results activity. It copies the counters
 * and every search parameter from the returned intent into the view model, sets the panel controls
 * from that state, and then swaps in the adapter's products. The order matters: the switch and
 * fulfillment checks read the view model only after it is filled. The product list comes last, so
 * a missing list still leaves the panel updated.
 */
package app.search4

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.model.ItemProduct
import com.melvirel.sanborns.ui.buscador.anteater.BuscadorResultadosAnteaterActivity
import com.melvirel.sanborns.ui.buscador.anteater.viewModels.BuscadorResultadosAnteaterViewModel
import java.util.ArrayList

/**
 * Manejador de respuesta para filtros de búsqueda.
 * Extrae parámetros del intent y carga resultados.
 */
class SearchResultsCallback(
    private val activity: BuscadorResultadosAnteaterActivity
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(activityResult: ActivityResult) {
        // Any result code other than RESULT_OK returns before the counters, view model or list are
        // touched.
        if (activityResult.resultCode != Activity.RESULT_OK) return

        val binding = activity.binding
        val panel = binding.contentPanel.filtersPanel
        val data = activityResult.data

        // Actualizar contadores en panel
        panel.filtersCountText.text = data?.getStringExtra("numFiltros")
        panel.resultsCountText.text = data?.getStringExtra("numResultados")

        // Si no hay datos o el número de columnas difiere del actual, se pulsa el botón del panel
        if (data == null || data.getIntExtra("gridColumn", 1) != BuscadorResultadosAnteaterViewModel.gridColumn) {
            panel.filterButton.performClick()
        }

        // Extraer TODOS los parámetros del intent
        data?.let {
            with(activity.viewModel) {
                searchMode = it.getIntExtra("viewComing", 0)
                storeId = it.getStringExtra("idComingView") ?: ""
                sortMode = it.getStringExtra("idOrder") ?: ""
                rootCategoryExternalId = it.getStringExtra("idCategory") ?: ""
                categoryName = it.getStringExtra("nameCategoria") ?: ""
                storeFilter = it.getStringExtra("marca") ?: ""
                lastSortMode = it.getStringExtra("discount") ?: ""
                breadcrumbs = it.getStringExtra("categorias") ?: ""
                brandsJson = it.getStringExtra("marcas") ?: ""
                discountJson = it.getStringExtra("descuentos") ?: ""
                minPriceText = it.getStringExtra("minimo") ?: ""
                maxPriceText = it.getStringExtra("maximo") ?: ""

                lastAction = it.getIntExtra("numReview", 0)
                minPrice = it.getDoubleExtra("minPrice", 0.0)
                maxPrice = it.getDoubleExtra("maxPrice", 0.0)

                searchUrl = it.getStringExtra("urlAnteater") ?: ""
                categoryFilter = it.getStringExtra("urlCategoria") ?: ""
                requiredFields = it.getStringExtra("urlTienda") ?: ""
                primaryFilter = it.getStringExtra("urlReviews") ?: ""
                secondaryFilter = it.getStringExtra("urlDiscount") ?: ""
                subcategoryFilter = it.getStringExtra("urlShipping") ?: ""
                brandFilter = it.getStringExtra("urlExpress") ?: ""
                sortParam = it.getStringExtra("urlOrder") ?: ""

                hasReviews = it.getBooleanExtra("showFiltroReviews", false)
                hasDiscount = it.getBooleanExtra("showFiltroDiscount", false)
                hasFulfillment = it.getBooleanExtra("showFiltroFulfillment", false)
                // currentPage defaults to 1, while pageCount and offset default to 0.
                currentPage = it.getIntExtra("currentPage", 1)
                pageCount = it.getIntExtra("totalPage", 0)
                offset = it.getIntExtra("paginStart", 0)
            }
        }

        // Lógica de estado de UI

        activity.viewModel.offset = 0

        // brandFilter holds the urlExpress extra. An empty value turns off both pendingQuery and
        // the switch, and any text turns both on.
        if (activity.viewModel.brandFilter.isEmpty()) {
            activity.viewModel.pendingQuery = false
            panel.useFiltersSwitch.isChecked = false
        } else {
            activity.viewModel.pendingQuery = true
            panel.useFiltersSwitch.isChecked = true
        }

        // fulfillmentLayout and filterButton are toggled in opposite directions, so exactly one of
        // them is visible.
        when (activity.viewModel.hasFulfillment) {
            false -> {
                panel.fulfillmentLayout.visibility = View.GONE
                panel.filterButton.visibility = View.VISIBLE
            }
            true -> {
                panel.fulfillmentLayout.visibility = View.VISIBLE
                panel.filterButton.visibility = View.GONE
            }
        }

        // A missing or non-ArrayList "result" extra returns here, keeping the old products while
        // the panel changes above stay applied; the cast does not check the element type.
        val results = data?.getSerializableExtra("result") as? ArrayList<ItemProduct> ?: return
        activity.viewModel.apply {
            products = results
            // The adapter always shows the new products, including an empty result.
            activity.buscadorAdapter.apply {
                items = products
                notifyDataSetChanged()
            }
        }
    }

}
