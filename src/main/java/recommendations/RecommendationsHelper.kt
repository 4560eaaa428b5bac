package recommendations

import android.content.Context
import app.model.ItemProduct
import app.products2.ProductListMapper
import com.emarsys.predict.api.model.RecommendationLogic
import models.RecommendedProduct
import preferences.PreferencesManager

/**
 * Recommended products for a list (the cart's "Te pueden interesar"): asks the recommendation
 * service through app.products2.ProductListMapper and hands the products on as rows of
 * RecommendedProduct.
 */
class RecommendationsHelper(
    context: Context,
    preferencesManager: PreferencesManager,
    private val listener: Listener
) : ProductListMapper.ProductsListener {

    private val mapper = ProductListMapper(context, preferencesManager, this)

    /** The list that waits for the products. */
    interface Listener {
        fun productsRecomended(count: Int, listProducts: ArrayList<*>)
    }

    /** Asks for up to `limit` products of `logic`; `page` and `requestType` come back with them. */
    fun loadRecommendations(logic: RecommendationLogic, limit: Int, page: Int, requestType: Int) {
        mapper.loadProducts(logic, limit, page, requestType)
    }

    override fun onProductsLoaded(page: Int, products: ArrayList<ItemProduct>) {
        val rows = ArrayList<RecommendedProduct>()
        for (product in products) {
            rows.add(
                RecommendedProduct(
                    id = product.id ?: "",
                    name = product.title ?: "",
                    price = product.salePrice ?: "",
                    brand = product.brand ?: ""
                )
            )
        }
        listener.productsRecomended(rows.size, rows)
    }
}
