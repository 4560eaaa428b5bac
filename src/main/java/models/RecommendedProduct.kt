package models

/**
 * One row of a recommendations list: a product suggested by the recommendation service (id, name,
 * price, brand and category path, also sent with the list's analytics), or a row without a product
 * whose [viewType] makes it a header with [titulo] or a placeholder.
 */
data class RecommendedProduct(
    val id: String = "",
    val name: String = "",
    val price: String = "",
    val brand: String = "",
    val category: String = "",
    val titulo: String = "",
    val viewType: Int = 0
)
